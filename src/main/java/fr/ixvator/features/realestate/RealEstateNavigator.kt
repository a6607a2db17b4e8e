/*
 * Declares the contract for building the intent that opens the real estate screen from a summary
 * and an ad. It also shares the extra keys and request code that callers use.
 */
package fr.ixvator.features.realestate

import android.content.Context
import android.content.Intent
import fr.ixvator.core.ad.Ad
import fr.ixvator.usecases.realestate.models.program.RealEstateSummary

interface RealEstateNavigator {

    fun newIntent(context: Context, summary: RealEstateSummary, ad: Ad): Intent

    companion object {
        const val REAL_ESTATE_SUMMARY_EXTRA_KEY = "real_estate_summary"
        const val REAL_ESTATE_AD_EXTRA_KEY = "real_estate_ad"
        const val REAL_ESTATE_LOT_RESULT = "real_estate_result"

        /**
         * A caller that starts the screen for a result can recognise the reply by this code.
         */
        const val REAL_ESTATE_REQUEST_CODE = 11
    }
}
