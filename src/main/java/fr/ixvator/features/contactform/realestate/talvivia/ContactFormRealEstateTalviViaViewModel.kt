/*
 * Runs a real-estate contact form that adds a per-ad set of extra fields and a seller-leads state
 * to the base contact form. Both extra states live in the handle under fixed keys, and one flow
 * combines them with the base form state. The init block fetches each one only when the stored
 * value is missing or an error, so a stored result is reused. canSubmit checks the name fields and
 * writes their statuses back. sendMessageAsync then reads those loaded fields to build and send
 * the message.
 */
package fr.ixvator.features.contactform.realestate.talvivia

import androidx.lifecycle.viewModelScope
import contact.ContactChannel
import contact.form.ContactFormContainer
import emitter.SortingIndexEmitter
import fieldstate.updateFieldStatus
import formcounter.FormCounter
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.references.OldAdType
import fr.ixvator.features.contactform.realestate.talvivia.ContactFormRealEstateTalviViaState.TalviViaState
import fr.ixvator.features.contactform.realestate.sell.RealEstateSellSender
import fr.ixvator.features.contactform.realestate.sell.models.ContactFormRealEstateState
import fr.ixvator.features.contactform.ui.ContactFormViewModel2
import fr.ixvator.features.contactform.ui.models.AdPhoneState
import fr.ixvator.features.contactform.ui.models.ContactFormEvent
import fr.ixvator.features.contactform.ui.models.ContactFormState
import fr.ixvator.features.contactform.ui.models.LastSeenState
import fr.ixvator.features.contactform.ui.models.MessageState
import fr.ixvator.libraries.realestatelongerform.model.FieldStatus
import fr.ixvator.libraries.realestatelongerform.model.getDisplayValue
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment
import immutable.EmptyImmutableList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import listing.ListingType2
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import policy.MeasurePolicy
import redactor.RedactorDispatcher
import app.shipping.variants.ZalroRenPhone

