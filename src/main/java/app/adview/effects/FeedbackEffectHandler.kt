/*
 * Maps each DocumentAction to a UI effect on the held activity: a warranty landing dialog, a URL
 * opened from a string resource, or a non-dismissible generic error modal. The private mode, set
 * by whichever public constructor is used, decides how WarrantyLanding and ShowDefaultErrorEffect
 * are treated, while ShowDocument and EmptyResult behave the same in both modes.
 */
package app.adview.effects

import android.content.Context
import androidx.core.os.bundleOf
import app.ActivityHolder
import app.coroutines10.AppUtils
import app.navigation.LandingWarrantyNavigator
import app.ui.support.DissociateAccountUi
import app.warranty2.DocumentAction
import app.warranty2.EmptyResult
import app.warranty2.ShowDefaultErrorEffect
import app.warranty2.ShowDocument
import app.warranty2.WarrantyLanding
import fr.ixvator.features.vehiclewarranty.ui.landing.WarrantyLandingFragment

/**
 * The constructor is private, so mode can only be 0 or 1, the values the public constructors pass.
 */
class FeedbackEffectHandler private constructor(
    private val mode: Int,
    private val activityHolder: ActivityHolder?,
    private val context: Context,
) : (DocumentAction) -> Unit {

    /**
     * Selects mode 0, where WarrantyLanding is dropped and ShowDefaultErrorEffect opens the
     * service-unavailable text as a URL.
     */
    constructor(activityHolder: ActivityHolder?, context: Context) : this(0, activityHolder, context)

    // Built with a navigator, the handler opens the warranty landing instead of showing the default error.
    constructor(
        activityHolder: ActivityHolder?,
        context: Context,
        navigator: LandingWarrantyNavigator,
    ) : this(1, activityHolder, context)

    /**
     * A null activityHolder turns every branch into a no-op.
     */
    override fun invoke(event: DocumentAction) {
        when (event) {
            is WarrantyLanding -> {
                if (mode == 0) return
                val fm = activityHolder?.supportFragmentManager ?: return
                // The tag lookup keeps a repeated WarrantyLanding from stacking a second landing
                // dialog.
                if (fm.findFragmentByTag("P2PVehicleWarrantyLandingFragment") == null) {
                    WarrantyLandingFragment().apply {
                        arguments = bundleOf("extra:warranty_type" to event.warrantyType)
                    }.show(fm, "P2PVehicleWarrantyLandingFragment")
                }
            }
            is ShowDocument -> {
                activityHolder?.let {
                    // The string resource is resolved through the stored context, while the holder
                    // is what opens the URL.
                    AppUtils.openUrl(it, context.getString(event.urlRes))
                }
            }
            is ShowDefaultErrorEffect -> {
                // Mode 1 drops this effect.
                if (mode == 0) {
                    activityHolder?.let { AppUtils.openUrl(it, context.getString(R.string.kyc_trust_service_not_available_subtitle)) }
                }
            }
            is EmptyResult -> {
                activityHolder?.supportFragmentManager?.let {
                    DissociateAccountUi.showGenericErrorModal(
                        supportFragmentManager = it,
                        isDismissible = false
                    )
                }
            }
        }
    }
}
