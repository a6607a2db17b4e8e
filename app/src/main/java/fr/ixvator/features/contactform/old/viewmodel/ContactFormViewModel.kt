/*
 * Declares the contract of the contact form screen's view model. It exposes LiveData streams for
 * the tab, message, phone, placeholder, rental profile and calendar confirmation states, plus a
 * single events stream. The UI calls its handlers on init, dialog creation, message edits, phone
 * actions, button clicks and rental profile choices. Instances come from the nested Factory, which
 * takes the saved state handle, the caller, the ad and optional search and referrer context.
 */
package fr.ixvator.features.contactform.old.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import fr.ixvator.common.android.TextResource
import fr.ixvator.contactformcore.models.ContactFormCaller
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.contactform.old.models.ContactMessageState
import fr.ixvator.features.contactform.old.models.ContactPhoneState
import fr.ixvator.features.contactform.old.models.Event
import fr.ixvator.features.contactform.old.models.RealEstateProContractState
import fr.ixvator.features.contactform.old.models.RentalProfileSharingReassuranceState
import fr.ixvator.features.contactform.old.models.RentalProfileState
import fr.ixvator.features.contactform.old.models.SelectedButton
import fr.ixvator.features.contactform.old.models.TabState
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.holidayscore.calendarAvailabilities.CalendarAvailabilitiesConfirmation
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment

/**
 * Abstract so the UI depends only on these members; callers observe the LiveData values and push
 * user actions through the on-methods.
 */
public abstract class ContactFormViewModel : ViewModel() {

    // LIVE DATA

    public abstract val calendarAvailabilitiesConfirmationState: LiveData<CalendarAvailabilitiesConfirmation>

    /**
     * Typed as nullable, so observers of this and the pro contract state below must handle a null
     * value.
     */
    public abstract val rentalProfileSharingReassuranceState: LiveData<RentalProfileSharingReassuranceState?>

    public abstract val realEstateProContractState: LiveData<RealEstateProContractState?>

    public abstract val placeholderState: LiveData<TextResource>

    public abstract val state: LiveData<TabState>

    public abstract val contactMessage: LiveData<ContactMessageState>

    public abstract val contactPhoneState: LiveData<ContactPhoneState>

    /**
     * Event values come through this single stream rather than through the state streams above.
     */
    public abstract val events: LiveData<Event>

    public abstract val hasRentalProfile: LiveData<RentalProfileState?>

    // vars

    public abstract var shouldJoinRentalProfile: ProfileAttachment

    public abstract fun onInit()

    public abstract fun onCreateNewDialog(
        ad: Ad,
        isSentRequested: Boolean
    )

    public abstract fun onLegalClicked()

    // MESSAGE

    public abstract fun onMessageChanged(message: String?)

    /**
     * Receives the current text together with the focus flag, so the text is at hand whenever
     * focus changes.
     */
    public abstract fun onMessageFocusChange(
        message: CharSequence?,
        hasFocus: Boolean
    )

    public abstract fun onClickMessageSend()

    public abstract fun onClearText()

    // PHONE

    public abstract fun onClickPhoneCall()

    public abstract fun onPhoneRetryClick()

    // GLOBAL

    public abstract fun onClickButton(clickedButton: SelectedButton)

    public abstract fun onCancel()

    public abstract fun updateRentalProfileStatus(rentalProfileState: RentalProfileState)

    public abstract fun onRealEstateJoinProfileChecked(shouldJoinRentalProfile: ProfileAttachment)

    public abstract fun onRealEstateSalesProjectChecked(isSeller: Boolean)

    public abstract fun onRealEstateCreateProfileClicked()

    public interface Factory {

        // userSearchRequest and adReferrerInfo are nullable, so a form can be opened without
        // search or referrer context; handle, caller and ad are required.
        public fun create(
            handle: SavedStateHandle,
            caller: ContactFormCaller,
            ad: Ad,
            userSearchRequest: SearchRequestModel?,
            adReferrerInfo: AdReferrerInfo?
        ): ContactFormViewModel
    }
}
