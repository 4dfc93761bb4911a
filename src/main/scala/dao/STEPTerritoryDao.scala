/*
 * Declares emission and diagnosis queries for a station given by a string id. Guice binds the
 * trait to AnormSTEPTerritoryDao by default.
 */
package dao

import com.google.inject.ImplementedBy
import anorm.AnormSTEPTerritoryDao
import domain.territory.STEPTerritoryEmissions

@ImplementedBy(classOf[AnormSTEPTerritoryDao])
trait STEPTerritoryDao {
  /**
   * The activity and basin filters are optional, so callers can omit either one.
   */
  def getArtisansEmissions(idStation: String, activities: Option[Seq[String]], basins: Option[Seq[Int]]) : Seq[STEPTerritoryEmissions]
  def getIndustriesEmissions(idStation: String, activities: Option[Seq[String]], basins: Option[Seq[Int]]) : Seq[STEPTerritoryEmissions]
  def getDomesticSubscribersEmissions(idStation: String) : Seq[(String, String, Option[Double])]

  def getSTEPTerritoryDiagnosis(idStation: String) : Seq[(Option[String], Long)]
}
