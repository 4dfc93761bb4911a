/*
 * Event row shape returned by the unfiltered event listing.
 */
package domain.output

case class InstallationEventOutput(code: Int, id: Int, comment: Option[String])
