/*
 * Builds key-value tracking tags for the feedback consultation event. A private factory fills the
 * shared event, path, step and account entries, plus an optional rating record. The public factory
 * calls it with isPart set to false. It then adds the origin section, mapped to a top or bottom
 * string, and any category and subcategory ids that are not null.
 */
package fr.ixvator.features.feedback.tracking

import androidx.annotation.VisibleForTesting
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag

/**
 * Specific tags to define all trackings of FeedbackHistory flow.
 */
class FeedbackHistoryTrackingTag : LegacyDomainTrackingTag() {
    override val trackType = 1

    companion object {
        private const val KEY_NAME_EVENTNAME = "eventname"
        private const val KEY_NAME_PATH = "path"
        private const val KEY_NAME_STEP_NAME = "step_name"
        private const val KEY_NAME_ACCOUNT = "compte"
        @VisibleForTesting internal const val KEY_ACCOUNT = "compte"
        @VisibleForTesting internal const val KEY_ORIGIN_SECTION = "original_section"
        private const val KEY_RATING_RECORD = "ratings_record"
        private const val KEY_CATEGORY_ID = "cat_id"
        private const val KEY_SUB_CATEGORY_ID = "subcat_id"

        @VisibleForTesting internal const val VALUE_EVENT_NAME = "ratings"
        @VisibleForTesting internal const val VALUE_PATH = "consultation"
        @VisibleForTesting internal const val VALUE_NAME_PRO = "pro_display"
        @VisibleForTesting internal const val VALUE_ACCOUNT_PRO = "2"
        @VisibleForTesting internal const val VALUE_ACCOUNT_PART = "1"

        @VisibleForTesting internal const val VALUE_SECTION_TOP = "top"
        @VisibleForTesting internal const val VALUE_SECTION_BOTTOM = "bottom"

        private fun getFeedbackHistoryConsultPro(
            ratingCode: RatingCode?,
            isPart: Boolean,
        ): FeedbackHistoryTrackingTag {
            return FeedbackHistoryTrackingTag().apply {
                put(KEY_NAME_EVENTNAME, VALUE_EVENT_NAME)
                put(KEY_NAME_PATH, VALUE_PATH)
                put(KEY_NAME_STEP_NAME, VALUE_NAME_PRO)
                put(KEY_NAME_ACCOUNT, VALUE_ACCOUNT_PRO)
                // The account value is the string "1" for part users and "2" otherwise, so isPart
                // false writes "2".
                put(KEY_ACCOUNT, if (isPart) VALUE_ACCOUNT_PART else VALUE_ACCOUNT_PRO)
                // The rating record is the decimal string of the code's value, and the entry is
                // skipped entirely when ratingCode is null.
                ratingCode?.let { put(KEY_RATING_RECORD, it.value.toString()) }
            }
        }

        /**
         * Send when user display Pro and Part feedback
         */
        fun getFeedbackHistoryConsultAnyProUsersHistoryFromAdView(
            originSection: OriginSection,
            ratingCode: RatingCode?,
            categoryId: String?,
            subCategoryId: String?,
        ): FeedbackHistoryTrackingTag {
            // Passes false for isPart, so tags from this factory carry the pro account value.
            return getFeedbackHistoryConsultPro(ratingCode = ratingCode, false).let { tag ->
                val section = when (originSection) {
                    // The exhaustive when maps each enum constant to its section string; for
                    // example, BOTTOM is written as "bottom".
                    OriginSection.TOP -> VALUE_SECTION_TOP
                    OriginSection.BOTTOM -> VALUE_SECTION_BOTTOM
                }
                tag.apply {
                    put(KEY_ORIGIN_SECTION, section)
                    // A null category or subcategory id leaves its key out of the tag instead of
                    // writing an empty value.
                    categoryId?.let {
                        put(KEY_CATEGORY_ID, it)
                    }
                    subCategoryId?.let {
                        put(KEY_SUB_CATEGORY_ID, it)
                    }
                }
            }
        }
    }
}
