/*
 * Value holder for a report reason with six nullable fields. All six take part in equality and
 * hashing, so two reasons match only when every field matches, nulls included.
 */
package app.core.model

public class UserReportReasonModel(
  public val id: String?,
  public val label: String?,
  public val labelDetail: String?,
  public val reference: String?,
  public val index: Int?,
  public val displayReasonMessage: Boolean?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserReportReasonModel) return false

    if (id != other.id) return false
    if (label != other.label) return false
    if (labelDetail != other.labelDetail) return false
    if (reference != other.reference) return false
    // Int? and Boolean? are compared with ==, which calls equals on the boxed values, so null
    // equals only null.
    if (index != other.index) return false
    if (displayReasonMessage != other.displayReasonMessage) return false

    return true
  }

  /**
   * Folded left to right with the multiplier 31, so a reason whose six fields are all null hashes
   * to 0.
   */
  override fun hashCode(): Int {
    var result = id?.hashCode() ?: 0
    result = 31 * result + (label?.hashCode() ?: 0)
    result = 31 * result + (labelDetail?.hashCode() ?: 0)
    result = 31 * result + (reference?.hashCode() ?: 0)
    result = 31 * result + (index?.hashCode() ?: 0)
    result = 31 * result + (displayReasonMessage?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "UserReportReasonRepositoryModel(id=$id, label=$label, labelDetail=$labelDetail, reference=$reference, index=$index, displayReasonMessage=$displayReasonMessage)"
}
