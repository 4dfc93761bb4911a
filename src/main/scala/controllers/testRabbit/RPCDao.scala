/*
 * Sends RabbitMQ messages through the inherited Producer: a blocking RPC that reads every
 * contributor, and a topic publish of one fixed log entry.
 */
package controllers.testRabbit

import java.util.concurrent.{TimeUnit, TimeoutException}

import fr.aquasys.rabbitmq.api.Producer
import fr.aquasys.rabbitmq.api.constant.ReferencialRouting
import play.api.libs.json.Json
import javax.inject.{Inject, Singleton}

import scala.concurrent.Await
import scala.concurrent.duration.Duration

@Singleton
class RPCDao @Inject()() extends Producer {
  def getAll (): Seq[ContributorInput] = {
    try{
      // Sends an empty JSON object as the request and blocks the calling thread for up to two
      // minutes, waiting for the decoded reply.
      Await.result(sendRPC[Seq[ContributorInput]](ReferencialRouting.CONTRIBUTOR_ALL_READ, "{}"), Duration(2,TimeUnit.MINUTES))
    } catch {
      //Si la durée du timeout est dépassée
      case ex: TimeoutException =>
        println(ex.getMessage)
        println(ex.getStackTrace)
        // The timeout is rethrown after printing, so callers still receive it.
        throw ex
    }
  }

  def sendLog () : Unit = {
    sendTopic(routingKey = "log.info",
      message = Json.obj("date" -> "date", "version" -> "version", "user" -> "user", "service" -> "service", "class" -> "classe", "message" -> "test rabbitMQ", "function" -> "function" ).toString())
  }
}
