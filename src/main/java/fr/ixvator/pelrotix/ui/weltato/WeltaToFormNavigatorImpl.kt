/*
 * Builds an explicit Intent to WeltaToFormActivity that carries the provider name, reference and
 * parcel id as extras under the companion keys, which WeltaToFormViewModel reads back from its
 * SavedStateHandle.
 */
package fr.ixvator.pelrotix.ui.weltato

import android.content.Context
import android.content.Intent
import fr.ixvator.p2pcore.models.ParcelId
import javax.inject.Inject

class WeltaToFormNavigatorImpl @Inject constructor() : WeltaToFormNavigator {

    override fun newIntent(
        context: Context,
        providerName: String?,
        reference: String?,
        parcelId: ParcelId?,
    ): Intent = Intent(context, WeltaToFormActivity::class.java).apply {
        putExtra(PROVIDER_NAME_EXTRA, providerName)
        putExtra(REFERENCE_EXTRA, reference)
        // Only the parcel's id goes into the extra; the view model reads it back as a string and
        // wraps it in a ParcelId again.
        putExtra(PARCEL_ID_EXTRA, parcelId?.id)
    }

    companion object {
        const val PROVIDER_NAME_EXTRA = "PROVIDER_NAME_EXTRA"
        const val REFERENCE_EXTRA = "REFERENCE_EXTRA"
        const val PARCEL_ID_EXTRA = "PARCEL_ID_EXTRA"
    }
}
