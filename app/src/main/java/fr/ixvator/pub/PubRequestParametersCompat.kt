/*
 * Expands each keyword key into one Android Pair per value; null input or empty value lists add
 * nothing.
 */
package fr.ixvator.pub

import kotlin.Pair

object PubRequestParametersCompat {

    @JvmStatic
    fun appNexusKeywords(keywords: List<Pair<String, List<String>>>?): List<android.util.Pair<String, String>> = mutableListOf<android.util.Pair<String, String>>().apply {
        keywords?.forEach { pair ->
            addAll(pair.second.map { android.util.Pair(pair.first, it) })
        }
    }
}
