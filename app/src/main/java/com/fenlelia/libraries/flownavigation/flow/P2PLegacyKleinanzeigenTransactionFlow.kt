package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import com.fenlelia.features.p2plegacykleinanzeigentransaction.navigation.P2PLegacyKleinanzeigenTransactionNavigator
import javax.inject.Inject

/**
 * Flow that opens the transaction screen for a purchase, passing purchaseId and action unchanged
 * to the navigator.
 */
data class P2PLegacyKleinanzeigenTransactionFlow @Inject constructor(
    val purchaseId: String,
    val action: String,
    val navigator: P2PLegacyKleinanzeigenTransactionNavigator
) : NavigationFlow(),
    NavigationFlowBehavior.ActivityBehavior {

    override fun startActivity(context: Context) {
        val intent = navigator.newIntent(
            context = context,
            paymentId = purchaseId,
            action = action
        )
        // The intent comes only from the navigator; this flow adds no extras or flags.
        context.startActivity(intent)
    }
}
