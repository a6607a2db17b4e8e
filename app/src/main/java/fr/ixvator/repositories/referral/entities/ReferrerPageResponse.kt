/*
 * Wrapper that holds the referrer page entity in a single content field.
 */
package fr.ixvator.repositories.referral.entities

public data class ReferrerPageResponse(
    public val content: ReferrerPageEntity
)
