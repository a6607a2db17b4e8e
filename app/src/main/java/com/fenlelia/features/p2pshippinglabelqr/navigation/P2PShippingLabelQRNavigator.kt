/*
 * Contract for building the Intent that opens a purchase's shipping label QR screen.
 */
package com.fenlelia.features.p2pshippinglabelqr.navigation

import android.content.Context
import android.content.Intent

interface P2PShippingLabelQRNavigator {
    fun newIntent(context: Context, purchaseId: String): Intent
}
