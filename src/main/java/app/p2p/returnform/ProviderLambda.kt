/*
 * One zero-argument provider class serves many call sites, and kind picks how self is turned into
 * a value. Some kinds return self itself, cast to a fragment or dialog type. Other kinds call
 * another provider on self and cast its result to r0_2. Kinds 2, 4, 7, 9, 14, 16, 18 and 21 call a
 * nested ProviderLambda, so that inner lambda's own kind decides the result. The remaining kinds
 * build input-method objects, pack numbers into a BigInteger or read a held value.
 */
package app.p2p.returnform

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.r0_2

import app.meltarex.MeltaRexContent
import app.holders.ValueHolder
import app.producers.OwnerProducer

import fr.ixvator.features.adoptions.ui.options.AdOptionsComposeFragment
import fr.ixvator.features.adoptions.view.AdOptionsFragment
import fr.ixvator.features.p2pbuyerreturnform.confirmreturn.BelveZoFormConfirmReturnShipmentModalFragment
import fr.ixvator.features.profileonlinestatusconsent.preference.ProfileOnlineStatusConsentPreferenceFragment
import fr.ixvator.features.pubmapcontent.ui.SponsoredSectionMapFragment
import fr.ixvator.features.vehicleavailability.ui.proposal.refuse.RefuseSecuredPaymentFragment
import fr.ixvator.features.vehicleavailability.ui.proposal.success.ProposeSecuredPaymentSuccessFragment
import fr.ixvator.features.vehiclehistoryreport.VehicleHistoryReportDialog

import java.math.BigInteger

import kotlin.jvm.internal.Lambda

import w0.k_2
import w0.p_2

import x1.H_2
import x1.v_2

/**
 * Shared provider lambda: [kind] selects which value is produced from [self].
 */
class ProviderLambda(
    @JvmField val kind: Int,
    @JvmField val self: Any?,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        // Any kind outside 0 to 22 falls through to the MeltaRexContent branch, so a wrong kind
        // fails only as a cast error.
        return when (kind) {
            0 -> (self as OwnerProducer).invoke() as r0_2
            1 -> self as BelveZoFormConfirmReturnShipmentModalFragment
            2 -> (self as ProviderLambda).invoke() as r0_2
            3 -> self as RefuseSecuredPaymentFragment
            4 -> (self as ProviderLambda).invoke() as r0_2
            // The !! throws a NullPointerException when u() returns null.
            5 -> (self as H_2).u()!!.G.c as v_2
            6 -> self as ProposeSecuredPaymentSuccessFragment
            7 -> (self as ProviderLambda).invoke() as r0_2
            8 -> self as AdOptionsComposeFragment
            9 -> (self as ProviderLambda).invoke() as r0_2
            // The system service lookup uses the context of the View stored in c, and the cast
            // throws if no InputMethodManager comes back.
            10 -> ((self as k_2).c as View).context.getSystemService("input_method") as InputMethodManager
            // false marks the connection as not being a full text editor.
            11 -> BaseInputConnection((self as p_2).a, false)
            12 -> {
                val components = self as w5.k_2
                // Packs a into bits 64 and up, b into bits 32 to 63 and c into bits 0 to 31, so
                // a=1, b=2, c=3 gives 18446744082299486211. The fields stay apart only while b and
                // c are non-negative and fit in 32 bits, because a negative value keeps its sign
                // through or.
                BigInteger.valueOf(components.a.toLong()).shiftLeft(32).or(BigInteger.valueOf(components.b.toLong())).shiftLeft(32)
                    .or(BigInteger.valueOf(components.c.toLong()))
            }
            13 -> self as SponsoredSectionMapFragment
            14 -> (self as ProviderLambda).invoke() as r0_2
            15 -> self as VehicleHistoryReportDialog
            16 -> (self as ProviderLambda).invoke() as r0_2
            17 -> self as AdOptionsFragment
            18 -> (self as ProviderLambda).invoke() as r0_2
            19 -> (self as MeltaRexContent).invoke() as r0_2
            20 -> self as ProfileOnlineStatusConsentPreferenceFragment
            21 -> (self as ProviderLambda).invoke() as r0_2
            // Returns the held value without a cast, so it can be null.
            22 -> (self as ValueHolder).value
            else -> (self as MeltaRexContent).invoke() as r0_2
        }
    }
}
