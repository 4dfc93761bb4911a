/*
 * Logs the message, then returns it as JSON together with the numeric error code.
 */
package util

import fr.aquasys.rabbitmq.util.LogUtil
import play.api.libs.json.Json

object ErrorUtil {
  def getJsonError(logUtil: LogUtil, message: String, code: Int) = {
    logUtil.error(message)
    Json.obj("error" -> code, "message" -> message).toString
  }
}
