/*
 * Builds a Guice injector that binds one in-memory H2 connection, set up by schema.sql, then feeds
 * JSON from standard input to TestController and prints its reply.
 */
import java.sql.DriverManager
import com.google.inject.{Binder, Guice}
import controllers.testRabbit.TestController
import play.api.libs.json.Json

object Main {
  val injector = Guice.createInjector((binder: Binder) => binder.bind(classOf[java.sql.Connection])
    .toInstance(DriverManager.getConnection("jdbc:h2:mem:;INIT=RUNSCRIPT FROM 'classpath:schema.sql'")))

  def main(args: Array[String]): Unit =
    println(injector.getInstance(classOf[TestController]).testRabbit(Json.parse(System.in), Map(), "", ""))
}
