package fr.ixvator.repositories.userreport.entity

/**
 *Class contains the data for the report action on user post.
 */
data class UserReportDataEntity(
    val reportedUserId: String?,
    val reasonId: String?,
    val reasonMessage: String?,
    val reportedObjectId: String?
)
