/*
 * Result of a successful password-update request; either field may be null.
 */
package fr.ixvator.repositories.forgotpassword.entities

public data class RequestPasswordUpdateSuccess(
    val requestId: String?,
    val redirectUri: String?
)
