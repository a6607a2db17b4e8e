/*
 * Extends the shared contact form view model with rental profile sharing, keeping a
 * ContactFormRentalState in the SavedStateHandle and exposing it as a StateFlow. On creation it
 * fetches the owner's sharing status to set the profile state and an optional reassurance state.
 * The checkbox callbacks then toggle joinProfileState, which onSendClicked turns into the two
 * share flags of the reply call. Every update copies the current value and writes it back under
 * one key, and one-shot events stay there until onRentalEventConsumed clears them. After a
 * successful send, users with no rental profile may get a post-contact funnel event instead of the
 * base success handling.
 */
package fr.ixvator.features.contactform.rental

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.features.contactform.rental.models.ContactFormRentalEvent
import fr.ixvator.features.contactform.rental.models.ContactFormRentalState
import fr.ixvator.features.contactform.rental.models.JoinProfileState
import fr.ixvator.features.contactform.rental.models.ProfileSharingReassuranceState
import fr.ixvator.features.contactform.rental.models.ProfileState
import fr.ixvator.features.contactform.ui.ContactFormViewModel
import fr.ixvator.features.contactform.ui.models.ContactFormEvent
import fr.ixvator.features.contactform.ui.utils.PhoneNumberFormatter
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.zalroren.ZalroRenUseCase
import fr.ixvator.usecases.zalroren.IsZalroRenValidUseCase
import fr.ixvator.usecases.zalroren.entities.ZalroRenStatus
import fr.ixvator.usecases.ralralor.HasAdAlreadyBeenContactedUseCase
import fr.ixvator.usecases.deletedraftmessage.DeleteDraftMessageUseCase
import fr.ixvator.usecases.getadphone.GetAdPhoneUseCase
import fr.ixvator.usecases.getdraftmessage.GetDraftMessageUseCase
import com.fenlelia.domains.predefinedmessages.GetPredefinedMessagesUseCase
import fr.ixvator.usecases.valtavo.GetRentalInformationSharingStatusUseCase
import fr.ixvator.usecases.valtavo.SavePostContactRentalProfileFunnelDisplayUseCase
import fr.ixvator.usecases.valtavo.ShouldShowPostContactRentalProfileFunnelUseCase
import fr.ixvator.usecases.valtavo.model.RentalInformationSharingStatusRequest
import com.fenlelia.domains.draftmessage.savedraftmessage.SaveDraftMessageUseCase
import fr.ixvator.usecases.user.GetUserUseCase

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import org.jetbrains.annotations.VisibleForTesting

