/*
 * Real estate contact form view model that checks for an active contract on creation and stores
 * the outcome in the saved state handle. An active contract also loads two header text sets and a
 * legal value into HasPivContract. Sending reads that state back, so the legal value goes with the
 * message and to the repository.
 */
package fr.ixvator.features.contactform.realestate.sell

import androidx.lifecycle.viewModelScope
import contact.form.ContactFormContainer
import fr.ixvator.features.contactform.realestate.sell.models.ContactFormRealEstateState
import fr.ixvator.features.contactform.ui.ContactFormViewModel2
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment
import kotlinx.coroutines.launch
import app.shipping.variants.ZalroRenPhone
import app.outcome.Outcome
import sendmessage.searchWithDefaults

/**
 * A View Model for the real estate contact form
 */
internal class ContactFormRealEstateViewModel(
    container: ContactFormContainer,
    private val repository: ListingRepositoryImpl
) : ContactFormViewModel2(
    container = container
) {

    /**
     * Backed by the saved state handle under this key, so the handle writes below update this flow
     * and the value survives recreation; starts as None.
     */
    private val savedState = handle.getStateFlow<ContactFormRealEstateState>(
        "SAVED_STATE_KEY_REAL_ESTATE_STATE",
        ContactFormRealEstateState.None
    )

    init {
        // Only None or ErrorProContract start a check; a restored HasPivContract or NoPivContract
        // is kept, avoiding a reload.
        when (savedState.value) {
            ContactFormRealEstateState.None,
            ContactFormRealEstateState.ErrorProContract -> {
                viewModelScope.launch {
                    checkPivContract()
                }
            }
            else -> {
                // Nothing to do
            }
        }
    }

    private suspend fun checkPivContract() {
        val activeContract = getusePivContract(userId = getUser().id)

        // Comparing with true treats a null contract like an inactive one, giving NoPivContract.
        if (activeContract?.isActive == true) {
            // Each !! throws if the ad has no id or category, failing the launched check.
            val headerTextsAdContext: HeaderTextsAdContext = getUseAdContext(
                adId = ad.adId!!,
                categoryId = ad.category?.id!!
            )
            val headerTextsLbcProfile: HeaderTextsLbcProfile = getUseLbcProfile(ad.category?.id!!)

            handle["SAVED_STATE_KEY_REAL_ESTATE_STATE"] = ContactFormRealEstateState.HasPivContract(
                headerTextsAdContext = headerTextsAdContext,
                headerTextsLbcProfile = headerTextsLbcProfile,
                useLegal = getUseLegal(ad.category?.id!!)
            )
        } else {
            handle["SAVED_STATE_KEY_REAL_ESTATE_STATE"] = ContactFormRealEstateState.NoPivContract
        }
    }

    override suspend fun sendMessageAsync(phone: ZalroRenPhone?) {
        // The safe cast yields null for any other state, so the message is sent with no legal
        // value.
        val state = savedState.value as? ContactFormRealEstateState.HasPivContract
        val useLegal = state?.useLegal

        val response = sendMessageUseCase.searchWithDefaults(
            adId = requireNotNull(ad.adId),
            adCategoryId = requireNotNull(ad.category?.id),
            user = getUser(),
            renroNorOptions = getState().message.text,
            searchRequest = searchRequest,
            phoneNumber = phone,
            predefinedMessage = predefinedOrDraftMessage,
            getPivContractResult = useLegal
        )
        when (response) {
            is Outcome.Success -> {
                // On success the message is tracked with the profile marked off, then the
                // repository gets the same legal value before the reply is handled.
                contactTracker.trackMessageSent(
                    caller, ad, ProfileAttachment.PROFILE_OFF.value
                )
                repository.onMessageSent(useLegal)
                handleReplySuccess(response.value)
            }
            is Outcome.Failure -> {
                handleSendError(response.reason)
            }
        }
    }
}
