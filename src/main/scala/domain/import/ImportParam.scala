/*
 * Describes one import parameter (value type, target table and column, plus optional extras) and
 * gives it a play-json Format so it can be read from and written to JSON.
 */
package domain.`import`

import ai.x.play.json.Encoders.encoder
import ai.x.play.json.Jsonx
import play.api.libs.json.Format

/**
 * Only the first three fields are required; the five optional ones default to None.
 */
case class ImportParam(
                        valueType: String,
                        table: String,
                        columnName: String,
                        sandreCode: Option[String] = None,
                        columnIndex: Option[Int] = None,
                        defaultValue: Option[Int] = None,
                        stringValue: Option[String] = None,
                        group: Option[Int] = None
                      ) {
}

object ImportParam {
  /**
   * The Format is derived from the constructor fields, so renaming a field changes its JSON key.
   */
  implicit val format: Format[ImportParam] = Jsonx.formatCaseClass[ImportParam]
}
