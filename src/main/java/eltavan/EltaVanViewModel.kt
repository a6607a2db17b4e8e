/*
 * Holds the collaborators that an ad title and price screen needs and exposes that screen's state
 * as LiveData. No code in this class computes or writes that state.
 */
package eltavan

import app.ads.view.AdExtraParamsKt
import adviewstore.AdViewDynamicStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.category.filter.NonServiceCategoryFilter
import date.DateConverter
import ad.pricing.AdPriceResolver
import ad.pricing.UtilityVehiclePriceResolver
import serialization.ModelSerializer
import app.map.UiActionHandler

internal class EltaVanViewModel(
    val adViewDynamicStore: AdViewDynamicStore,
    val adPriceResolver: AdPriceResolver,
    val dateConverter: DateConverter,
    val modelSerializer: ModelSerializer,
    val nonServiceCategoryFilter: NonServiceCategoryFilter,
    val adExtraParams: AdExtraParamsKt,
    val utilityVehiclePriceResolver: UtilityVehiclePriceResolver,
    val uiActionHandler: UiActionHandler
) : ViewModel() {

    /**
     * Holds no value until an EltaVanState is set from outside, so observers receive nothing
     * before then.
     */
    val state = MutableLiveData<EltaVanState>()
}
