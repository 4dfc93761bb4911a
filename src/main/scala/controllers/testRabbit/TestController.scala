/*
 * Reads a test command from JSON and acts on its "test" field. It repeats either contributor RPC
 * reads or log publishes as many times as "nombre" gives, then returns a short result string.
 */
package controllers.testRabbit

import fr.aquasys.rabbitmq.util.LogUtil
import javax.inject.Inject
import play.api.libs.functional.syntax._
import play.api.libs.json.{JsPath, JsValue, Reads}
import util.ErrorUtil

/**
  * Inject needed services in this class
  */
class TestController @Inject()(logUtil: LogUtil,  rpcDao: RPCDao) {

  val testReads: Reads[(String, Int)] = (
    (JsPath \ "test").read[String] and
      (JsPath \ "nombre").read[Int])
    .tupled


  def testRabbit (message: JsValue, headers: Map[String, Any], module: String, user: String ): String = {
    message.validate[(String, Int)](testReads).fold(
      valid = {
      case (test: String, nombre: Int) =>
        test match {
          // The loop yields Unit, so this branch returns "()" whatever the replies were. A nombre
          // of zero or less makes no calls.
          case "RPC" =>
            (for( a <- 1 to nombre){
              rpcDao.getAll
            }).toString
          case "TOPIC" =>
            for( a <- 1 to nombre){
              rpcDao.sendLog()
            }
            "logs"
          case _ =>
            ""
        }
    },
      invalid = { error =>
        ErrorUtil.getJsonError(logUtil, "Can't get industrial site id, " + error, 400)
    })

  }


}
