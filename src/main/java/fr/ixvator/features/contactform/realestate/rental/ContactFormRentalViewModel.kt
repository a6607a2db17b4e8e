/*
 * Runs a rental contact form whose extra state lives in the saved-state handle under one key. On
 * creation it may load the user's rental profile status once and store it. When a message is sent,
 * the profile-sharing flags come from that state. After a successful send, the view model either
 * stores an event for a profile-creation funnel or calls the shared onMessageSent path. Every
 * change copies the current state and writes it back under the same key, so stateFlow always shows
 * the latest value.
 */
package fr.ixvator.features.contactform.realestate.rental

import zalroren.searchWithDefaults
import app.shipping.variants.ZalroRenPhone
import androidx.lifecycle.viewModelScope
import contact.form.ContactFormContainer
import fr.ixvator.core.User
import fr.ixvator.features.contactform.realestate.rental.models.ContactFormRentalEvent
import fr.ixvator.features.contactform.realestate.rental.models.ContactFormRentalState
import fr.ixvator.features.contactform.ui.ContactFormViewModel2
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.preferences.keys.PostContactRentalProfileFunnelAlreadyShown
import preferences.put
import app.payment2.PaymentRepository
import rentalprofilemodel.RentalInformationSharingStatusRequest
import app.sales.status.DocumentStatus
import app.sales.status.LandlordType
import app.sales.status.RentalProfileState
import rentalusecase.AppConfig
import rentalusecase.NoneEventCreator

