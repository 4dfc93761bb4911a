/*
 * JSON-readable contributor with a required integer id and an optional name.
 */
package controllers.testRabbit

import play.api.libs.json.{Json, Reads}

case class ContributorInput(id: Int, name: Option[String])

object ContributorInput {
  implicit val reads: Reads[ContributorInput] = Json.reads[ContributorInput]
}
