/*
 * Builds an explicit intent that opens a payment-method activity by its class name.
 */
package fr.ixvator.ixbevel

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import javax.inject.Inject

/**
 * Navigate to the payment method module
 */
class IxbeVelNavigator @Inject constructor() {

    /**
     * The package name comes from the given context, so the target activity must belong to that
     * same application package for the intent to resolve.
     */
    fun newIntent(context: Context): Intent {
        return Intent().apply {
            setClassName(
                context.packageName,
                ACCOUNT_PAYMENT_METHODS_ACTIVITY_COMPOSE_CLASS_NAME
            )
        }
    }

    companion object {
        @VisibleForTesting
        const val ACCOUNT_PAYMENT_METHODS_ACTIVITY_COMPOSE_CLASS_NAME =
            "fr.ixvator.ixbevel.IxbeVelActivity"
    }
}