class ContactFormRentalViewModel(
    container: ContactFormContainer,
    private val profileRepository: PaymentRepository,
    private val createProfileUseCase: NoneEventCreator,
    private val dispatchers: AppConfig
) : ContactFormViewModel2(container) {

    /**
     * Read from the saved-state handle, so a stored value survives recreation and the initial
     * value is used only when nothing is stored under the key yet.
     */
    internal val stateFlow: StateFlow<ContactFormRentalState> =
        handle.getStateFlow(
            key = KEY_RENTAL_STATE,
            initialValue = ContactFormRentalState(
                profileState = RentalProfileState.INITIAL,
                profileSharingReassuranceState = null,
                joinProfileState = DocumentStatus.NO,
                event = ContactFormRentalEvent.None
            )
        )

    init {
        // A restored state other than INITIAL skips the network call, so the profile is fetched at
        // most once per stored state.
        if (stateFlow.value.profileState == RentalProfileState.INITIAL) {
            viewModelScope.launch { loadRentalProfile(user()) }
        }
    }

    private suspend fun loadRentalProfile(user: User) {
        val userId = ad.userId
        // Returning here keeps profileState at INITIAL, which sendMessageAsync treats the same as
        // having no profile.
        if (!isPhoneCallEnabled.get() || !user.isPart() || userId == null) return

        when (
            val result = profileRepository.getRentalInformationSharingStatus(
                RentalInformationSharingStatusRequest(userId)
            )
        ) {
            is Success -> {
                val rentalProfileStatus = result.value
                val rentalProfile = rentalProfileStatus.hasProfile
                // A profile counts as complete only when it exists and also has a document.
                val rentalProfileComplete = rentalProfile && rentalProfileStatus.hasDocument

                // The reassurance type is set only for an accepted status that is not outdated. A
                // company ad picks the pro variant and any other ad picks the part variant. In
                // every other case it stays null.
                val landlordType = when {
                    rentalProfileStatus.isAccepted && !rentalProfileStatus.isOutdated ->
                        if (ad.isCompanyAd) LandlordType.UNVERIFIED_PRO_LANDLORD else LandlordType.UNVERIFIED_PART_LANDLORD

                    else -> null
                }

                // Both a profile with a document and acceptance are needed for WITH_DOCUMENT. For
                // example, hasProfile true, hasDocument true and isAccepted false gives
                // HAS_RENTAL_PROFILE.
                val currentRentalProfileState = when {
                    rentalProfile && rentalProfileComplete && rentalProfileStatus.isAccepted ->
                        RentalProfileState.HAS_RENTAL_PROFILE_WITH_DOCUMENT

                    rentalProfile -> RentalProfileState.HAS_RENTAL_PROFILE
                    else -> RentalProfileState.NO_EXISTING_RENTAL_PROFILE
                }

                // Both profile states map to YES_WITHOUT_DOCUMENTS here. YES_WITH_DOCUMENTS can
                // only be set later through updateProfileState.
                handle[KEY_RENTAL_STATE] = stateFlow.value.copy(
                    profileState = currentRentalProfileState,
                    profileSharingReassuranceState = landlordType,
                    joinProfileState =
                    if (currentRentalProfileState == RentalProfileState.HAS_RENTAL_PROFILE ||
                        currentRentalProfileState == RentalProfileState.HAS_RENTAL_PROFILE_WITH_DOCUMENT
                    )
                        DocumentStatus.YES_WITHOUT_DOCUMENTS
                    else DocumentStatus.NO,
                )
            }

            is Failure -> Unit
        }
    }

    override suspend fun sendMessageAsync(phone: ZalroRenPhone) {
        // requireNotNull throws IllegalArgumentException when the ad has no id or no category id,
        // so nothing is sent in that case.
        val adId = requireNotNull(ad.adId)
        val categoryId = requireNotNull(ad.category?.id)

        // hasProfile is true for either YES status, while hasProfileDocumentOnly is true only for
        // YES_WITH_DOCUMENTS.
        val result = zalroRenSender.searchWithDefaults(
            adId = adId,
            categoryId = categoryId,
            user = user(),
            conversationMessage = getState().contact.phone,
            request = defaultsRentalRequest,
            phone = phone,
            message = predefinedOrDraftMessage,
            hasProfile = stateFlow.value.joinProfileState == DocumentStatus.YES_WITH_DOCUMENTS ||
                stateFlow.value.joinProfileState == DocumentStatus.YES_WITHOUT_DOCUMENTS,
            hasProfileDocumentOnly = stateFlow.value.joinProfileState == DocumentStatus.YES_WITH_DOCUMENTS
        )

        when (result) {
            is Success -> {
                val channelSuccess = result.value
                // This exhaustive mapping turns the join status into the value passed to the
                // tracker.
                val rentalDocStatus = when (stateFlow.value.joinProfileState) {
                    DocumentStatus.NO -> ProfileAttachment.PROFILE_OFF
                    DocumentStatus.YES_WITHOUT_DOCUMENTS -> ProfileAttachment.PROFILE_ON
                    DocumentStatus.YES_WITH_DOCUMENTS -> ProfileAttachment.PROFILE_DOCUMENTS
                }

                tracker.trackMessageSent(origin, ad, rentalDocStatus.value)

                // Because && short-circuits, createProfileUseCase runs only when no profile
                // exists. When it returns true, the funnel preference is stored and the channel is
                // carried in an event instead of going through onMessageSent.
                if (stateFlow.value.profileState == RentalProfileState.NO_EXISTING_RENTAL_PROFILE &&
                    createProfileUseCase()
                ) {
                    dispatchers.appConfig.put(PostContactRentalProfileFunnelAlreadyShown, true)

                    val newState = stateFlow.value.copy(
                        event = ContactFormRentalEvent.MessageForRealEstateLocations(channelSuccess.channel)
                    )
                    handle[KEY_RENTAL_STATE] = newState
                } else {
                    onMessageSent(channelSuccess)
                }
            }

            is Failure -> failure(result.error)
        }
    }

    /**
     * INITIAL and NO_EXISTING_RENTAL_PROFILE both map to DocumentStatus.NO. The reassurance state
     * and any pending event are kept as they are.
     */
    fun updateProfileState(newState: RentalProfileState) {
        val currentState = stateFlow.value
        val newProfileState = when (newState) {
            RentalProfileState.HAS_RENTAL_PROFILE -> DocumentStatus.YES_WITHOUT_DOCUMENTS
            RentalProfileState.HAS_RENTAL_PROFILE_WITH_DOCUMENT -> DocumentStatus.YES_WITH_DOCUMENTS
            RentalProfileState.NO_EXISTING_RENTAL_PROFILE -> DocumentStatus.NO
            RentalProfileState.INITIAL -> DocumentStatus.NO
        }
        val newOne = currentState.copy(
            profileState = newState,
            joinProfileState = newProfileState,
        )
        handle[KEY_RENTAL_STATE] = newOne
    }

    /**
     * The legal note request is passed on as an event stored in the saved state rather than as a
     * direct call.
     */
    override fun onShowLegalNote() {
        val newState = stateFlow.value.copy(
            event = ContactFormRentalEvent.ShowLegalNote
        )
        handle[KEY_RENTAL_STATE] = newState
    }

    private companion object {
        /**
         * This is the single handle key that every read and write of the rental state uses.
         */
        const val KEY_RENTAL_STATE = "SAVED_STATE_KEY_RENTAL_STATE"
    }
}
