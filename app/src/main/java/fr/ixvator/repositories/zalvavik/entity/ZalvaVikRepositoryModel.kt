/*
 * Holds four nullable fields; being a data class, it gets value equality, copy and component
 * functions.
 */
package fr.ixvator.repositories.zalvavik.entity

import java.util.Date

data class ZalvaVikRepositoryModel(
    val userId: String?,
    val registeredAt: Date?,
    val pseudo: String?,
    val departmentName: String?
)
