/*
 * Maps each step of the personal account creation screen to analytics events, choosing the event
 * by the LoginCaller that opened the flow. Each public method checks the caller, either through
 * the private isMessagingFlow test or by direct comparison, and sends the matching event object to
 * the DomainTagger. Only trackAccountCreated also reports to Adjust, after its domain event. The
 * class keeps no state beyond its two injected collaborators, so its methods can be called in any
 * order and as often as the screen needs.
 */
package fr.ixvator.features.createpartaccount.ui.tracking

import android.annotation.SuppressLint
import fr.ixvator.libraries.loginentities.LoginCaller
import fr.ixvator.tracking.adjust.AdjustManager
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.DomainTrackingLoad
import fr.ixvator.tracking.domaintracking.entities.DomainTrackingLoadV2
import javax.inject.Inject

/**
 * Handle tracking stuff for account creation.
 **/
class CreatePartAccountTracker @Inject constructor(
    private val adjustManager: AdjustManager,
    private val domainTagger: DomainTagger,
) {
    /**
     * Track the DISPLAY of the part account creation page
     */
    fun trackPartAccountCreationDisplayed(caller: LoginCaller) {
        // Sent for every caller, so each display of the form is counted once whichever flow opened
        // it.
        domainTagger.send(
            DomainTrackingLoad(
                eventName = EVENT_NAME_PART_ACCOUNT_CREATION_FORM,
                pageId = EVENT_PAGE_ID
            )
        )
        // Messaging callers get an extra click event on top of the load above: MESSAGING sends two
        // events, while AD_REPLY sends only the load.
        if (caller.isMessagingFlow()) {
            domainTagger.send(
                DomainTrackingClick(
                    eventName = EVENT_NAME_MESSAGING_CREATE_ACCOUNT,
                    eventCategory = EVENT_CATEGORY,
                    eventSubcategory = EVENT_SUBCATEGORY,
                    eventPosition = EVENT_POSITION_LINK
                )
            )
        }
    }

    /**
     * Track user failing to create an account
     */
    fun trackAccountCreationFailed(caller: LoginCaller) {
        // Failures are reported only for the two messaging callers; for any other caller this
        // method sends nothing at all.
        if (caller.isMessagingFlow()) {
            domainTagger.send(
                DomainTrackingClick(
                    eventName = MESSAGING_ACCOUNT_CREATION_FAILED,
                    eventCategory = EVENT_CATEGORY,
                    eventSubcategory = EVENT_SUBCATEGORY,
                    eventPosition = EVENT_POSITION_LINK
                )
            )
        }
    }

    /**
     * Track account creation
     */
    fun trackAccountCreated(caller: LoginCaller) {
        // Branch order matters: the messaging check comes first, so a messaging caller never
        // reaches the PHONE_CLICK or fallback branch, and exactly one domain event is sent per
        // call.
        when {
            caller.isMessagingFlow() -> {
                domainTagger.send(
                    DomainTrackingClick(
                        eventName = MESSAGING_ACCOUNT_CREATION_SUCCESS,
                        eventCategory = EVENT_CATEGORY,
                        eventSubcategory = EVENT_SUBCATEGORY,
                        eventPosition = EVENT_POSITION_LINK
                    )
                )
            }

            // Phone callers use the V2 load entity with the phone page id instead of the generic
            // page id used by the fallback branch.
            caller == LoginCaller.PHONE_CLICK -> {
                domainTagger.send(
                    DomainTrackingLoadV2(
                        eventName = EVENT_NAME_LOGGED_PHONE_CREATE_ACCOUNT_SUCCESS,
                        pageId = EVENT_PHONE_PAGE_ID
                    )
                )
            }

            else -> {
                // Every caller that is neither messaging nor PHONE_CLICK, for example AD_REPLY,
                // lands here and sends the generic confirmation load.
                domainTagger.send(
                    DomainTrackingLoad(
                        eventName = EVENT_NAME_PART_ACCOUNT_CREATION,
                        pageId = EVENT_PAGE_ID
                    )
                )
            }
        }
        // Runs after the when for every caller. A PHONE_CLICK creation therefore yields one V2
        // load plus this Adjust event, and a MESSAGING creation yields one click event plus this
        // Adjust event.
        adjustManager.trackEvent(EVENT_TAG_ACCOUNT_CREATION)
    }

    /**
     * Track when user clicks on the link to create a professional account
     */
    fun trackClickProfessionalLink(caller: LoginCaller) {
        // There is no else branch, so a caller outside messaging, AD_REPLY and PHONE_CLICK sends
        // no event for the professional link click.
        when {
            caller.isMessagingFlow() -> {
                domainTagger.send(
                    DomainTrackingClick(
                        eventName = MESSAGING_FLOW_CREATE_PRO_ACCOUNT,
                        eventCategory = EVENT_CATEGORY,
                        eventSubcategory = EVENT_SUBCATEGORY,
                        eventPosition = EVENT_POSITION_LINK
                    )
                )
            }

            caller == LoginCaller.AD_REPLY -> {
                domainTagger.send(
                    DomainTrackingClick(
                        eventName = EVENT_NAME_LOGGED_AD_REPLY_CREATE_ACCOUNT_CLICK_PRO,
                        eventCategory = EVENT_CATEGORY,
                        eventSubcategory = EVENT_SUBCATEGORY,
                        eventPosition = EVENT_POSITION_LINK
                    )
                )
            }

            // Phone clicks use the phone subcategory while the other branches use the shared one;
            // category and position stay the same across all three branches.
            caller == LoginCaller.PHONE_CLICK -> {
                domainTagger.send(
                    DomainTrackingClick(
                        eventName = EVENT_NAME_LOGGED_PHONE_CREATE_ACCOUNT_CLICK_PRO,
                        eventCategory = EVENT_CATEGORY,
                        eventSubcategory = EVENT_PHONE_SUBCATEGORY,
                        eventPosition = EVENT_POSITION_LINK
                    )
                )
            }
        }
    }

    /**
     * Track when user clicks on the link to go to login page
     */
    fun trackGoToLogin(caller: LoginCaller) {
        // Only AD_REPLY and PHONE_CLICK are tracked here; messaging callers and all other callers
        // send nothing when going back to login.
        when {
            caller == LoginCaller.AD_REPLY -> {
                domainTagger.send(
                    DomainTrackingClick(
                        eventName = EVENT_NAME_LOGGED_AD_REPLY_BACK_TO_LOGIN_FROM_CREATE,
                        eventCategory = EVENT_CATEGORY,
                        eventSubcategory = EVENT_SUBCATEGORY,
                        eventPosition = EVENT_POSITION_LINK
                    )
                )
            }

            caller == LoginCaller.PHONE_CLICK -> {
                domainTagger.send(
                    DomainTrackingClick(
                        eventName = EVENT_NAME_LOGGED_PHONE_BACK_TO_LOGIN_FROM_CREATE,
                        eventCategory = EVENT_CATEGORY,
                        eventSubcategory = EVENT_PHONE_SUBCATEGORY,
                        eventPosition = EVENT_POSITION_LINK
                    )
                )
            }
        }
    }

    @SuppressLint("SwitchIntDef")
    private fun LoginCaller.isMessagingFlow() = when (this) {
        LoginCaller.MESSAGING -> true
        LoginCaller.MESSAGING_CONVERSATION -> true
        else -> false
    }

    /**
     * Event names, page ids, subcategories and the Adjust token are sent verbatim to the trackers,
     * so editing a value changes what is reported, not just a label.
     */
    companion object {
        private const val EVENT_NAME_PART_ACCOUNT_CREATION_FORM = "compte::part::creation_de_compte::formulaire"
        private const val EVENT_NAME_PART_ACCOUNT_CREATION = "compte::part::creation_de_compte::confirmation"
        private const val EVENT_NAME_LOGGED_PHONE_CREATE_ACCOUNT_SUCCESS = "account_creation::ad_phone::success"
        private const val EVENT_CATEGORY = "N"
        private const val EVENT_SUBCATEGORY = "11"
        private const val EVENT_POSITION_LINK = "link"
        private const val EVENT_PHONE_SUBCATEGORY = "5"
        private const val EVENT_TAG_ACCOUNT_CREATION = "wx1l5k"
        private const val EVENT_PAGE_ID = "compte"
        private const val EVENT_PHONE_PAGE_ID = "5"
        private const val EVENT_NAME_MESSAGING_CREATE_ACCOUNT = "login::messaging::account_creation"
        private const val MESSAGING_ACCOUNT_CREATION_FAILED = "login::messaging::account_creation::fail"
        private const val MESSAGING_ACCOUNT_CREATION_SUCCESS = "login::messaging::account_creation::ok"
        private const val MESSAGING_FLOW_CREATE_PRO_ACCOUNT = "login::messaging::account_creation::pro"
        private const val EVENT_NAME_LOGGED_AD_REPLY_CREATE_ACCOUNT_CLICK_PRO = "login::ad_reply::account_creation::pro"
        private const val EVENT_NAME_LOGGED_PHONE_CREATE_ACCOUNT_CLICK_PRO = "login::ad_phone::account_creation::pro"
        private const val EVENT_NAME_LOGGED_AD_REPLY_BACK_TO_LOGIN_FROM_CREATE = "login::ad_reply::account_creation::cancel"
        private const val EVENT_NAME_LOGGED_PHONE_BACK_TO_LOGIN_FROM_CREATE = "login::ad_phone::account_creation::cancel"
    }
}
