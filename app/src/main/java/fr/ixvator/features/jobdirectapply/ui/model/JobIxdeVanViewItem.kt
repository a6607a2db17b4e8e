/*
 * Models each question of a direct-apply form as one of six immutable item kinds that share an id,
 * label, optional error, required flag, prefilled account value and a list of visibility
 * predicates. answerMatches checks the current answer against a list of expected values, and the
 * one-argument copy rebuilds an item with new predicates while keeping everything else.
 * isHiddenByParentFilter combines those predicates into a single hidden-or-not answer.
 */
package fr.ixvator.features.jobdirectapply.ui.model

import fr.ixvator.common.android.TextResource
import fr.ixvator.features.jobdirectapply.ui.mapping.VisibilityPredicate
import app.providers.FileMetadata

sealed class JobIxdeVanViewItem {
    abstract val id: String
    abstract val label: String
    abstract val errorMessage: TextResource?
    abstract val isRequired: Boolean
    abstract val userAccountValue: String?
    abstract val visibilityFilter: List<VisibilityPredicate>
    /**
     * An empty matchWith counts as a match for every kind, and File and LegalNoticeCheck match
     * regardless of the list.
     */
    abstract fun answerMatches(matchWith: List<String>): Boolean
    /**
     * The sealed parent cannot reach the generated data-class copy, so each subclass forwards this
     * to copy(visibilityFilter = ...) and every other property stays as it was.
     */
    abstract fun copy(newVisibilityFilter: List<VisibilityPredicate>): JobIxdeVanViewItem

    /**
     * Returns true as soon as one predicate reports hidden; an empty filter list yields false, so
     * items without predicates stay visible.
     */
    fun isHiddenByParentFilter(): Boolean = visibilityFilter.any { it.isHiddenByParentFilter() }

    data class Text(
        override val id: String,
        override val label: String,
        override val errorMessage: TextResource?,
        override val isRequired: Boolean,
        override val userAccountValue: String? = null,
        override val visibilityFilter: List<VisibilityPredicate> = emptyList(),
        val isArea: Boolean,
        val value: String?,
        val onAnswerAction: JobIxdeVanViewState.Action<String>,
    ) : JobIxdeVanViewItem() {
        /**
         * The non-short-circuit or still evaluates contains on an empty list, which is harmless.
         * Since matchWith holds no nulls, an unanswered field (value null) fails any non-empty
         * list: matchWith ["Yes"] with value "Yes" gives true, with null gives false.
         */
        override fun answerMatches(matchWith: List<String>) = matchWith.isEmpty() or matchWith.contains(value)
        override fun copy(newVisibilityFilter: List<VisibilityPredicate>) =
            copy(visibilityFilter = newVisibilityFilter)
    }

    data class Date(
        override val id: String,
        override val label: String,
        override val errorMessage: TextResource?,
        override val isRequired: Boolean,
        override val userAccountValue: String? = null,
        override val visibilityFilter: List<VisibilityPredicate> = emptyList(),
        val value: String?,
        val onAnswerAction: JobIxdeVanViewState.Action<String>,
    ) : JobIxdeVanViewItem() {
        /**
         * The date is compared as its stored string, so "2020-01-01" only matches that exact text,
         * not another format of the same day.
         */
        override fun answerMatches(matchWith: List<String>) = matchWith.isEmpty() or matchWith.contains(value)
        override fun copy(newVisibilityFilter: List<VisibilityPredicate>) =
            copy(visibilityFilter = newVisibilityFilter)
    }

    data class Select(
        override val id: String,
        override val label: String,
        override val errorMessage: TextResource?,
        override val isRequired: Boolean,
        override val userAccountValue: String? = null,
        override val visibilityFilter: List<VisibilityPredicate> = emptyList(),
        val options: List<String>,
        val value: String?,
        val onAnswerAction: JobIxdeVanViewState.Action<String>,
    ) : JobIxdeVanViewItem() {
        /**
         * The chosen option matches by exact, case-sensitive string equality with one of the
         * expected values.
         */
        override fun answerMatches(matchWith: List<String>) = matchWith.isEmpty() or matchWith.contains(value)
        override fun copy(newVisibilityFilter: List<VisibilityPredicate>) =
            copy(visibilityFilter = newVisibilityFilter)
    }

    data class MultiSelect(
        override val id: String,
        override val label: String,
        override val errorMessage: TextResource?,
        override val isRequired: Boolean,
        override val userAccountValue: String? = null,
        override val visibilityFilter: List<VisibilityPredicate> = emptyList(),
        val options: List<String>,
        val value: List<String>,
        val onAnswerAction: JobIxdeVanViewState.Action<List<String>>,
    ) : JobIxdeVanViewItem() {
        /**
         * Matches when any expected value is among the selections: value ["A","C"] with matchWith
         * ["B","C"] gives true, while an empty selection fails any non-empty list.
         */
        override fun answerMatches(matchWith: List<String>) = matchWith.isEmpty() or matchWith.any { value.contains(it) }
        override fun copy(newVisibilityFilter: List<VisibilityPredicate>) =
            copy(visibilityFilter = newVisibilityFilter)
    }

    data class File(
        override val id: String,
        override val label: String,
        override val errorMessage: TextResource?,
        override val isRequired: Boolean,
        override val userAccountValue: String? = null,
        override val visibilityFilter: List<VisibilityPredicate> = emptyList(),
        val value: FileMetadata?,
        val onAnswerAction: JobIxdeVanViewState.Action<FileMetadata>,
        val acceptedExtensions: List<String>?,
        val maxFileSizeInMb: Double?,
    ) : JobIxdeVanViewItem() {
        /**
         * A file answer is metadata, not text, so it is never compared and always counts as
         * matching.
         */
        override fun answerMatches(matchWith: List<String>) = true
        override fun copy(newVisibilityFilter: List<VisibilityPredicate>) =
            copy(visibilityFilter = newVisibilityFilter)
    }

    data class LegalNoticeCheck(
        override val id: String,
        override val label: String,
        override val errorMessage: TextResource?,
        override val isRequired: Boolean,
        override val userAccountValue: String? = null,
        override val visibilityFilter: List<VisibilityPredicate> = emptyList(),
        val value: String?,
        val url: String,
        val urlLabel: String,
        val onAnswerAction: JobIxdeVanViewState.Action<String>,
        val onClickUrlAction: JobIxdeVanViewState.Action<Unit>,
    ) : JobIxdeVanViewItem() {
        /**
         * Like File, the checkbox answer is not compared against expected values and always
         * matches.
         */
        override fun answerMatches(matchWith: List<String>) = true
        override fun copy(newVisibilityFilter: List<VisibilityPredicate>) =
            copy(visibilityFilter = newVisibilityFilter)
    }
}
