/*
 * Loads every step_territory row for one station and derives views from them in memory: artisan
 * and industry emissions filtered by activity and basin, domestic subscriber tuples, and a row
 * count per diagnosis.
 */
package anorm

import java.sql.Connection

import dao.STEPTerritoryDao
import domain.territory.STEPTerritoryEmissions
import javax.inject.Inject

class AnormSTEPTerritoryDao @Inject()(implicit connection: Connection) extends STEPTerritoryDao {
  def rows(idStation: String) = SQL"SELECT * FROM step_territory WHERE idStation = $idStation".as(Macro.namedParser[STEPTerritoryEmissions].*)

  /**
   * A None filter keeps every row, while a given filter keeps only rows whose activity or basin is
   * present and listed, so a row with no activity fails any Some filter.
   */
  def emissions(kind: String, idStation: String, activities: Option[Seq[String]], basins: Option[Seq[Int]]) = rows(idStation).filter(r =>
    r.kind == kind && activities.forall(a => r.activity.exists(a.contains)) && basins.forall(b => r.basin.exists(b.contains)))

  def getArtisansEmissions(idStation: String, activities: Option[Seq[String]], basins: Option[Seq[Int]]) = emissions("artisan", idStation, activities, basins)

  def getIndustriesEmissions(idStation: String, activities: Option[Seq[String]], basins: Option[Seq[Int]]) = emissions("industry", idStation, activities, basins)

  def getDomesticSubscribersEmissions(idStation: String) = rows(idStation).filter(_.kind == "domestic").map(r => (r.code, r.name, r.emission))

  /**
   * Rows whose diagnosis is None are counted together under the None key.
   */
  def getSTEPTerritoryDiagnosis(idStation: String) = rows(idStation).groupMapReduce(_.diagnosis)(_ => 1L)(_ + _).toSeq
}
