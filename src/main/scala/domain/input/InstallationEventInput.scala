/*
 * Event fields for an insert; the DAO derives the id itself.
 */
package domain.input

case class InstallationEventInput(code: Int, comment: Option[String], campaignId: Option[Double])
