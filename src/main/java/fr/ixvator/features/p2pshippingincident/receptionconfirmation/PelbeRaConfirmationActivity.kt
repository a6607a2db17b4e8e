/*
 * Hosts the reception-confirmation Compose screen. It reads a purchase id and a shipping type from
 * the intent extras and passes both to the screen. It wires the screen's callbacks to three
 * actions: finishing the activity, starting the dispute intent built by FeatureHelper, and opening
 * links through ACTION_VIEW.
 */
package fr.ixvator.features.p2pshippingincident.receptionconfirmation

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.net.toUri
import base.ActivityHolder
import dagger.hilt.android.AndroidEntryPoint
import app.media.util.FeatureHelper
import javax.inject.Inject
import setup.prepareActivity

@AndroidEntryPoint
internal class PelbeRaConfirmationActivity : ActivityHolder() {

    internal companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Hilt injects this during onCreate, and it is only read inside the dispute callback, which
     * runs after injection.
     */
    @Inject
    lateinit var featureHelper: FeatureHelper

    /**
     * This is lazy and of type Int?, so a missing key yields DEFAULT_VALUE, while a missing extras
     * bundle yields null.
     */
    private val purchaseId by lazy {
        intent.extras?.getInt("ARGUMENT_PURCHASE_ID", DEFAULT_VALUE)
    }

    /**
     * A missing extra falls back to ShippingType.NONE, but a string that names no ShippingType
     * constant makes enumValueOf throw IllegalArgumentException.
     */
    private val shippingType by lazy {
        intent.extras
            ?.getString("ARGUMENT_SHIPPING_TYPE", null)
            ?.let { enumValueOf<ShippingType>(it) }
            ?: ShippingType.NONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        prepareActivity(this)
        super.onCreate(savedInstanceState)
        setContent {
            // The dispute lambda's purchaseId parameter shadows the activity field, so the dispute
            // opens with the id that the screen passes back.
            PelbeRaConfirmationScreen(
                onBackArrowClicked = { finish() },
                onDisputeOpener = { purchaseId, isPro ->
                    val intent = featureHelper.openDisputeActivity(this, purchaseId, isPro)
                    startActivity(intent)
                },
                onWebViewOpened = { link ->
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            link.toUri()
                        )
                    )
                },
                purchaseId = purchaseId.toString(),
                shippingType = shippingType,
            )
        }
    }
}
