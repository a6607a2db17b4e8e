package adview.contactform

import adviewstore.AdViewDynamicStore

import fr.ixvator.common.android.extensions.property
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import app.livedata.SingleEventLiveData

import com.google.android.gms.internal.ads.Oc

import fr.ixvator.contactformcore.models.AskAvailability
import app.common2.AskBrochureAction
import fr.ixvator.contactformcore.models.AskFinancing
import fr.ixvator.contactformcore.models.AskOther
import app.common2.AskPlanAction
import fr.ixvator.contactformcore.models.AskQuestion
import fr.ixvator.contactformcore.models.AskRegion
import fr.ixvator.contactformcore.models.AskVisit
import fr.ixvator.contactformcore.models.ContactFormCaller
import app.common2.ContactFormStateDefault
import app.common2.DownloadBrochureAction
import app.common2.DownloadPlanAction
import fr.ixvator.features.contactform.VerticalContactFormInputs

import navigation.Navigator

/**
 * View model handling logic for Contact Form like:
 * - ad event logging when the form was opened by the default caller
 * - navigation by storing in [contactFormEvents]
 */
internal class ContactFormViewModel(
    private val adViewDynamicStore: AdViewDynamicStore,
    savedStateHandle: SavedStateHandle,
    appEventsContract: Oc,
    private val navigator: Navigator
) : ViewModel() {

    /**
     * Backing source for events: a SingleEventLiveData, so each navigation action is meant to be
     * consumed once rather than replayed.
     */
    private val contactFormEvents = SingleEventLiveData<ContactFormAction>()
    /**
     * Form navigation events
     */
    val events: SingleEventLiveData<ContactFormAction> = contactFormEvents

    /**
     *  tell how the Contact form was called
     */
    private var caller: ContactFormCaller? by savedStateHandle.property("CALLER")

    /**
     * Only the default caller logs an ad event. The explicit branches keep the when exhaustive, so
     * a new caller type has to be placed here deliberately.
     */
    fun onCallerResolved() {
        when (caller) {
            ContactFormStateDefault -> navigator.logAdEvent(adViewDynamicStore.ad)
            AskQuestion -> {}
            AskVisit, AskAvailability, AskFinancing, AskRegion, AskBrochureAction, AskPlanAction,
            DownloadBrochureAction, DownloadPlanAction, AskOther -> {}
            // No caller has been stored yet (showContactForm not called and nothing restored), so
            // nothing is logged.
            null -> {}
        }
    }

    /**
     * Show contact form
     * @param verticalInputs dynamic fields created by the vertical, defaults are used when null
     * */
    fun showContactForm(
        caller: ContactFormCaller,
        verticalInputs: VerticalContactFormInputs?
    ) {
        // Stored through the saved state handle under "CALLER", so onCallerResolved still sees it
        // after process recreation.
        this.caller = caller
        // Ad, referrer and search request are read from the store at call time. A null
        // verticalInputs falls back to default inputs, so the event always carries inputs.
        contactFormEvents.value = ShowContactForm(
            adViewDynamicStore.ad,
            adViewDynamicStore.referrerInfo,
            adViewDynamicStore.searchRequest,
            caller,
            verticalInputs ?: VerticalContactFormInputs()
        )
    }
}
