/*
 * Groups several DaltaVel activity actions behind one Function0 and picks one by an integer type.
 * Type 0 reads the required entry-point argument from the launching intent. Type 1 resolves a view
 * model and then opens the escrow KYC form. Type 2 tracks a banner tap and then opens that form.
 * Any other type goes back. Types 1 and 2 share launchEscrowKycForm, which builds the form intent
 * with a tracker caller extra and hands it to the activity's launcher.
 */
package app.accountwallet.actions

import android.content.Intent
import fr.ixvator.features.daltavel.DaltaVelEntryPoint
import fr.ixvator.features.daltavel.ui.DaltaVelActivity
import fr.ixvator.kyc.ui.escrow.EscrowKycFormComposeActivity
import intents.IntentExtras
import app.kyc.analytics.EntryPoint2
import app.kyc.analytics.FormBannerCta
import navigation.NavigationTab

class DaltaVelAction(val activity: DaltaVelActivity, val type: Int) : Function0<Any> {

    override fun invoke(): Any {
        when(type) {
            0 -> {
                val intent = activity.intent
                // Only case 0 returns a real value; the others fall through to Unit. A missing
                // extra throws, so the activity must be started with entry_point_args set.
                return IntentExtras.getParcelableExtra(intent, "entry_point_args", DaltaVelEntryPoint::class.java)
                    ?: throw IllegalStateException("entry_point_args parcelable value is required but not present in the Intent's extras.")
            }
            1 -> {
                // Resolves the data review view model before opening the form.
                activity.dataReviewViewModel
                launchEscrowKycForm()
            }
            2 -> {
                val viewModel = activity.payoutsViewModel
                // The event records whether the e-wallet is already activated. It is read just
                // before the form is launched.
                viewModel.eventTracker.track(FormBannerCta(EntryPoint2.EWallet, viewModel.isEWalletActivated))
                launchEscrowKycForm()
            }
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
        return Unit
    }

    private fun launchEscrowKycForm() {
        val launcher = activity.kycFormLauncher
        // Fails when the navigator has not been injected yet.
        activity.kycEscrowFormNavigator
        val caller = NavigationTab.MyEWallet
        val intent = Intent(activity, EscrowKycFormComposeActivity::class.java)
        // Stores the enum's name string, MyEWallet, rather than the enum itself.
        intent.putExtra("TRACKER_CALLER_EXTRA_KEY", caller.name)
        launcher.launch(intent)
    }
}
