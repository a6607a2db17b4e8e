/*
 * Value holder for a user report: the reported user, a reason id and message, and the reported
 * object, all nullable and compared field by field.
 */
package app.core.model

public class UserReportModel(
  public val reportedUserId: String?,
  public val reasonId: String?,
  public val reasonMessage: String?,
  public val reportedObjectId: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserReportModel) return false

    if (reportedUserId != other.reportedUserId) return false
    if (reasonId != other.reasonId) return false
    if (reasonMessage != other.reasonMessage) return false
    if (reportedObjectId != other.reportedObjectId) return false

    return true
  }

  /**
   * Nulls hash as 0, so if only reasonId is set, with hash h, the result is h*31*31 = 961h; Int
   * overflow just wraps.
   */
  override fun hashCode(): Int {
    var result = reportedUserId?.hashCode() ?: 0
    result = 31 * result + (reasonId?.hashCode() ?: 0)
    result = 31 * result + (reasonMessage?.hashCode() ?: 0)
    result = 31 * result + (reportedObjectId?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "UserReportRepositoryModel(reportedUserId=$reportedUserId, reasonId=$reasonId, reasonMessage=$reasonMessage, reportedObjectId=$reportedObjectId)"
}
