/*
 * Immutable description of one uploaded resume shown in the account screens.
 */
package fr.ixvator.feature.account.entities

import java.util.Date

data class Resume(
    val id: String,
    val name: String,
    val uploadedAt: Date,
    val thumbUrl: String
)
