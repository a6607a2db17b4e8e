package fr.ixvator.navigation.p2psellerpromise

import android.content.Context
import android.content.Intent

import androidx.annotation.VisibleForTesting

import javax.inject.Inject

/**
 * Navigator for the activity which is responsible for displaying the content
 * of the [P2PSellerPromiseActivity].
 */
public class P2PSellerPromiseNavigator @Inject constructor() {

    /**
     * Key strings must match those the seller promise activity reads, or its extras come back
     * missing.
     */
    public companion object {

        /** The activity class name responsible for displaying the [P2PSellerPromiseActivity]. */
        @VisibleForTesting
        public const val SELLER_PROMISE_ACTIVITY_CLASS_NAME: String =
            "fr.ixvator.sellerpromise.ui.P2PSellerPromiseActivity"

        /** Unique key that identifies the ad id of a transaction. */
        public const val SELLER_PROMISE_ACTIVITY_AD_ID_KEY: String = "ad_id_key"

        /** Unique key that identifies the messaging data of a transaction. */
        public const val SELLER_PROMISE_ACTIVITY_MESSAGING_DATA_KEY: String = "messaging_data_key"

        /** Unique key that identifies the offer id of a transaction. */
        public const val SELLER_PROMISE_ACTIVITY_OFFER_ID_KEY: String = "offer_id_key"
    }

    /** Create new [Intent] to open [P2PSellerPromiseActivity]. */
    public fun newIntent(context: Context, adId: String, messagingData: String, offer: String? = null): Intent {
        // Named by string so the navigation module has no compile-time link to the activity.
        return Intent().apply {
            // Resolves in the caller's own package; the activity must be declared in this app.
            setClassName(context.packageName, SELLER_PROMISE_ACTIVITY_CLASS_NAME)
            putExtra(SELLER_PROMISE_ACTIVITY_AD_ID_KEY, adId)
            putExtra(SELLER_PROMISE_ACTIVITY_MESSAGING_DATA_KEY, messagingData)
            // With the default null offer the key is still put, mapped to null, so the receiver
            // reads null rather than a missing extra.
            putExtra(SELLER_PROMISE_ACTIVITY_OFFER_ID_KEY, offer)
        }
    }
}
