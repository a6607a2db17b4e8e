/*
 * Lists the outcomes a map search can report back. Each is parcelable so it can travel as an
 * Intent extra and be read back by the result contract.
 */
package fr.ixvator.features.mapsearch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

public sealed class MapSearchResult : Parcelable {
    @Parcelize
    public data object Canceled : MapSearchResult()

    @Parcelize
    public data class Modified(val searchRequestModelId: Long) : MapSearchResult()

    /**
     * Back is the only case whose id may be null.
     */
    @Parcelize
    public data class Back(val searchRequestModelId: Long?) : MapSearchResult()

    @Parcelize
    public data class Unsupported(val searchRequestModelId: Long) : MapSearchResult()

    @Parcelize
    public data object Unknown : MapSearchResult()
}
