/*
 * Turns account-creation moments into analytics tags sent through tealiumTagger and, on success,
 * appFlyerManager. Every method takes a caller code that picks the tag name and method. Codes 6, 7
 * and 8 are grouped by isMessagingFlow, while 10 and 11 get their own tags. Callers outside these
 * codes get a default tag or nothing, depending on the method.
 */
package fr.ixvator.feature.createpartaccount.ui.tracking

import android.annotation.SuppressLint
import fr.ixvator.common.utils.TealiumUtils
import fr.ixvator.tracking.appflyer.AppFlyerManager
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumLoad
import javax.inject.Inject

class CreatePartAccountTracker @Inject constructor(
    private val appFlyerManager: AppFlyerManager,
    private val tealiumTagger: TealiumTagger
) {

    /**
     * The form load tag goes out for every caller. Messaging callers also get a click tag, so
     * caller 7 sends two tags.
     */
    fun trackPartAccountCreationDisplayed(caller: Int) {

        tealiumTagger.send(
            TealiumLoad(
                TealiumUtils.getFormattedAccountEventName("::creation_de_compte::formulaire", 1),
                "compte"
            )
        )

        if (isMessagingFlow(caller)) {
            tealiumTagger.send(TealiumUtils.getMessagingTealiumClick("login::messaging::account_creation"))
        }
    }

    fun trackAccountCreationFailed(caller: Int) {
        // Callers other than 6, 7 and 8 send nothing.
        if (isMessagingFlow(caller)) {
            tealiumTagger.send(TealiumUtils.getMessagingTealiumClick("login::messaging::account_creation::fail"))
        }
    }

    /**
     * Sends exactly one tag chosen by caller, then always the AppsFlyer event. For example, 8
     * gives the messaging ok click, 11 gives the ad_phone load, and 3 gives the generic
     * confirmation load.
     */
    fun trackAccountCreated(caller: Int) {
        val tealium = tealiumTagger

        if (isMessagingFlow(caller)) {
            tealium.send(TealiumUtils.getMessagingTealiumClick("login::messaging::account_creation::ok"))
        } else if (caller == 10) {
            tealium.send(TealiumUtils.getLoggedZalroRenTealiumLoad("account_creation::ad_reply::success"))
        } else if (caller == 11) {
            tealium.send(TealiumUtils.getLoggedZalroRenTealiumLoad("account_creation::ad_phone::success"))
        } else {
            tealium.send(
                TealiumLoad(
                    TealiumUtils.getFormattedAccountEventName("::creation_de_compte::confirmation", 1),
                    "compte"
                )
            )
        }

        appFlyerManager.trackEvent("creation_compte_part::activation_demande", null)
    }

    /**
     * Callers outside 6, 7, 8, 10 and 11 send nothing.
     */
    fun trackClickProfessionalLink(caller: Int) {
        if (isMessagingFlow(caller)) {
            tealiumTagger.send(TealiumUtils.getMessagingTealiumClick("login::messaging::account_creation::pro"))
        } else if (caller == 10) {
            tealiumTagger.send(TealiumUtils.getMessagingTealiumClick("login::ad_reply::account_creation::pro"))
        } else if (caller == 11) {
            tealiumTagger.send(TealiumUtils.getLoggedPhoneTealiumClick("login::ad_phone::account_creation::pro"))
        }
    }

    fun trackGoToLogin(caller: Int) {
        // Messaging callers send nothing here, unlike the other methods.
        if (caller == 10) {
            tealiumTagger.send(TealiumUtils.getMessagingTealiumClick("login::ad_reply::account_creation::cancel"))
        } else if (caller == 11) {
            tealiumTagger.send(TealiumUtils.getLoggedPhoneTealiumClick("login::ad_phone::account_creation::cancel"))
        }
    }

    // Caller codes 6, 7 and 8 are the messaging flows
    @SuppressLint("SwitchIntDef")
    private fun isMessagingFlow(caller: Int): Boolean {
        return (
            caller == 6 ||
                caller == 7 ||
                caller == 8
            )
    }
}
