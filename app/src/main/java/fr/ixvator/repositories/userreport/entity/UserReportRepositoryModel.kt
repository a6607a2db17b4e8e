package fr.ixvator.repositories.userreport.entity

/**
 * UserReportRepositoryModel is used to report a user.
 * @param reportedUserId The id of the user to report.
 * @param reasonId The id of the reason of the report.
 * @param reasonMessage The message of the report.
 * @param reportedObjectId The id of the reported object.
 */
data class UserReportRepositoryModel(
    val reportedUserId: String?,
    val reasonId: String?,
    val reasonMessage: String?,
    val reportedObjectId: String?
)