class ContactFormRealEstateTalviViaViewModel(
    container: ContactFormContainer,
    private val contactFormRepository: SortingIndexEmitter,
    private val adRepository: RedactorDispatcher,
    private val validators: MeasurePolicy,
    private val contactSender: RealEstateSellSender
) : ContactFormViewModel2(container) {

    companion object {
        /**
         * Handle keys for the fields state and the seller-leads state; init reads them to decide
         * whether a fetch is needed.
         */
        private const val SAVED_STATE_KEY_FIELD_STATE = "saved_state_key:longer_form"
        private const val SAVED_STATE_SELLER_LEADS = "saved_state_key:seller_leads"

        // 2 to 50 characters, without digits or punctuation/symbols
        private val NAME_PATTERN = Regex("^([^?!/|\\\\\\[\\]{}()+=~`#$€%^&*.;:@\"<>\\d]){2,50}$")
    }

    /**
     * Reads TalviViaState.Default when nothing is stored under the key yet.
     */
    private val talviViaState: StateFlow<TalviViaState> = handle.getStateFlow(
        SAVED_STATE_KEY_FIELD_STATE,
        TalviViaState.Default
    )
    private val sellerLeadsState: StateFlow<ContactFormRealEstateState> = handle.getStateFlow(
        SAVED_STATE_SELLER_LEADS,
        ContactFormRealEstateState.None
    )

    /**
     * Emits again whenever any of the three sources changes. Eager sharing keeps formState.value
     * current without collectors, which matters because canSubmit and sendMessageAsync read it
     * synchronously. The initial value below applies only until combine first emits.
     */
    override val formState: StateFlow<ContactFormRealEstateTalviViaState> = combine(
        talviViaState,
        stateHolder,
        sellerLeadsState
    ) { talviVia, contactForm, sellerLeads ->
        ContactFormRealEstateTalviViaState(
            talviViaState = talviVia,
            contactFormState = contactForm,
            sellerLeadState = sellerLeads
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = ContactFormRealEstateTalviViaState(
            talviViaState = TalviViaState.Default,
            contactFormState = ContactFormState(
                channel = ContactChannel.MESSAGE,
                isExpressContactButtonDisplayed = false,
                messageState = MessageState(
                    null,
                    2500,
                    null,
                    null,
                    null,
                    false,
                    false,
                    null,
                    EmptyImmutableList,
                    false,
                    null,
                    false,
                    LastSeenState.Unknown,
                    false
                ),
                adPhoneState = AdPhoneState.Loading,
                mailEvent = ContactFormEvent.None
            ),
            sellerLeadState = ContactFormRealEstateState.None
        )
    )

    /**
     * Each property reads "EXTRA_AD" from the handle on its own; when no ad is stored, all of them
     * are null and isProAd is false.
     */
    internal val adId: String? = handle.get<Ad>("EXTRA_AD")?.id
    internal val categoryId: String? = handle.get<Ad>("EXTRA_AD")?.category?.id
    internal val adType: OldAdType? = handle.get<Ad>("EXTRA_AD")?.adType
    /**
     * Keeps the raw lease_type value only if it equals the value of some ListingType2 entry; an
     * unmatched value gives null, not the raw string.
     */
    internal val leaseType: String? = handle.get<Ad>("EXTRA_AD")?.parameters?.params
        ?.get("lease_type")
        ?.value
        ?.let { rawValue ->
            ListingType2.entries.find { it.value == rawValue }
        }?.value
    internal val isProAd = handle.get<Ad>("EXTRA_AD")?.ownerType == "pro"
    internal val profileId: String? = handle.get<Ad>("EXTRA_AD")?.parameters?.professionalType()?.type

    init {
        // A Loaded or Loading value already in the handle is kept, so a fetch starts only from
        // Default or after a FetchingError.
        if (talviViaState.value == TalviViaState.Default || talviViaState.value == TalviViaState.FetchingError) {
            // Loading is written synchronously, before the coroutine starts, so formState shows
            // loading at once.
            handle[SAVED_STATE_KEY_FIELD_STATE] = TalviViaState.Loading
            viewModelScope.launch {
                // Whatever state the repository returns, including an error state, replaces
                // Loading.
                handle[SAVED_STATE_KEY_FIELD_STATE] = contactFormRepository.getTalviViaState(
                    adId,
                    categoryId,
                    adType,
                    leaseType,
                    isProAd,
                    profileId
                )
            }
        }

        // No loading value is written here, so the state stays None or ErrorProContract until the
        // fetch returns.
        if (sellerLeadsState.value == ContactFormRealEstateState.None
            || sellerLeadsState.value == ContactFormRealEstateState.ErrorProContract
        ) {
            viewModelScope.launch {
                handle[SAVED_STATE_SELLER_LEADS] = adRepository.getSellerLeadsState(adId)
            }
        }
    }

    /**
     * Returns false while the fields are not Loaded. Otherwise it validates a copy of the fields
     * and returns true only when no field is Invalid.
     */
    override fun canSubmit(): Boolean {
        val loaded = formState.value.talviViaState as? TalviViaState.Loaded ?: return false
        val fieldsState = loaded.fieldsState
        // Defaults to false unless the seller-leads state is HasPivContract.
        val isPivContact = (formState.value.sellerLeadState as? ContactFormRealEstateState.HasPivContract)?.hasPiv ?: false

        val fields = fieldsState.fields.toMutableMap()
        for ((key, field) in fields) {
            when (key) {
                "salutation" -> if (field.value.isEmpty()) {
                    fields.updateFieldStatus("salutation", FieldStatus.Invalid(2132085006))
                }
                "first_name" -> if (field.value.isEmpty() || !NAME_PATTERN.matches(field.value)) {
                    fields.updateFieldStatus("first_name", requireNotNull(validators[key]).validate(field.value))
                }
                "last_name" -> if (field.value.isEmpty() || !NAME_PATTERN.matches(field.value)) {
                    fields.updateFieldStatus("last_name", requireNotNull(validators[key]).validate(field.value))
                }
            }
        }

        // Counts every field, so a field already Invalid from earlier input also blocks
        // submission, not only the three checked above.
        val invalidCount = fields.count { (_, field) -> field.status is FieldStatus.Invalid }
        if (invalidCount != 0) {
            val message = currentContactFormState().messageState.message
            // State is written back only on failure. The written state carries the new statuses
            // and a counter recomputed with a null message counted as "".
            handle[SAVED_STATE_KEY_FIELD_STATE] = loaded.copy(
                fieldsState = fieldsState.copy(
                    fields = fields,
                    counter = FormCounter.count(message ?: "", fields, isPivContact)
                )
            )
            return false
        }
        return true
    }

    /**
     * Returns silently when the fields are not Loaded; canSubmit normally rules that out first.
     */
    override suspend fun sendMessageAsync(cursorInfo: ZalroRenPhone) {
        val loaded = formState.value.talviViaState as? TalviViaState.Loaded ?: return

        // Unlike canSubmit, this is null rather than false when there is no HasPivContract state,
        // and that null is passed on to the send and to contactSender.
        val isPivContract: Boolean? = (formState.value.sellerLeadState as? ContactFormRealEstateState.HasPivContract)?.hasPiv

        val fields = loaded.fieldsState.fields

        val projectFieldKeys = listOf("funding", "project_deadline", "purchase_search_type")
        // Saving the project fields runs in its own coroutine, so the send below neither waits for
        // it nor fails with it.
        viewModelScope.launch {
            contactFormRepository.saveFields(fields, projectFieldKeys)
        }

        // Throws IllegalArgumentException if the ad has no id or no category id, before any
        // message is sent.
        val requiredAdId = requireNotNull(ad.id)
        val requiredCategoryId = requireNotNull(ad.category?.id)

        val user = getUserUseCase()

        // Each form field goes in as its display value; a key missing from the loaded fields
        // becomes null.
        val sendResponse = sendMessageUseCase(
            requiredAdId,
            requiredCategoryId,
            user,
            currentContactFormState().messageState.message,
            contactOrigin,
            cursorInfo,
            getStreamName(),
            isPivContract = isPivContract,
            lastName = fields["last_name"]?.getDisplayValue(),
            firstName = fields["first_name"]?.getDisplayValue(),
            funding = fields["funding"]?.getDisplayValue(),
            salutation = fields["salutation"]?.getDisplayValue(),
            street = fields["street"]?.getDisplayValue(),
            postalCode = fields["postal_code"]?.getDisplayValue(),
            city = fields["city"]?.getDisplayValue(),
            employmentStatus = fields["employment_status"]?.getDisplayValue(),
            householdIncome = fields["household_income"]?.getDisplayValue(),
            petsDetails = fields["pets_details"]?.getDisplayValue(),
            householdComposition = fields["household_composition"]?.getDisplayValue(),
            schufaInfo = fields["schufa_info"]?.getDisplayValue(),
            contactReason = fields["contact_reason"]?.getDisplayValue(),
            projectDeadline = fields["project_deadline"]?.getDisplayValue(),
            purchaseSearchType = fields["purchase_search_type"]?.getDisplayValue()
        )

        // On success it tracks the profile attachment, notifies contactSender, and then handles
        // the reply, in that order. A failure only reaches handleSendError.
        when (sendResponse) {
            is Success -> {
                tracker.trackProfileAttachment(trackingContext, ad, ProfileAttachment.PROFILE_OFF.value)
                contactSender.send(isPivContract)
                handleReplySuccess(sendResponse.value)
            }

            is Failure -> handleSendError(sendResponse.value)
        }
    }
}
