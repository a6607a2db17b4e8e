/*
 * Holds the inputs for a map search and is parceled by Parcelize; JvmOverloads lets Java callers
 * leave out the two trailing defaulted fields.
 */
package fr.ixvator.features.mapsearch

import android.os.Parcelable
import fr.ixvator.core.search.SortType
import kotlinx.parcelize.Parcelize

@Parcelize
public data class MapSearchRequest @JvmOverloads constructor(val searchRequestModelId: Long, val categoryId: String?, val newAdsSeparatorDate: String? = null, val sortType: SortType? = null) : Parcelable
