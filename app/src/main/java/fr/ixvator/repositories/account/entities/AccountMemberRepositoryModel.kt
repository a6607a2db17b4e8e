/*
 * Carries an account member's profile as returned by the repository; every field is nullable,
 * including the nested phone details.
 */
package fr.ixvator.repositories.account.entities

import java.util.Date

data class AccountMemberRepositoryModel(
    val memberId: String?,
    val accountId: String?,
    val isAdmin: Boolean?,
    val pseudo: String?,
    val title: String?,
    val gender: String?,
    val firstName: String?,
    val lastName: String?,
    val dateOfBirth: Date?,
    val email: String?,
    val tin: String?,
    val accountPhoneNumber: AccountPhoneNumber?
)
