package fr.ixvator.domains.jobdirectapply.model

/**
 * Represents an item of the job form.
 * An item is a question that the candidate has to answer.
 */
sealed class JobFormItem {

    abstract val id: String
    abstract val label: String
    abstract val answer: JobFormAnswer
    /**
     * Null or empty are both treated as having no constraint when passed to answerMatches of the
     * parent. Only entries equal to the parent's answer count as a match.
     */
    abstract val visibleWhenParentValueMatches: List<String>?
    abstract val parentItemId: String?

    /**
     * Represents a question being displayed or not depending on a parent answer.
     * @param matchWith the parent answer(s) to match
     * @return true if the current answer is part of the list of accepted answer(s)
     */
    abstract fun answerMatches(matchWith: List<String>): Boolean

    /**
     * Represents an item of the job form that requires a file attachment answer.
     */
    data class File(
        override val id: String,
        override val label: String,
        override val answer: JobFormAnswer.FileAttachment,
        override val parentItemId: String?,
        override val visibleWhenParentValueMatches: List<String>?,
        val acceptedExtensions: List<String>,
        val maxFileSizeInMb: Double
    ) : JobFormItem() {

        /**
         * A file answer carries no comparable value, so this item matches whatever the parent
         * expects.
         */
        override fun answerMatches(matchWith: List<String>): Boolean {
            return true
        }
    }

    /**
     * Represents an item of the job form that requires a single line or multi line text answer.
     */
    data class Text(
        override val id: String,
        override val label: String,
        override val answer: JobFormAnswer.Single,
        override val parentItemId: String?,
        override val visibleWhenParentValueMatches: List<String>?,
        val validationFormat: TextFormat,
        val presentationType: PresentationType,
        val maxCharLength: Int?
    ) : JobFormItem() {

        /**
         * Indicate how the text field is displayed.
         */
        enum class PresentationType {
            Line, Area
        }

        override fun answerMatches(matchWith: List<String>): Boolean {
            // An empty list of accepted answers matches any answer, including a blank one.
            // Otherwise the match is exact and case-sensitive on the whole value.
            return matchWith.isEmpty() || matchWith.contains(answer.value)
        }
    }

    /**
     * Represents an item of the job form that requires a select answer.
     */
    sealed class Select : JobFormItem() {

        abstract val options: List<JobFormSelectOption>
        abstract val presentationType: PresentationType

        /**
         * Indicate how the different choices will be displayed.
         */
        enum class PresentationType {
            Expanded, Reduced
        }

        /**
         * Represents an item of the job form that requires a single answer.
         */
        data class Single(
            override val id: String,
            override val label: String,
            override val answer: JobFormAnswer.Single,
            override val options: List<JobFormSelectOption>,
            override val presentationType: PresentationType,
            override val parentItemId: String?,
            override val visibleWhenParentValueMatches: List<String>?
        ) : Select() {

            override fun answerMatches(matchWith: List<String>): Boolean {
                // Same rule as Text: an empty list accepts any choice, otherwise the selected
                // value must be listed.
                return matchWith.isEmpty() || matchWith.contains(answer.value)
            }
        }

        /**
         * Represents an item of the job form that requires a multiple selection answer.
         */
        data class Multi(
            override val id: String,
            override val label: String,
            override val answer: JobFormAnswer.Multi,
            override val options: List<JobFormSelectOption>,
            override val presentationType: PresentationType,
            override val parentItemId: String?,
            override val visibleWhenParentValueMatches: List<String>?
        ) : Select() {

            override fun answerMatches(matchWith: List<String>): Boolean {
                // The item matches when at least one accepted value is among the selected values.
                // An empty selection never matches a non-empty list.
                return matchWith.isEmpty() || matchWith.any { answer.values.contains(it) }
            }
        }
    }

    /**
     * Represents an item of the job form that requires a date.
     */
    data class Date(
        override val id: String,
        override val label: String,
        override val answer: JobFormAnswer.Single,
        override val parentItemId: String?,
        override val visibleWhenParentValueMatches: List<String>?,
        val validationFormat: String
    ) : JobFormItem() {

        override fun answerMatches(matchWith: List<String>): Boolean {
            // The date is compared as the raw answer string, so an accepted value must use the
            // same text as validationFormat produces.
            return matchWith.isEmpty() || matchWith.contains(answer.value)
        }
    }

    /**
     * Represents an informative item in the job form containing an URI that the candidate shall accept.
     */
    data class LegalNotice(
        override val id: String,
        override val label: String,
        override val answer: JobFormAnswer.Single,
        override val parentItemId: String?,
        override val visibleWhenParentValueMatches: List<String>?,
        val url: String,
        val urlLabel: String
    ) : JobFormItem() {

        /**
         * A legal notice always matches, so no expected value can exclude it.
         */
        override fun answerMatches(matchWith: List<String>): Boolean {
            return true
        }
    }

    companion object {

        /**
         * Every Fields value except QUESTION_ID_RESUME, as their string ids in declaration order:
         * first name, last name, email and phone number. A field added to Fields joins this list
         * unless it is filtered out here.
         */
        val APPLICANT_QUESTIONS: List<String> = Fields.values()
            .filterNot { it == Fields.QUESTION_ID_RESUME }
            .map { it.value }
    }

    /**
     * Whether the item is required depends on its answer rather than on the item, so items sharing
     * an answer type decide it the same way.
     */
    fun required(): Boolean = answer.required

    /**
     * Enum of the candidate field ids in the job form.
     */
    enum class Fields(val value: String) {
        /**
         * These string values are the ids that items carry in the form, so changing one breaks the
         * match with incoming items.
         */
        QUESTION_ID_FIRST_NAME("lbc_first_name"),
        QUESTION_ID_LAST_NAME("lbc_last_name"),
        QUESTION_ID_EMAIL("lbc_email"),
        QUESTION_ID_PHONE("lbc_phone_number"),
        QUESTION_ID_RESUME("lbc_resume")
    }
}
