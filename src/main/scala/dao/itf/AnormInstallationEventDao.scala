/*
 * Stores installation events in installation_event, keyed by installation code plus an id counted
 * per code; insert derives that id by reading the code's existing events first.
 */
package dao.itf

import anorm._
import dao.InstallationEventDao
import domain.input.InstallationEventInput
import domain.output.InstallationEventOutput
import fr.aquasys.daeau.installation.domain.InstallationEvent
import javax.inject.Inject

class AnormInstallationEventDao @Inject()(implicit connection: java.sql.Connection) extends InstallationEventDao {
  val parser = Macro.namedParser[InstallationEvent]

  def getAll() = SQL"SELECT * FROM installation_event".as(Macro.namedParser[InstallationEventOutput].*)

  def getEventsByInstallation(code: Int) = getEventsByInstallations(Seq(code))

  def getEventsByInstallations(stationIds: Seq[Int]) = SQL"SELECT * FROM installation_event WHERE code IN ($stationIds)".as(parser.*)

  def insert(event: InstallationEventInput, user: String) = {
    // The next id is the highest existing id for this code plus one: ids 1 and 3 give 4, and no
    // events give 0 + 1 = 1. The result pairs the update count with that id.
    val id = getEventsByInstallation(event.code).map(_.id).fold(0)(_ max _) + 1
    (SQL"INSERT INTO installation_event VALUES (${event.code}, $id, ${event.comment}, ${event.campaignId}, $user)".executeUpdate(), id)
  }

  def find(idStation: Int, eventId: Int) = getEventsByInstallation(idStation).find(_.id == eventId)

  /**
   * Overwrites comment and campaignId, records the user as updateLogin, and returns the number of
   * matched rows.
   */
  def update(event: InstallationEvent, user: String) = SQL"""UPDATE installation_event SET comment = ${event.comment},
    campaignId = ${event.campaignId}, updateLogin = $user WHERE code = ${event.code} AND id = ${event.id}""".executeUpdate()

  def delete(idStation: Int, eventId: Int) = SQL"DELETE FROM installation_event WHERE code = $idStation AND id = $eventId".executeUpdate()

  def getCampaignEvent(campaignId: Double, user: String) = SQL"SELECT * FROM installation_event WHERE campaignId = $campaignId".as(parser.*)
}
