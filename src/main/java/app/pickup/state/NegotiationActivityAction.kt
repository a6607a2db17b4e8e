/*
 * Wraps one of two actions on a negotiation offer activity as a no-argument function, picked by an
 * integer kind: kind 0 returns the negotiation arguments read from the launching intent, and any
 * other kind sets the activity's result.
 */
package app.pickup.state

import android.app.Activity
import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs
import fr.ixvator.features.negotiation.ui.offer.NegotiationOfferActivity

internal class NegotiationActivityAction(
    private val activity: NegotiationOfferActivity,
    private val actionKind: Int
) : () -> Any {
    override fun invoke(): Any {
        val kind = this.actionKind
        val host: Activity = this.activity
        return when (kind) {
            0 -> {
                // Throws IllegalArgumentException when the intent has no parcelable under that
                // key.
                requireNotNull(
                    IntentExtras.getParcelable(
                        host.intent,
                        "extra_negotiation_args",
                        NegotiationArgs::class.java
                    )
                )
            }
            else -> {
                // -1 is Activity.RESULT_OK, and the branch returns Unit.
                host.setResult(-1)
                Unit
            }
        }
    }
}
