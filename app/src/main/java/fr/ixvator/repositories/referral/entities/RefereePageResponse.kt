/*
 * Wrapper that holds the referee page entity in a single content field.
 */
package fr.ixvator.repositories.referral.entities

internal data class RefereePageResponse(
    public val content: RefereePageEntity
)
