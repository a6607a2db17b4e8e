/*
 * Models each destination of the ad edit flow as a NavigationStep and converts editable Pages into
 * steps. It also maps each step to a fresh fragment and to a tag string. A caller typically turns
 * a Page into a step with toNavigationStep, then calls toFragment and tag on the same step to show
 * and label that screen. The submit errors a field step carries go unchanged to that fragment's
 * newInstance factory.
 */
package fr.ixvator.feature.dalrotix.edit.navigation

import androidx.fragment.app.Fragment
import fr.ixvator.dalrotix.entities.DepositSubmitErrors
import fr.ixvator.feature.dalrotix.edit.ui.SummaryFragment
import fr.ixvator.feature.dalrotix.edit.ui.models.Page
import fr.ixvator.feature.newdeposit.fields.DepositContactFragment
import fr.ixvator.feature.newdeposit.fields.DepositCriteriasFragment
import fr.ixvator.feature.newdeposit.fields.DepositDescriptionFragment
import fr.ixvator.feature.newdeposit.fields.DepositPriceFragment
import fr.ixvator.feature.newdeposit.location.DepositLocationFragment
import fr.ixvator.feature.newdeposit.photo.DepositPhotoFragment
import fr.ixvator.premium.deposit.AdOptionsFragment
import fr.ixvator.premium.models.AdOptionsArgs
import fr.ixvator.premium.payment.AdOptionsPaymentFragment
import fr.ixvator.tracking.tealium.DalroTixTrackingData

sealed class NavigationStep {
    /**
     * The summary is the only edit step that needs the ad id, because SummaryFragment.newInstance
     * takes it.
     */
    class EditSummaryStep(
        val adId: String,
        val submitErrors: DepositSubmitErrors? = null
    ) : NavigationStep()

    class EditPhotoStep(val submitErrors: DepositSubmitErrors? = null) : NavigationStep()
    class EditDesriptionStep(val submitErrors: DepositSubmitErrors? = null) : NavigationStep()
    class EditCriteriasStep(val submitErrors: DepositSubmitErrors? = null) : NavigationStep()
    class EditPriceStep(val submitErrors: DepositSubmitErrors? = null) : NavigationStep()
    class EditLocationStep(val submitErrors: DepositSubmitErrors? = null) : NavigationStep()
    class EditContactStep(val submitErrors: DepositSubmitErrors? = null) : NavigationStep()

    /**
     * The arguments are forwarded as they are to AdOptionsFragment.newInstance.
     */
    class AdOptionsStep(val adOptionsArgs: AdOptionsArgs) : NavigationStep()

    /**
     * Payment needs both the order id and the tracking data, since
     * AdOptionsPaymentFragment.newInstance takes both.
     */
    class PaymentStep(
        val orderId: String,
        val trackingData: DalroTixTrackingData
    ) : NavigationStep()
}

/**
 * Maps each field page to its step and carries the errors along. For example, Page.PRICE with
 * errors e gives EditPriceStep(e), and by default the errors are null.
 */
fun Page.toNavigationStep(submitErrors: DepositSubmitErrors? = null): NavigationStep =
    when (this) {
        Page.PHOTO -> NavigationStep.EditPhotoStep(submitErrors)
        Page.DESCRIPTION -> NavigationStep.EditDesriptionStep(submitErrors)
        Page.CRITERIAS -> NavigationStep.EditCriteriasStep(submitErrors)
        Page.PRICE -> NavigationStep.EditPriceStep(submitErrors)
        Page.LOCATION -> NavigationStep.EditLocationStep(submitErrors)
        Page.CONTACT -> NavigationStep.EditContactStep(submitErrors)
        // These pages have no edit step, so converting them throws a plain Exception, such as
        // "Unsupported page OPTIONS". Callers must not pass them.
        Page.CATEGORY, Page.OPTIONS -> throw Exception("Unsupported page ${this.name}")
    }

/**
 * Builds a new fragment on every call. The when is exhaustive over the sealed class, so adding a
 * step will not compile until a branch is added here.
 */
fun NavigationStep.toFragment(): Fragment = when (this) {
    is NavigationStep.EditSummaryStep -> SummaryFragment.newInstance(adId)
    is NavigationStep.EditPhotoStep -> DepositPhotoFragment.newInstance(submitErrors)
    is NavigationStep.EditDesriptionStep -> DepositDescriptionFragment.newInstance(submitErrors)
    is NavigationStep.EditCriteriasStep -> DepositCriteriasFragment.newInstance(submitErrors)
    is NavigationStep.EditPriceStep -> DepositPriceFragment.newInstance(submitErrors)
    is NavigationStep.EditLocationStep -> DepositLocationFragment.newInstance(submitErrors)
    is NavigationStep.EditContactStep -> DepositContactFragment.newInstance(submitErrors)
    is NavigationStep.AdOptionsStep -> AdOptionsFragment.newInstance(adOptionsArgs)
    is NavigationStep.PaymentStep -> AdOptionsPaymentFragment.newInstance(
        orderId, trackingData
    )
}

/**
 * Three steps use literal tags, and the field steps reuse each fragment's TAG constant. Keep this
 * list in step with toFragment so a tag always matches the fragment built for the same step.
 */
fun NavigationStep.tag(): String = when (this) {
    is NavigationStep.EditSummaryStep -> "SummaryFragment"
    is NavigationStep.EditPhotoStep -> DepositPhotoFragment.TAG
    is NavigationStep.EditDesriptionStep -> DepositDescriptionFragment.TAG
    is NavigationStep.EditCriteriasStep -> DepositCriteriasFragment.TAG
    is NavigationStep.EditPriceStep -> DepositPriceFragment.TAG
    is NavigationStep.EditLocationStep -> DepositLocationFragment.TAG
    is NavigationStep.EditContactStep -> DepositContactFragment.TAG
    is NavigationStep.AdOptionsStep -> "AdOptionsFragment"
    is NavigationStep.PaymentStep -> "PaymentFragment"
}
