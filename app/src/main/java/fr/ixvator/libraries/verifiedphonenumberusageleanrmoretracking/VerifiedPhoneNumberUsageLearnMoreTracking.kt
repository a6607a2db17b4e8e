/*
 * Tracks the learn-more page appearing and logout, each tagged by origin section.
 */
package fr.ixvator.libraries.verifiedphonenumberusageleanrmoretracking

interface VerifiedPhoneNumberUsageLearnMoreTracking {

    fun trackLogout(originalSection: OriginalSection)

    fun trackPageAppeared(originalSection: OriginalSection)
}
