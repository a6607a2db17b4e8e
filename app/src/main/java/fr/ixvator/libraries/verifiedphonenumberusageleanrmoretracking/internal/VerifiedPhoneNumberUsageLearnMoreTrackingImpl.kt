/*
 * Builds one tag per tracked event and hands it to the injected DomainTagger. Each tag first gets
 * the shared path and event-name entries in its init block, then the caller's lambda adds the
 * origin section and step fields. The page appearing is sent as step 3, ongoing, and logout as
 * step 4, final step.
 */
package fr.ixvator.libraries.verifiedphonenumberusageleanrmoretracking.internal

import fr.ixvator.libraries.verifiedphonenumberusageleanrmoretracking.OriginalSection
import fr.ixvator.libraries.verifiedphonenumberusageleanrmoretracking.VerifiedPhoneNumberUsageLearnMoreTracking
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import javax.inject.Inject

internal class VerifiedPhoneNumberUsageLearnMoreTrackingImpl @Inject constructor(
    private val domainTagger: DomainTagger,
) : VerifiedPhoneNumberUsageLearnMoreTracking {

    override fun trackLogout(originalSection: OriginalSection) {
        domainTagger.send(
            VerifiedPhoneNumberUsageLearnMoreTag {
                putElements(
                    KEY_ORIGINAL_SECTION_NAME to originalSection.value,
                    "step_name" to KEY_STEP_NAME_LOGOUT_VALUE,
                    "step_number" to KEY_STEP_NUMBER_VALUE_FOURTH,
                    "step_status" to KEY_STEP_STATUS_VALUE_FINAL_STEP,
                )
            }
        )
    }

    override fun trackPageAppeared(originalSection: OriginalSection) {
        domainTagger.send(
            VerifiedPhoneNumberUsageLearnMoreTag {
                putElements(
                    KEY_ORIGINAL_SECTION_NAME to originalSection.value,
                    "step_name" to KEY_STEP_NAME_MORE_INFORMATION_VALUE,
                    "step_number" to KEY_STEP_NUMBER_VALUE_THIRD,
                    "step_status" to KEY_STEP_STATUS_VALUE_ONGOING,
                )
            }
        )
    }

    private class VerifiedPhoneNumberUsageLearnMoreTag(
        override val trackType: Int = 1,
        fillBlock: VerifiedPhoneNumberUsageLearnMoreTag.() -> Unit,
    ) : LegacyDomainTrackingTag() {
        /**
         * Base entries go in before fillBlock runs, so a key that the lambda sets again replaces
         * the base value rather than the reverse.
         */
        init {
            putElements(
                KEY_PATH_NAME to KEY_PATH_VALUE,
                "eventname" to KEY_EVENT_VALUE,
            )
            fillBlock(this)
        }

        /**
         * With a repeated key, mapOf keeps the last pair, so only that value reaches the tag.
         */
        fun putElements(vararg elements: Pair<String, String>) {
            // A mapOf conserve the order of the arguments; so the result will be the same than the
            // put calls of the HashMap tag
            putAll(mapOf(*elements))
        }
    }
}
