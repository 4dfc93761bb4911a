/*
 * One step_territory row; kind separates artisan, industry and domestic entries.
 */
package domain.territory

case class STEPTerritoryEmissions(kind: String, code: String, name: String, activity: Option[String], basin: Option[Int], emission: Option[Double], diagnosis: Option[String])
