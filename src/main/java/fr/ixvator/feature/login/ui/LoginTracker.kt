/*
 * Sends analytics events for the login screen through the injected Tealium tagger. Each public
 * method takes the caller code of the flow that opened login and picks an event from it. The
 * messaging callers 6 to 8 are checked first, then the specific codes 10, 11 and 13. A code that
 * matches no branch sends nothing, except in display tracking and in lost password tracking. Lost
 * password events carry a section name derived from the caller code by getOriginalSection.
 */
package fr.ixvator.feature.login.ui

import fr.ixvator.common.utils.TealiumUtils
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.account.TealiumLostPasswordRequest
import fr.ixvator.tracking.tealium.account.TealiumLostPasswordRequestConfirmation
import fr.ixvator.tracking.tealium.account.TealiumLostPasswordRequestError
import fr.ixvator.tracking.tealium.entities.TealiumLoad
import fr.ixvator.tracking.tealium.entities.TealiumLoadV2

import javax.inject.Inject

class LoginTracker @Inject constructor(
    private val tealiumTagger: TealiumTagger
) {

    // Caller 10 is the ad reply flow, 11 the ad phone flow
    fun trackLoginDisplayed(caller: Int) {
        // Messaging is tested first, so callers 6, 7 and 8 never reach the numeric branches. Any
        // other code except 10 and 11, including 13, gets the generic account popin load.
        with(tealiumTagger) {
            when {
                isMessagingFlow(caller) -> send(
                    TealiumLoadV2(
                        "login::messaging",
                        "11"
                    )
                )
                caller == 10 -> send(TealiumUtils.getLoggedZalroRenTealiumLoad("login::ad_reply"))
                caller == 11 -> send(TealiumUtils.getLoggedPhoneTealiumLoad("login::ad_phone"))
                else -> send(TealiumLoad("compte::popin_connexion", "compte"))
            }
        }
    }

    /**
     * Only messaging callers, 10 and 11 are tracked; a failure from any other caller sends no
     * event.
     */
    fun trackLoginFailure(caller: Int) {
        with(tealiumTagger) {
            when {
                isMessagingFlow(caller) -> send(TealiumUtils.getMessagingTealiumClick("login::messaging::fail"))
                caller == 10 -> send(TealiumUtils.getLoggedZalroRenTealiumClick("login::ad_reply::error"))
                caller == 11 -> send(TealiumUtils.getLoggedPhoneTealiumClick("login::ad_phone::error"))
            }
        }
    }

    fun trackLoginSuccess(caller: Int) {
        with(tealiumTagger) {
            when {
                isMessagingFlow(caller) -> send(TealiumUtils.getMessagingTealiumClick("login::messaging::success"))
                caller == 10 -> send(TealiumUtils.getLoggedZalroRenTealiumLoad("login::ad_reply::success"))
                caller == 11 -> send(TealiumUtils.getLoggedPhoneTealiumLoad("login::ad_phone::success"))
                // Caller 13 gets a deposit-specific success event, while codes outside all four
                // branches send nothing.
                caller == 13 -> {
                    this@LoginTracker.tealiumTagger.send(
                        TealiumUtils.getMandatoryLoginFromDepositSuccess("login::ad_insertion")
                    )
                }
            }
        }
    }

    /**
     * Only callers 10 and 11 send a close event.
     */
    fun trackPageClosed(caller: Int) {
        when {
            caller == 10 -> tealiumTagger.send(TealiumUtils.getLoggedZalroRenTealiumClick("login::ad_reply::close"))
            caller == 11 -> tealiumTagger.send(TealiumUtils.getLoggedPhoneTealiumClick("login::ad_phone::close"))
        }
    }

    /**
     * As with closing, only callers 10 and 11 send an account creation click.
     */
    fun trackOnCreatePartAccountClicked(caller: Int) {
        when {
            caller == 10 -> tealiumTagger.send(TealiumUtils.getLoggedZalroRenTealiumClick("login::ad_reply::account_creation"))
            caller == 11 -> tealiumTagger.send(TealiumUtils.getLoggedPhoneTealiumClick("login::ad_phone::account_creation"))
        }
    }

    /**
     * Sent for every caller; an unmapped code still sends, with the section "unknown".
     */
    fun trackOnLostPasswordRequest(caller: Int) {
        tealiumTagger.send(
            TealiumLostPasswordRequest(
                getOriginalSection(caller)
            )
        )
    }

    fun trackOnLostPasswordRequestError(caller: Int) {
        tealiumTagger.send(TealiumLostPasswordRequestError(getOriginalSection(caller)))
    }

    fun trackOnLostPasswordRequestConfirmation(caller: Int) {
        tealiumTagger.send(TealiumLostPasswordRequestConfirmation(getOriginalSection(caller)))
    }

    /**
     * Maps a caller code to a section label: caller 7 gives "messaging", 13 gives "ad_depository",
     * and 16 falls through to "unknown". Codes 10 and 11 share "ad_view".
     */
    private fun getOriginalSection(caller: Int): String {
        return when (caller) {
            0 -> "homepage"
            1, 2, 3, 4, 5, 13 -> "ad_depository"
            6, 7, 8 -> "messaging"
            9 -> "ad_search"
            10, 11 -> "ad_view"
            12, 14, 15 -> "favorite"
            else -> "unknown"
        }
    }

    companion object {
        /**
         * Defined on the companion, so it can be called without a LoginTracker instance; it is
         * true only for 6, 7 and 8.
         */
        fun isMessagingFlow(caller: Int): Boolean {
            return caller == 6 || caller == 7 || caller == 8
        }
    }
}
