/*
 * Builds a job ad's title and salary data when the ViewModel is created. It reads the ad from the
 * dynamic store and turns the price and rate into a JobSalaryUi. It then starts a coroutine on
 * viewModelScope, handing it these values, the use case and the ViewModel itself.
 */
package renrira

import androidx.lifecycle.O_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines2.ContentTrackingContinuation
import app.room.tracker.launch
import formatting.PriceFormatter
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import salary.JobSalaryUseCase
import store.AdViewDynamicStore
import text.StringMatcher

class AdViewTitleSalaryViewModel(
    adViewDynamicStore: AdViewDynamicStore,
    jobSalaryUseCase: JobSalaryUseCase
) : ViewModel() {

    @JvmField
    val event = O_2()

    init {
        // The cast throws ClassCastException if the store passed in is not an
        // AdViewDynamicStoreHolder.
        val dynamicStore = adViewDynamicStore as AdViewDynamicStoreHolder
        // requireNotNull throws IllegalArgumentException when the ad has no subject, so
        // construction fails.
        val subject = requireNotNull(dynamicStore.getAd().subject)
        val ad: Ad = dynamicStore.getAd()
        val price: Price? = ad.price
        // With no price, both strings are empty. Otherwise the pair is the formatted price and the
        // job_price_rate label, with "Par " passed to StringMatcher.replaceAll together with a
        // slash between no-break spaces. A missing rate param or value gives an empty label.
        val salaryUI = if (price == null) {
            JobSalaryUi("", "")
        } else {
            JobSalaryUi(
                PriceFormatter.format(price),
                (ad.attributes.params.get("job_price_rate") as AdParam?)?.value
                    ?.let { StringMatcher.replaceAll(it, "Par ", "\u00a0/\u00a0") } ?: ""
            )
        }
        val publicationDate = dynamicStore.getAd().publicationDate
        viewModelScope.launch(
            block = ContentTrackingContinuation(publicationDate, jobSalaryUseCase, this, adViewDynamicStore, subject, salaryUI, null)
        )
    }
}
