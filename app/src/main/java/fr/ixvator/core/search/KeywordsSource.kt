/*
 * Lists keyword source codes 0 to 4 and an IntDef annotation, kept only in source, that lets lint
 * flag other int values.
 */
package fr.ixvator.core.search

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    PARROT_WITH_CAT,
    PARROT,
    RECENT_SEARCH,
    KEYWORD,
    SAVED_SEARCH,
)
annotation class KeywordsSource

const val PARROT_WITH_CAT = 0
const val PARROT = 1
const val RECENT_SEARCH = 2
const val KEYWORD = 3
const val SAVED_SEARCH = 4
