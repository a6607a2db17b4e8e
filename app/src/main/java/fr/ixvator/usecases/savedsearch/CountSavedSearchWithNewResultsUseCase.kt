/*
 * Counts saved searches with a notifyCount that is non-null, non-blank and not exactly "0". For
 * example, "00" still counts.
 */
package fr.ixvator.usecases.savedsearch

import androidx.annotation.VisibleForTesting

import fr.ixvator.usecases.savedsearch.models.SavedSearch

@VisibleForTesting
internal fun List<SavedSearch>.getCounter(): Int =
    mapNotNull { it.notifyCount }
        .filter { it.isNotBlank() && it != "0" }.size
