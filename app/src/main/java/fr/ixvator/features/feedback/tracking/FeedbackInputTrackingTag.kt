/*
 * Builds a ratings tracking tag whose entries are filled once, in the constructor: the event name
 * and path are always written, and each optional argument is written under its key only when it is
 * not null.
 */
package fr.ixvator.features.feedback.tracking

import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag

/**
 * Every parameter defaults to null, so a caller can name just the fields it has and the rest stay
 * absent from the tag.
 */
open class FeedbackInputTrackingTag(
    stepName: String? = null,
    questionName: String? = null,
    questionNumber: String? = null,
    ratingsRecord: String? = null,
    totalQuestionNbs: String? = null,
    customerType: String? = null,
    categoryId: String? = null,
    subCategoryId: String? = null,
    originalSection: String? = null,
    isPart: Boolean? = null
) : LegacyDomainTrackingTag() {

    init {
        put("eventname", VALUE_EVENT_NAME)
        put("path", VALUE_PATH)

        // Step name, question name and customer type are lowercased, so "Public" is stored as
        // "public"; the other values are stored as given.
        stepName?.let {
            put("step_name", it.lowercase())
        }

        questionName?.let {
            put(KEY_QUESTION_NAME, it.lowercase())
        }

        questionNumber?.let {
            put(KEY_QUESTION_NUMBER, it)
        }

        ratingsRecord?.let {
            put(KEY_RATINGS_RECORD, it)
        }

        totalQuestionNbs?.let {
            put(KEY_TOTAL_STEP_NB, it)
        }

        customerType?.let {
            put(KEY_CUSTOMER_TYPE, it.lowercase())
        }

        categoryId?.let {
            put(KEY_CATEGORY_ID, it)
        }

        subCategoryId?.let {
            put(KEY_SUBCATEGORY_ID, it)
        }

        originalSection?.let {
            put(KEY_ORIGINAL_SECTION, it)
        }

        // Account type flag: "1" for a private user, "0" otherwise
        isPart?.let {
            put(
                "compte",
                if (it) "1" else "0"
            )
        }
    }

    /**
     * Fixed at 1 for every instance, whatever fields were supplied.
     */
    override val trackType: Int get() {
        return 1
    }
}
