/*
 * Builds the Intent that opens the WeltaTo form, with an optional provider name, reference and
 * parcel.
 */
package fr.ixvator.pelrotix.ui.weltato

import android.content.Context
import android.content.Intent
import fr.ixvator.p2pcore.models.ParcelId

interface WeltaToFormNavigator {
    fun newIntent(context: Context, providerName: String?, reference: String?, parcelId: ParcelId?): Intent
}
