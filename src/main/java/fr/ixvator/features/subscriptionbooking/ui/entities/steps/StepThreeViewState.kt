/*
 * Defines the step-three booking screen state, a subclass of SubscriptionBookingState, that brings
 * together the data of the earlier steps for a final review. It holds Int title and hint values,
 * the product types, and summaries of company, contact person and payment data. It also holds the
 * step-three data bundle and the consent flag.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities.steps

import fr.ixvator.features.subscriptionbooking.ui.entities.BottomActionBarViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.ProductTypesViewState
import kotlinx.parcelize.Parcelize

/**
 * Only five base properties are overridden, so bottomSheetViewState and optionalMessage stay null
 * here. isUserConsentGiven is nullable, which allows a third state beside given or refused.
 * previousStep links back to the prior step's state.
 */
@Parcelize
internal data class StepThreeViewState(
        override val toolbarHeaderTitle: Int,
        val sectionHeaderTitle: Int,
        val packageAndVolumeTitle: Int,
        val companyDataTitle: Int,
        val contactPersonDataTitle: Int,
        val paymentDataTitle: Int,
        val commercialUserHintTitle: Int,
        val commercialUserHintDescription: Int,
        val commercialUserAdditionalHintDescription: Int,
        val userConsentTitle: Int,
        val userConsentDescription: Int,
        val packageCancellationHint: Int,
        val productTypes: ProductTypesViewState,
        val dataBundle: StepThreeBundle,
        val isUserConsentGiven: Boolean?,
        val companyDataSummary: CompanyDataSummary,
        val contactPersonDataSummary: ContactPersonDataSummary,
        val paymentDataSummary: PaymentDataSummary,
        val isViewRequestingAllowed: Boolean,
        override val isPrimaryButtonInProgress: Boolean,
        override val snackBarErrorMessage: Int?,
        override val previousStep: SubscriptionBookingState?,
        override val bottomBarViewState: BottomActionBarViewState?,
) : SubscriptionBookingState()
