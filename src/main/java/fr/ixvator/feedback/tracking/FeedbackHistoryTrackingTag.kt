/*
 * Builds the domain tag sent when a pro user's feedback history is consulted from an ad view. A
 * private base builder sets the event name, path, step name, account type and optional rating
 * code; the public builder adds the origin section and the optional category and subcategory ids.
 */
package fr.ixvator.feedback.tracking

import androidx.annotation.VisibleForTesting

import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.tracking.domain.entities.DomainTrackingTag

class FeedbackHistoryTrackingTag : DomainTrackingTag() {
    /**
     * Every tag of this class reports track type 1.
     */
    override fun getTrackType(): Int = 1

    @VisibleForTesting
    companion object {

        const val KEY_ACCOUNT: String = "compte"

        const val VALUE_ACCOUNT_PART: String = "1"

        const val VALUE_ACCOUNT_PRO: String = "2"

        const val KEY_ORIGIN_SECTION: String = "original_section"

        const val VALUE_SECTION_BOTTOM: String = "bottom"

        const val VALUE_SECTION_TOP: String = "top"

        const val VALUE_EVENT_NAME: String = "ratings"

        const val VALUE_PATH: String = "consultation"

        const val VALUE_NAME_PRO: String = "pro_display"

        /**
         * Creates the common part of the tag; callers in this file only add further keys on top of
         * it.
         */
        private fun getFeedbackHistoryConsultPro(
            ratingCode: RatingCode?,
            isPart: Boolean,
        ): FeedbackHistoryTrackingTag {
            return FeedbackHistoryTrackingTag().apply {
                put("eventname", VALUE_EVENT_NAME)
                put("path", VALUE_PATH)
                put("step_name", VALUE_NAME_PRO)
                put(KEY_ACCOUNT, VALUE_ACCOUNT_PRO)
                // The account value depends on isPart: true gives "1" and false gives "2".
                put(KEY_ACCOUNT, if (isPart) VALUE_ACCOUNT_PART else VALUE_ACCOUNT_PRO)
                // The rating code's numeric value is sent as a string and is left out entirely
                // when ratingCode is null.
                ratingCode?.let { code -> put(KEY_RATINGS_RECORD, code.value.toString()) }
            }
        }

        fun getFeedbackHistoryConsultAnyProUsersHistoryFromAdView(
            originSection: OriginSection,
            ratingCode: RatingCode?,
            categoryId: String?,
            subCategoryId: String?
        ): FeedbackHistoryTrackingTag {
            // isPart is fixed to false here, so tags built through this path always carry account
            // "2".
            return getFeedbackHistoryConsultPro(
                ratingCode = ratingCode,
                isPart = false
            ).apply {
                // .exhaustive forces the when to cover every OriginSection, so adding a new
                // section fails at compile time until it is mapped here.
                put(
                    KEY_ORIGIN_SECTION,
                    when (originSection) {
                        OriginSection.BOTTOM -> VALUE_SECTION_BOTTOM
                        OriginSection.TOP -> VALUE_SECTION_TOP
                    }.exhaustive
                )
                // Null ids are skipped instead of being sent as empty values.
                categoryId?.let { put(KEY_CATEGORY_ID, it) }
                subCategoryId?.let { put(KEY_SUBCATEGORY_ID, it) }
            }
        }
    }
}
