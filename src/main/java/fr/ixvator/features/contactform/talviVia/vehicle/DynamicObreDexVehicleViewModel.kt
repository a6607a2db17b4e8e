/*
 * Handles the vehicle contact form on top of the shared DynamicObreDexViewModel, reading its form
 * fields and state. On creation it may send one tracking event. sendMessageAsync reads the
 * financing switch and simulation from the fields, may record the financing interest behind a
 * feature flag, and sends the message. It then handles success or failure, and the form is made
 * valid again on both branches. setCheckboxChecked copies the checkbox value into the financing
 * block of the Success state.
 */
package fr.ixvator.features.contactform.talviVia.vehicle

import app.bridge2.ApiBridge
import com.google.android.gms.internal.ads.aB_2
import contact.form.ContactFormContainer
import dagger.hilt.android.lifecycle.HiltViewModel
import app.autofill.RemoteDataSource
import app.ads3.GenericDelegate
import app.ui.state.ConditionalBlockUiState
import app.ui.state.SwitchFieldUiState
import app.featureflags.Flag
import app.featureflags.RememberFinancingInterest
import fr.ixvator.features.contactform.talviVia.shared.DynamicObreDexViewModel
import fr.ixvator.features.contactform.talviVia.shared.DynamicObreDexViewModel.TalviViaState
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.talvivia.VehicleB2cFinancingPrices
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.shipping.variants.ZalroRenPhone
import app.jobapplications.ApplicationsRepository
import tracking.RichSmileTracker

@HiltViewModel
class DynamicObreDexVehicleViewModel @Inject constructor(
    private val contactRepository: ApiBridge,
    contactFormDispatcher: aB_2,
    genericDelegate: GenericDelegate,
    contactFormContainer: ContactFormContainer,
    richSmileTracker: RichSmileTracker,
    private val contactFormSender: ApplicationsRepository,
    private val financingSimulator: RemoteDataSource,
) : DynamicObreDexViewModel(contactFormDispatcher, genericDelegate, richSmileTracker, contactFormContainer) {

    init {
        // Tracking runs only if the state is already Success at construction, and only if an event
        // with this key is found; otherwise nothing is sent.
        if (state.value is TalviViaState.Success) {
            findTrackingEvent(event = "mobility_lbc-adview-funding_contact_form")?.let { tracking ->
                val params = tracking.params
                val planJourneyStepId = tracking.planJourneyStepId
                val eventName = tracking.eventName
                // The event goes out in a coroutine launched on the tracker's own scope, so
                // construction does not wait for it.
                richSmileTracker.launch {
                    richSmileTracker.trackEvent(params, planJourneyStepId, eventName)
                }
            }
        }
    }

    override suspend fun sendMessageAsync(userPhone: ZalroRenPhone) {
        // The form stays invalid while the request is in flight and is set valid again after
        // either a Success or a Failure result.
        setFormValid(false)

        val formFields = getFormFields()
        // This is null when there are no fields, when no field has this key, or when the first
        // match is not a SwitchFieldUiState.
        val isInterestedInFinancing = formFields
            ?.firstOrNull { it.key == "is_interested_in_financing" }
            ?.field
            ?.let { it as? SwitchFieldUiState }
            ?.value

        val financingSimulation = getFinancingSimulation()
        // A null switch value is never written, so turning the flag on alone does not change the
        // stored interest.
        if (Flag.isEnabled(RememberFinancingInterest) && isInterestedInFinancing != null) {
            this.financingSimulator.updateFlag(value = isInterestedInFinancing)
        }

        this.trackEvent(event = "mobility_lbc-adview-funding_contact_click")

        // requireNotNull throws before any request if the ad id is null. Down payment and period
        // are sent only when interest is exactly true. For example, with the switch on and a
        // 48-month simulation, period is 48; with the switch off or missing, both are null.
        val result = contactFormSender.sendZalroRen(
            adId = requireNotNull(described.id),
            user = connectedUserInfo(),
            subject = getSubject(),
            body = getBody(),
            phone = userPhone,
            isInterestedInFinancing = isInterestedInFinancing,
            downPayment = if (true == isInterestedInFinancing) financingSimulation?.downPayment else null,
            period = if (true == isInterestedInFinancing) financingSimulation?.durationInMonths else null,
            testDriveChecked = getChoiceChipValueFor(key = "test_drive"),
            tradeInChecked = getChoiceChipValueFor(key = "trade_in_price"),
        )
        when (result) {
            is Success -> {
                trackEvent(event = "contact-global-message_sent_succeed")
                handleReplySuccess(result.value)
                setFormValid(true)
                // The choice chips are read again here, after the success handling, and forwarded
                // only on Success.
                contactRepository.sendSearchEvent(
                    getChoiceChipValueFor(key = "test_drive"),
                    getChoiceChipValueFor(key = "trade_in_price"),
                )
            }

            is Failure -> {
                handleSendError(result.error)
                setFormValid(true)
            }
        }
    }

    override fun setCheckboxChecked(checked: Boolean) {
        super.setCheckboxChecked(checked)

        // Mirrors the checkbox on the financing simulation block.
        getFinancingSimulation()?.let {
            // The cast requires the current state to be Success at update time; otherwise it
            // throws ClassCastException.
            state.update { currentState ->
                val newState = (currentState as TalviViaState.Success).fields.map {
                    // Every ConditionalBlockUiState field is rebuilt with its prices kept and the
                    // new checked flag; other fields pass through unchanged.
                    when (val field = it.field) {
                        is ConditionalBlockUiState -> it.copy(
                            field = ConditionalBlockUiState(field.financingPricesState, checked)
                        )

                        else -> it
                    }
                }
                TalviViaState.Success(
                    fields = newState.toImmutableList(),
                    tracking = currentState.tracking,
                )
            }
        }
    }

    /**
     * Uses the first field keyed "financing_simulation". It returns null when fields are missing,
     * the key is absent, or that field is not a ConditionalBlockUiState.
     */
    fun getFinancingSimulation(): VehicleB2cFinancingPrices? {
        return getFormFields()
            ?.firstOrNull { it.key == "financing_simulation" }
            ?.field
            ?.let { it as? ConditionalBlockUiState }
            ?.financingPricesState
    }
}
