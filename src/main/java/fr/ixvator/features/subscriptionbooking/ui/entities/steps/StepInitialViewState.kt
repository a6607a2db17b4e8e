package fr.ixvator.features.subscriptionbooking.ui.entities.steps

import fr.ixvator.features.subscriptionbooking.ui.entities.BottomActionBarViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.BottomSheetViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.ContactHelpViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.ProductTypesViewState
import kotlinx.parcelize.Parcelize

/**
 * This is the initial state of the SubscriptionBooking.
 */
@Parcelize
data class StepInitialViewState(
    override val toolbarHeaderTitle: Int,
    val packagesCompareTitle: Int,
    val packagesPriceInformationTitle: Int,
    val packageSelectedVolumeTitle: Int,
    val packageSelectedVolumeHint: Int,
    val expandPreviousFeaturesToggle: Int,
    val otherTopicSectionHeader: Int,
    val bookingContactFormUrl: Int,
    val productExplanationTitle: Int,
    val previousFeaturesVisible: Boolean,
    val productTypes: ProductTypesViewState,
    val featurePackages: FeaturePackagesViewState,
    val cardViewState: ProductBookingIntroViewState,
    val contactHelp: ContactHelpViewState,
    val retiViewState: SpecificInfoViewState,
    val carViewState: SpecificInfoViewState,
    val lastBookingStatusError: BookingRegistrationFailedViewState?,
    override val bottomBarViewState: BottomActionBarViewState?,
    override val bottomSheetViewState: BottomSheetViewState?
) : SubscriptionBookingState()
