/*
 * Opens the shipping form for a purchase and turns the activity's reply into an
 * OblaRexSenderFormResult. createIntent picks the sender-form navigator's screen or
 * DeliveryNoteActivity according to a remote feature flag. parseResult reads the result back from
 * a serialized intent extra.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import fr.ixvator.config.entity.ProRemoteFeatureFlag
import fr.ixvator.navigation.p2pavailabilityconfirmation.OblaRexSenderFormNavigator
import fr.ixvator.features.p2pavailabilityconfirmation.navigator.OblaRexSenderFormResult
import fr.ixvator.p2pcore.SellerType
import javax.inject.Inject

class DeliveryNoteResultContract @Inject constructor(
    private val oblaRexSenderFormNavigator: OblaRexSenderFormNavigator
) : ActivityResultContract<DeliveryNoteArgs, OblaRexSenderFormResult>() {
    override fun createIntent(context: Context, input: DeliveryNoteArgs): Intent {
        // The flag is read each time an intent is created, so changing it affects which screen the
        // next launch opens.
        return if (ProRemoteFeatureFlag.SingleDeliveryShippingFormScreen.isEnabled()) {
            oblaRexSenderFormNavigator.newIntent(
                context = context,
                purchaseId = input.purchaseId,
                shippingType = input.shippingProvider.toShippingTypeConstant(),
                sellerType = SellerType.PRO,
            )
        } else {
            DeliveryNoteActivity.newIntent(context, input)
        }
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): OblaRexSenderFormResult {
        // A result code other than RESULT_OK, or a missing intent, gives NONE rather than null.
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent.oblaRexResult()
        } else {
            OblaRexSenderFormResult.NONE
        }
    }

    /**
     * Returns NONE when the extra is missing or holds another type, so parseResult never returns
     * null.
     */
    fun Intent.oblaRexResult() =
        getSerializableExtra(
            "availability_confirmation_note_result"
        ) as? OblaRexSenderFormResult
            ?: OblaRexSenderFormResult.NONE

    /**
     * The when has no else branch, so adding a ShippingProvider value stops this compiling until
     * that value is given a string.
     */
    fun ShippingProvider.toShippingTypeConstant(): String {
        return when (this) {
            ShippingProvider.COLISSIMO -> "colissimo"
            ShippingProvider.COURRIER_SUIVI -> "courrier_suivi"
        }
    }
}
