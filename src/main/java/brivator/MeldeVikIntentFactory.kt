/*
 * Builds the intent that opens MeldeVikActivity for one ad, carrying the ad id and the section it
 * was opened from as extras.
 */
package brivator

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import fr.ixvator.features.gardalio.GardaLioOriginalSection
import fr.ixvator.features.gardalio.ui.MeldeVikActivity
import app.transaction.CommonHelpers

class MeldeVikIntentFactory {
    fun createIntent(
        context: Context,
        adId: String,
        originalSection: GardaLioOriginalSection,
    ): Intent {
        // The helper is given adId under the ad id key, and the section is added afterwards.
        val intent = CommonHelpers.createIntent(
            context = context,
            destination = MeldeVikActivity::class.java,
            bundleKey = "host_calendar_activity_ad_id_arg",
            arg = adId
        )
        // The cast picks the Parcelable putExtra overload, and it throws if the section is not
        // Parcelable.
        intent.putExtra("host_calendar_activity_original_section_arg", originalSection as Parcelable)
        return intent
    }
}
