/*
 * Contract for building the intent that starts a refund flow for one agreement.
 */
package fr.ixvator.features.dorvovel

import android.content.Context
import android.content.Intent

interface P2PDorvoVelNavigator {
    fun newIntent(context: Context, agreementId: String, isWarrantyRefund: Boolean): Intent
}
