/*
 * Maps each step of the ad-edit navigation flow to the fragment that shows it, and to a string tag
 * for that fragment. Both functions branch with a `when` expression over the step's subtypes and
 * no `else`, so adding a step subtype stops compilation until both are updated. The two functions
 * must stay in step with each other: for example, an online-payment step picks the pro or the
 * private-party page from `isUserPro` in both places, so a fragment and its tag always agree.
 * `PaymentStep` is handled by neither function; both throw, so callers must build the payment
 * screen some other way.
 */
package fr.ixvator.features.adedit.ui.modif

import androidx.fragment.app.Fragment

import fr.ixvator.features.addeposit.ui.pages.contact.DepositContactPageFragment
import fr.ixvator.features.addeposit.ui.pages.criteria.DepositCriteriaPageFragment
import fr.ixvator.features.addeposit.ui.pages.criteria.animals.DepositAnimalsCriteriaPageFragment
import fr.ixvator.features.addeposit.ui.pages.description.DepositDescriptionPageFragment
import fr.ixvator.features.addeposit.ui.pages.location.DepositLocationPageFragment
import fr.ixvator.features.addeposit.ui.pages.onlinepayment.part.DepositOnlinePaymentPagePartFragment
import fr.ixvator.features.addeposit.ui.pages.onlinepayment.pro.DepositOnlinePaymentPageProFragment
import fr.ixvator.features.addeposit.ui.pages.photo.DepositPhotoPageFragment
import fr.ixvator.features.addeposit.ui.pages.price.DepositPricePageFragment
import fr.ixvator.features.addeposit.ui.pages.vehiclep2p.DepositVehicleP2PPageFragment
import fr.ixvator.features.adedit.ui.SummaryFragment
import fr.ixvator.features.adoptions.AdOptionsFragmentNavigator
import fr.ixvator.libraries.dalrotix.ui.congratulation.DepositCongratulationFragment
import fr.ixvator.libraries.admodification.navigation.DepositNavigationStep

/**
 * Builds a new fragment for this step, passing on the step's own data: `submitErrors` for the edit
 * pages, `adOptionsArgs` for options, and `adId` and `type` for the congratulation screen.
 */
internal fun DepositNavigationStep.toFragment(
    adOptionsFragmentNavigator: AdOptionsFragmentNavigator
): Fragment {
    // Used as an expression, this `when` must cover every subtype of the step, which keeps the
    // mapping complete.
    return when (this) {
        is DepositNavigationStep.EditSummaryStep -> SummaryFragment.newInstance()
        is DepositNavigationStep.EditPhotoStep -> {
            // The photo, description, criteria, animal-criteria and price pages all take the same
            // extra `false` argument besides `submitErrors`.
            DepositPhotoPageFragment.newInstance(
                submitErrors,
                false
            )
        }

        is DepositNavigationStep.EditDescriptionStep -> DepositDescriptionPageFragment.newInstance(
            submitErrors,
            false
        )

        is DepositNavigationStep.EditCriteriasStep -> DepositCriteriaPageFragment.newInstance(
            submitErrors,
            false
        )

        is DepositNavigationStep.EditAnimalCriteriaStep -> DepositAnimalsCriteriaPageFragment.newInstance(
            submitErrors,
            false
        )

        is DepositNavigationStep.EditPriceStep -> DepositPricePageFragment.newInstance(
            submitErrors,
            false
        )

        is DepositNavigationStep.EditOnlinePaymentStep -> if (isUserPro) {
            // The same `isUserPro` check appears in `tag()`, so the tag returned there names this
            // class.
            DepositOnlinePaymentPageProFragment.newInstance(submitErrors)
        } else {
            DepositOnlinePaymentPagePartFragment.newInstance(submitErrors)
        }

        is DepositNavigationStep.EditVehicleP2PStep -> DepositVehicleP2PPageFragment.newInstance(
            submitErrors
        )

        is DepositNavigationStep.EditLocationStep -> DepositLocationPageFragment.newInstance(
            submitErrors
        )

        is DepositNavigationStep.EditContactStep -> DepositContactPageFragment.newInstance(
            submitErrors
        )

        is DepositNavigationStep.AdOptionsStep -> adOptionsFragmentNavigator.newInstance(
            adOptionsArgs
        )

        is DepositNavigationStep.PaymentStep -> {
            // Payment cannot be built from the step alone, so callers that reach this branch crash
            // with IllegalStateException.
            throw IllegalStateException("Don't use tofragment for payment, use factory")
        }

        is DepositNavigationStep.CongratulationStep -> DepositCongratulationFragment.newInstance(
            adId,
            type
        )
    }
}

/**
 * Returns a fixed name per step, chosen by the same branching as `toFragment`, so the two can be
 * used together to add a fragment and find it again. A step with `isUserPro` true maps to
 * "DepositOnlinePaymentPageProFragment", otherwise to the part variant.
 */
internal fun DepositNavigationStep.tag(): String = when (this) {
    is DepositNavigationStep.EditSummaryStep -> "SummaryFragment"
    is DepositNavigationStep.EditPhotoStep -> "DepositPhotoPageFragment"
    is DepositNavigationStep.EditDescriptionStep -> "DepositDescriptionPageFragment"
    is DepositNavigationStep.EditCriteriasStep -> "DepositCriteriaPageFragment"
    is DepositNavigationStep.EditAnimalCriteriaStep -> "DepositAnimalsCriteriaPageFragment"
    is DepositNavigationStep.EditPriceStep -> "DepositPricePageFragment"
    is DepositNavigationStep.EditOnlinePaymentStep -> if (isUserPro) {
        "DepositOnlinePaymentPageProFragment"
    } else {
        "DepositOnlinePaymentPagePartFragment"
    }

    is DepositNavigationStep.EditVehicleP2PStep -> "DepositVehicleP2PFragment"
    is DepositNavigationStep.EditLocationStep -> "DepositLocationPageFragment"
    is DepositNavigationStep.EditContactStep -> "DepositContactPageFragment"
    is DepositNavigationStep.AdOptionsStep -> "AdOptionsFragment"
    is DepositNavigationStep.PaymentStep -> {
        // Even asking for the payment step's tag fails, so callers must check for `PaymentStep`
        // before calling `tag()`.
        throw IllegalStateException("Don't use tofragment for payment, use factory")
    }
    is DepositNavigationStep.CongratulationStep -> "DepositCongratulationFragment"
}
