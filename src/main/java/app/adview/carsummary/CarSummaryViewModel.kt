/*
 * Derives, once at construction, a price range section and a list of summary labels from the ad
 * held by the dynamic store, handing each to its own holder. Nothing is recomputed later, so a
 * changed ad needs a new instance.
 */
package app.adview.carsummary

import adviewstore.AdViewDynamicStore
import androidx.lifecycle.O_2
import androidx.lifecycle.ViewModel
import fr.ixvator.core.Price
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import kotlinx.collections.immutable.toImmutableList
import pricing.isValid
import pricing.orDefault

internal class CarSummaryViewModel(adViewDynamicStore: AdViewDynamicStore) : ViewModel() {
    val priceRange = O_2<Any>()
    val carInfo = O_2<CarInfo>()
    val summary = O_2<List<String>>()

    init {
        // The store must be an AdViewDynamicStoreHolder, otherwise this cast throws.
        val ad = (adViewDynamicStore as AdViewDynamicStoreHolder).ad
        val params = ad.params
        // A missing or non-numeric value passes null to orDefault; "12000" becomes Price(12000f).
        val maxPrice = params.byKey.get("car_price_max")?.value?.toFloatOrNull()?.let { Price(it) }.orDefault()
        val minPrice = params.byKey.get("car_price_min")?.value?.toFloatOrNull()?.let { Price(it) }.orDefault()
        
        // A hidden ad or any invalid bound gets NoOpSection instead of a range.
        priceRange.i(if (!ad.isHidden && maxPrice.isValid && minPrice.isValid) {
            PriceRange(minPrice = minPrice, maxPrice = maxPrice)
        } else {
            NoOpSection
        })
        
        // Prefer the displayed label; fall back to the raw parameter value
        val brand = params.list.firstOrNull { it.key == "argus_car_brand" }?.label 
            ?: params.byKey.get("brand")?.value 
            ?: ""
        val model = params.list.firstOrNull { it.key == "argus_car_model" }?.label 
            ?: params.getParam("model")?.value 
            ?: ""
        
        // When both parts are missing this is a single space, which the blank filter removes;
        // brand "X" alone gives "X " with a trailing space.
        val brandAndModel = "$brand $model"
        val version = params.list.firstOrNull { it.key == "regdate" }?.label ?: ""
        // The prefix is added only when a mileage label exists, so a missing label is dropped
        // like the others.
        val mileage = params.list.firstOrNull { it.key == "mileage" }?.label?.let { "env. $it" } ?: ""
        val fuel = params.list.firstOrNull { it.key == "fuel" }?.label ?: ""
        val gearbox = params.list.firstOrNull { it.key == "gearbox" }?.label ?: ""
        
        // Order is fixed as name, version, mileage, fuel, gearbox; a blank entry is removed rather
        // than kept as a gap.
        val summaryItems = listOf(brandAndModel, version, mileage, fuel, gearbox)
            .filterNot { it.isBlank() }
            .toImmutableList()
        
        summary.i(summaryItems)
    }
}
