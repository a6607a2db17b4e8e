/*
 * Holds one report reason for the repository layer, with every field nullable.
 */
package fr.ixvator.repositories.userreport.entity

/**
 * Same fields and types as UserReportReasonResponse, without Gson annotations.
 */
data class UserReportReasonDataEntity(
    val id: String?,
    val label: String?,
    val labelDetail: String?,
    val reference: String?,
    val index: Int?
)
