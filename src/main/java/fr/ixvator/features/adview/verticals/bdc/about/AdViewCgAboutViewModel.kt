/*
 * A view model that builds the about section's state from the ad in an assisted dynamic store. It
 * parses the ad's publication date with a fixed pattern and renders it as a short,
 * locale-dependent date, and it maps the ad to premium options. Both are read once, at
 * construction, into the initial value of a state flow built on an empty flow, so the state keeps
 * that value.
 */
package fr.ixvator.features.adview.verticals.bdc.about

import adoptions.toUiModel
import adviewstore.AdViewDynamicStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dates.parseDate
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.stateIn
import java.text.DateFormat
import java.util.Locale

@HiltViewModel(assistedFactory = AdViewCgAboutViewModel.Factory::class)
class AdViewCgAboutViewModel @AssistedInject constructor(
    @Assisted private val adViewDynamicStore: AdViewDynamicStore
) : ViewModel() {

    private val publishingDate: String?
        get() = runCatching {
            adViewDynamicStore.getAd().publicationDate
                ?.parseDate("yyyy-MM-dd HH:mm:ss")
                ?.toInstant()
                ?.toEpochMilli()
                ?.let {
                    val locale = Locale.getDefault()
                    DateFormat
                        .getDateInstance(DateFormat.SHORT, locale)
                        .format(it)
                }
        }
            .getOrNull()

    val state:
        StateFlow<AdViewCgAboutState> =
        emptyFlow<AdViewCgAboutState>().stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = AdViewCgAboutState(
                publishingDate = publishingDate,
                options = adViewDynamicStore.getAd().toUiModel()
            )
        )

    @AssistedFactory
    interface Factory {
        fun create(adViewDynamicStore: AdViewDynamicStore): AdViewCgAboutViewModel
    }
}
