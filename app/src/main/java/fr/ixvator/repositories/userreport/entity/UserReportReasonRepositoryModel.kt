package fr.ixvator.repositories.userreport.entity

/**
 * When we report a user, we can choose a reason. Each reason has an id, a label, a labelDetail, a reference, an index and a displayReasonMessage
 * @param id the id of the reason
 * @param label the label of the reason
 * @param labelDetail the labelDetail of the reason
 * @param reference the reference of the reason
 * @param index the index of the reason
 * @param displayReasonMessage the displayReasonMessage of the reason
 */
data class UserReportReasonRepositoryModel(
    val id: String?,
    val label: String?,
    val labelDetail: String?,
    val reference: String?,
    val index: Int?,
    val displayReasonMessage: Boolean?
)
