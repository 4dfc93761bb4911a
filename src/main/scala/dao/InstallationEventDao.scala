/*
 * Declares the storage operations for installation events, keyed by installation code and event
 * id. Guice binds the trait to the Anorm implementation unless another binding is given.
 */
package dao

import com.google.inject.ImplementedBy
import dao.itf.AnormInstallationEventDao
import domain.input.InstallationEventInput
import domain.output.InstallationEventOutput
import fr.aquasys.daeau.installation.domain.InstallationEvent

@ImplementedBy(classOf[AnormInstallationEventDao])
trait InstallationEventDao {
  def getAll(): Seq[InstallationEventOutput]
  def getEventsByInstallation(code: Int) : Seq[InstallationEvent]
  def getEventsByInstallations(stationIds: Seq[Int]) : Seq[InstallationEvent]
  def insert(event: InstallationEventInput, user: String): (Int, Int)
  /**
   * Returns None when no event matches the station and event ids.
   */
  def find(idStation: Int, eventId: Int): Option[InstallationEvent]
  def update(event: InstallationEvent, user: String): Int
  def delete(idStation: Int, eventId: Int): Int
  def getCampaignEvent(campaignId: Double, user: String) : Seq[InstallationEvent]

}
