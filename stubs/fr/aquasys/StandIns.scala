// Stand-in for the unserved fr.aquasys libraries: an in-process RabbitMQ bus hands each message to the handler of its routing key.
package fr.aquasys

import play.api.libs.json.{Json, Reads}
import scala.collection.concurrent.TrieMap
import scala.concurrent.Future

package rabbitmq.api {
  trait Producer {
    def sendTopic(routingKey: String, message: String) = Producer.handlers.get(routingKey).foreach(_(message))
    def sendRPC[T: Reads](routingKey: String, message: String) =
      Future.fromTry(scala.util.Try(Json.parse(Producer.handlers(routingKey)(message)).as[T]))
  }
  object Producer { val handlers = TrieMap[String, String => String]() }
}

package rabbitmq.api.constant {
  object ReferencialRouting { val CONTRIBUTOR_ALL_READ = "referencial.contributor.all.read" }
}

package rabbitmq.util {
  class LogUtil { def error(message: String) = System.err.println(message) }
}

package daeau.installation.domain {
  case class InstallationEvent(code: Int, id: Int, comment: Option[String], campaignId: Option[Double], updateLogin: Option[String])
}
