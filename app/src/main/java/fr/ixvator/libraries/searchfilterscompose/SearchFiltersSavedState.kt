package fr.ixvator.libraries.searchfilterscompose

import android.os.Parcelable
import fr.ixvator.features.search.SearchCaller
import kotlinx.parcelize.Parcelize

/**
 * A [Parcelable] class that is intended to handle
 * the instance state of the [fr.ixvator.libraries.searchfilterscompose.SearchFiltersComposeFragment]
 */
@Parcelize
open class SearchFiltersSavedState(
    val modelId: Long,
    val caller: SearchCaller,
) : Parcelable
