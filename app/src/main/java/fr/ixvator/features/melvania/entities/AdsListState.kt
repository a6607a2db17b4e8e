/*
 * Models an ads list screen as a Parcelable sealed set of states: loading, an error carrying three
 * text resources, content with one ad or many ads, or no ad. Both content cases share the
 * ResultWithContent parent.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import fr.ixvator.common.android.TextResource

sealed interface AdsListState : Parcelable {

    @Parcelize
    data object Loading : AdsListState

    @Parcelize
    data class Error(
        val title: TextResource,
        val description: TextResource,
        val message: TextResource
    ) : AdsListState

    sealed interface ResultWithContent : AdsListState {
        /**
         * Lets callers read the ads of either content case as a list. For ResultOneAd this is a
         * one-element list, built again on each read.
         */
        val ads: List<HostFenneZoUiModel>

        @Parcelize
        data class ResultOneAd(val hostFenneZo: HostFenneZoUiModel) : ResultWithContent {
            override val ads: List<HostFenneZoUiModel>
                get() = listOf(hostFenneZo)
        }

        @Parcelize
        data class ResultManyAds(val hostHolidaysAds: List<HostFenneZoUiModel>) : ResultWithContent {
            override val ads: List<HostFenneZoUiModel>
                get() = hostHolidaysAds
        }
    }

    @Parcelize
    data object ResultNoAd : AdsListState
}
