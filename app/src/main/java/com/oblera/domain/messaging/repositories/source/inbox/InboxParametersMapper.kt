/*
 * Builds the query-option map for an inbox page request as an RxJava Function4. The nullable
 * overload wraps its arguments in Optional and then delegates to the override.
 */
package com.oblera.domain.messaging.repositories.source.inbox

import com.oblera.domain.messaging.base.Optional

import io.reactivex.functions.Function4

class InboxParametersMapper : Function4<Optional<String>, Optional<Boolean>, Boolean, Boolean, Map<String, String>> {

    fun apply(
        pageHash: String?,
        next: Boolean?,
        reverse: Boolean,
        inclusive: Boolean
    ): Map<String, String> {

        val pageHashOptional: Optional<String> = if (pageHash != null) Optional.of(pageHash) else Optional.empty()
        val nextOptional: Optional<Boolean> = if (next != null) Optional.of(next) else Optional.empty()

        return apply(pageHashOptional, nextOptional, reverse, inclusive)
    }

    override fun apply(
        pageHash: Optional<String>,
        next: Optional<Boolean>,
        reverse: Boolean,
        inclusive: Boolean
    ): Map<String, String> {
        // A fresh map is built on each call, so a returned map never changes on a later call.
        val optionsMap = HashMap<String, String>()
        optionsMap[API_OPTION_REVERSE] = reverse.toString()
        optionsMap[API_OPTION_INCLUSIVE] = inclusive.toString()
        // Paging keys are added only as a pair. For example, pageHash "abc" with next absent gives
        // just reverse and inclusive.
        if (pageHash.isPresent && next.isPresent) {
            optionsMap[API_OPTION_NEXT] = next.get().toString()
            optionsMap[API_OPTION_PAGE_HASH] = pageHash.get()
        }
        return optionsMap
    }
}
