/*
 * Every test uses the injector from Main, so all tests share one in-memory database connection and
 * its data.
 */
import controllers.testRabbit.TestController
import dao.{InstallationEventDao, STEPTerritoryDao}
import domain.`import`.ImportParam
import domain.input.InstallationEventInput
import fr.aquasys.rabbitmq.api.Producer
import fr.aquasys.rabbitmq.api.constant.ReferencialRouting
import org.junit.Assert.assertEquals
import org.junit.Test
import play.api.libs.json.Json

class JobsTest {
  def get[T](c: Class[T]) = Main.injector.getInstance(c)

  @Test def testRabbit() = {
    // Registers a canned reply on the contributor routing key before the controller is called.
    Producer.handlers(ReferencialRouting.CONTRIBUTOR_ALL_READ) = _ => """[{"id":1}]"""
    def answer(message: String) = get(classOf[TestController]).testRabbit(Json.parse(message), Map(), "", "")
    // An RPC test must answer "()" and a TOPIC test "logs"; an empty object must produce an error
    // 400 JSON.
    assertEquals(Seq("()", "logs"), Seq("RPC", "TOPIC").map(test => answer(s"""{"test":"$test","nombre":2}""")))
    assert(answer("{}").startsWith("""{"error":400,"""))
  }

  @Test def installationEvents() = {
    val dao = get(classOf[InstallationEventDao])
    // Code 7 has no events yet, so the insert gets id 1 and affects one row.
    assertEquals((1, 1), dao.insert(InstallationEventInput(7, None, None), "u"))
    assertEquals(1, dao.update(dao.find(7, 1).get, "v"))
  }

  @Test def stepTerritory() = {
    get(classOf[java.sql.Connection]).createStatement.execute("INSERT INTO step_territory VALUES ('s','artisan','c','n','a',1,2,NULL)")
    val dao = get(classOf[STEPTerritoryDao])
    // The inserted artisan row passes with no activity filter but fails a filter that lists only
    // "b".
    assertEquals(Seq(1, 0), Seq(None, Some(Seq("b"))).map(dao.getArtisansEmissions("s", _, None).size))
  }

  @Test def importParam() =
    assertEquals(ImportParam("v", "t", "c", group = Some(2)), Json.parse("""{"valueType":"v","table":"t","columnName":"c","group":2}""").as[ImportParam])
}
