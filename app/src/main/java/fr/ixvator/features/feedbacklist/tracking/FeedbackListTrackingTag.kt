/*
 * Builds the analytics tag sent when the feedback list loads. The companion factory creates a new
 * tag and fills in the fixed event name and path. It chooses the step name and account code from
 * the pro flag and maps the entry point to a section name. The score, category and subcategory are
 * added only when they are present.
 */
package fr.ixvator.features.feedbacklist.tracking

import fr.ixvator.features.feedbacklist.model.Source
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag

internal class FeedbackListTrackingTag : LegacyDomainTrackingTag() {

    override val trackType: Int get() = 1

    companion object {
        private const val VALUE_PATH = "consultation"
        private const val VALUE_EVENT_NAME = "ratings"
        private const val VALUE_STEP_NAME_PART = "part_display"
        private const val VALUE_STEP_NAME_PRO = "pro_display"
        private const val VALUE_ACCOUNT_PART = "1"
        private const val VALUE_ACCOUNT_PRO = "2"
        private const val KEY_RATINGS_RECORD = "ratings_record"
        private const val KEY_ORIGIN_SECTION = "original_section"
        private const val VALUE_SECTION_OWN_ACCOUNT = "own_account"
        private const val VALUE_SECTION_ACCOUNT = "account"
        private const val VALUE_SECTION_BOTTOM = "bottom"
        private const val VALUE_SECTION_TOP = "top"
        private const val KEY_CATEGORY_ID = "cat_id"
        private const val KEY_SUBCATEGORY_ID = "subcat_id"

        /**
         * The when has no else branch, so it only compiles while every Source case is listed here.
         * A new Source subtype must be given a section before the code builds again.
         */
        private fun defineOriginSection(
            source: Source
        ): String {
            return when (source) {
                is Source.PrivateProfile -> VALUE_SECTION_OWN_ACCOUNT
                is Source.PublicProfile -> VALUE_SECTION_ACCOUNT
                is Source.AdView.ProfileBlocLite -> VALUE_SECTION_BOTTOM
                is Source.AdView.ProfileBlocMain -> VALUE_SECTION_TOP
            }
        }

        fun getLoadFeedbackListEvent(
            source: Source,
            isPro: Boolean,
            ratingDecimalScore: RatingDecimalScore?,
            categoryId: String?,
            subCategoryId: String?
        ): FeedbackListTrackingTag {
            return FeedbackListTrackingTag().apply {
                put("eventname", VALUE_EVENT_NAME)
                put("path", VALUE_PATH)
                // Pro accounts get pro_display with account code 2, and every other account gets
                // part_display with code 1.
                put("step_name", if (isPro) VALUE_STEP_NAME_PRO else VALUE_STEP_NAME_PART)
                put("compte", if (isPro) VALUE_ACCOUNT_PRO else VALUE_ACCOUNT_PART)
                put(KEY_ORIGIN_SECTION, defineOriginSection(source))

                // The decimal value of the rating score, i.e. the stars divided by 5
                ratingDecimalScore?.let {
                    // For example, 4.5 stars reaches this point as 0.9 and is stored as the string
                    // 0.9.
                    put(KEY_RATINGS_RECORD, it.value.toString())
                }

                // A null category or subcategory leaves its key out of the tag entirely rather
                // than writing an empty value.
                categoryId?.let {
                    put(KEY_CATEGORY_ID, it)
                }

                subCategoryId?.let {
                    put(KEY_SUBCATEGORY_ID, it)
                }
            }
        }
    }
}