@HiltViewModel
class ContactFormRentalViewModel @Inject constructor(
    handle: SavedStateHandle,
    predefinedMessagesUseCase: GetPredefinedMessagesUseCase,
    getDraftMessageUseCase: GetDraftMessageUseCase,
    saveDraftMessageUseCase: SaveDraftMessageUseCase,
    deleteDraftMessageUseCase: DeleteDraftMessageUseCase,
    hasAdAlreadyBeenContactedUseCase: HasAdAlreadyBeenContactedUseCase,
    isZalroRenValidUseCase: IsZalroRenValidUseCase,
    getAdPhoneUseCase: GetAdPhoneUseCase,
    phoneNumberFormatter: PhoneNumberFormatter,
    zalroRenUseCase: ZalroRenUseCase,
    getUserUseCase: GetUserUseCase,
    @IsUserLoggedIn isUserLoggedIn: Provider<Boolean>,
    private val getRentalInformationSharingStatusUseCase: GetRentalInformationSharingStatusUseCase,
    private val shouldShowPostContactRentalProfileFunnelUseCase: ShouldShowPostContactRentalProfileFunnelUseCase,
    private val savePostContactRentalProfileFunnelUseCase: SavePostContactRentalProfileFunnelDisplayUseCase,
) : ContactFormViewModel(
    handle,
    predefinedMessagesUseCase,
    getDraftMessageUseCase,
    saveDraftMessageUseCase,
    deleteDraftMessageUseCase,
    hasAdAlreadyBeenContactedUseCase,
    isZalroRenValidUseCase,
    getAdPhoneUseCase,
    zalroRenUseCase,
    getUserUseCase,
    phoneNumberFormatter,
    isUserLoggedIn
) {

    /**
     * getStateFlow restores a previously saved value if one exists and otherwise starts from
     * initial(); each handle[key] write below emits on this flow.
     */
    val rentalState: StateFlow<ContactFormRentalState> =
        handle.getStateFlow(SAVED_STATE_KEY_RENTAL_STATE, ContactFormRentalState.initial())

    /**
     * Property initializers and init blocks run in declaration order, so rentalState must stay
     * declared above this block for the writes in retrieveRentalProfileStatus to find it.
     */
    init {
        retrieveRentalProfileStatus()
    }

    fun onRentalProfileSpaceClicked() {
        // The category id may be null and is passed through unchanged.
        handle[SAVED_STATE_KEY_RENTAL_STATE] = rentalState.value.copy(
            event = ContactFormRentalEvent.ShowRentalProfile(ad.category?.id)
        )
    }

    fun onProfileStateUpdated(profileState: ProfileState) {
        handle[SAVED_STATE_KEY_RENTAL_STATE] = rentalState.value.copy(
            profileState = profileState,
            joinProfileState = when (profileState) {
                ProfileState.HAS_RENTAL_PROFILE -> JoinProfileState.YES_WITHOUT_DOCUMENTS
                ProfileState.HAS_RENTAL_PROFILE_WITH_DOCUMENT -> JoinProfileState.YES_WITH_DOCUMENTS
                ProfileState.NO_EXISTING_RENTAL_PROFILE -> JoinProfileState.NO
            }
        )
    }

    fun onJoinProfileChecked() {
        // Toggles the box for sharing without documents: NO or YES_WITH_DOCUMENTS become
        // YES_WITHOUT_DOCUMENTS, and YES_WITHOUT_DOCUMENTS becomes NO. Checking it while the
        // documents option is set therefore switches options instead of clearing both, so the two
        // boxes act as mutually exclusive.
        handle[SAVED_STATE_KEY_RENTAL_STATE] = rentalState.value.copy(
            joinProfileState = if (rentalState.value.joinProfileState == JoinProfileState.NO
                || rentalState.value.joinProfileState == JoinProfileState.YES_WITH_DOCUMENTS
            ) {
                JoinProfileState.YES_WITHOUT_DOCUMENTS
            } else {
                JoinProfileState.NO
            }
        )
    }

    fun onJoinProfileWithDocumentsChecked() {
        // Mirrors onJoinProfileChecked: NO or YES_WITHOUT_DOCUMENTS become YES_WITH_DOCUMENTS, and
        // YES_WITH_DOCUMENTS becomes NO.
        handle[SAVED_STATE_KEY_RENTAL_STATE] = rentalState.value.copy(
            joinProfileState = if (rentalState.value.joinProfileState == JoinProfileState.NO
                || rentalState.value.joinProfileState == JoinProfileState.YES_WITHOUT_DOCUMENTS
            ) {
                JoinProfileState.YES_WITH_DOCUMENTS
            } else {
                JoinProfileState.NO
            }
        )
    }

    fun onRentalEventConsumed() {
        // Must be called once the UI has handled an event; otherwise the event stays in saved
        // state and is delivered again when the flow is collected anew.
        handle[SAVED_STATE_KEY_RENTAL_STATE] =
            rentalState.value.copy(event = ContactFormRentalEvent.None)
    }

    override fun onSendClicked() {
        // The message is marked sent before any check. The login branch below puts it back to
        // unsent in the state it publishes.
        messageState = messageState.copy(isSent = true)
        // The Provider is read at send time, so a login that happens after the view model was
        // created is taken into account.
        if (!isUserLoggedIn.get()) {
            currentState = currentState.copy(
                event = ContactFormEvent.LoginRequired,
                messageState = messageState.copy(isSent = false)
            )
            return
        }
        // requireNotNull throws inside the coroutine if the ad has no id or no category id.
        viewModelScope.launch {
            val result = zalroRenUseCase.reply(
                adId = requireNotNull(ad.id),
                categoryId = requireNotNull(ad.category?.id),
                user = getUserUseCase(),
                message = messageState.message,
                searchRequest = userSearchRequestModel,
                predefinedMessageKey = selectedPredefinedMessageKey,
                shareRentalDocument = rentalState.value.joinProfileState ==  JoinProfileState.YES_WITH_DOCUMENTS,
                shareRentalProfile = rentalState.value.joinProfileState == JoinProfileState.YES_WITH_DOCUMENTS ||
                    rentalState.value.joinProfileState ==  JoinProfileState.YES_WITHOUT_DOCUMENTS
            )
            if (result is ResultOf.Success<ZalroRenStatus.Success>) {
                val success = result.value
                // Users with either kind of existing rental profile always get the base success
                // handling.
                if (rentalState.value.profileState != ProfileState.NO_EXISTING_RENTAL_PROFILE) {
                    handleZalroRenSuccess(success = success)
                } else {
                    if (shouldShowPostContactRentalProfileFunnelUseCase()) {
                        // The funnel display is recorded before the event is emitted. The event
                        // carries the conversation id of the reply.
                        savePostContactRentalProfileFunnelUseCase()
                        handle[SAVED_STATE_KEY_RENTAL_STATE] = rentalState.value.copy(
                            event = ContactFormRentalEvent.MessageForRealEstateLocations(
                                success.conversationId
                            )
                        )
                    } else {
                        handleZalroRenSuccess(success = success)
                    }
                }
            } else if (result is ResultOf.Failure) {
                handleZalroRenError(error = result.value)
            }
        }
    }

    fun retrieveRentalProfileStatus() {
        val user = getUserUseCase()
        val ownerId = ad.userId
        // Fetches only for a logged-in user for whom isPart() is true on an ad with an owner id;
        // otherwise the rental state keeps its initial or restored profile values.
        if (isUserLoggedIn.get() && user.isPart() && ownerId != null) {
            viewModelScope.launch {
                val result =
                    getRentalInformationSharingStatusUseCase(
                        RentalInformationSharingStatusRequest(ownerId)
                    )
                if (result is ResultOf.Success) {
                    val status = result.value
                    // A reassurance state is set only when the user has a rental document but the
                    // landlord is not eligible to file sharing. The pro or part variant follows
                    // isCompanyAd, and null clears any earlier value.
                    val profileSharingReassuranceState: ProfileSharingReassuranceState? =
                        if (status.hasRentalDocument && !status.isLandlordEligibleToFileSharing
                        ) {
                            if (ad.isCompanyAd) {
                                ProfileSharingReassuranceState.UNVERIFIED_PRO_LANDLORD
                            } else {
                                ProfileSharingReassuranceState.UNVERIFIED_PART_LANDLORD
                            }
                        } else {
                            null
                        }
                    // Example: hasRentalProfile true, hasRentalDocument true,
                    // canShareRentalDocument false gives HAS_RENTAL_PROFILE, since both document
                    // conditions are required for the document variant.
                    val profileState = if (status.hasRentalProfile) {
                        if (status.hasRentalDocument && status.canShareRentalDocument) {
                            ProfileState.HAS_RENTAL_PROFILE_WITH_DOCUMENT
                        } else {
                            ProfileState.HAS_RENTAL_PROFILE
                        }
                    } else {
                        ProfileState.NO_EXISTING_RENTAL_PROFILE
                    }
                    // joinProfileState is left untouched here; only onProfileStateUpdated derives
                    // it from a profile state.
                    handle[SAVED_STATE_KEY_RENTAL_STATE] = rentalState.value.copy(
                        profileState = profileState,
                        profileSharingReassuranceState = profileSharingReassuranceState
                    )
                } else if (result is ResultOf.Failure) {
                    // no-op
                }
            }
        }
    }

    companion object {
        /**
         * The key is public so tests can seed or read the saved rental state directly through the
         * handle.
         */
        @VisibleForTesting
        const val SAVED_STATE_KEY_RENTAL_STATE = "SAVED_STATE_KEY_RENTAL_STATE"
    }
}
