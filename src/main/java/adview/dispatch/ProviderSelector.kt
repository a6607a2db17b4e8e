/*
 * Runs one body picked by caseIndex against the single source it was given. Most bodies call a
 * provider and cast the result to r0_2, or return the source cast to a fragment type. The others
 * flip a flag, dispatch an event, refresh a loaded checkout, step a WebView back, read page or
 * list state, convert a density value, restart or retry, or build actions. A few cases take
 * another ProviderSelector as source and run it, so selectors can nest.
 */
package adview.dispatch

import android.webkit.WebView
import androidx.lifecycle.r0_2
import androidx.lifecycle.viewmodel.CreationExtras
import checkout.BaseCheckoutViewModel
import checkoutstate.CheckoutViewModelLoaded
import app.zalvavo.credit.CreditFragmentSupplier
import ui.density.Density
import documents.DocumentEvent
import documents.DocumentHandler
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment
import fr.ixvator.features.obvenex.ui.pages.price.PriceFragment
import fr.ixvator.features.quickreply.QuickReplyDialogFragment
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.VehicleHistoryReportVisibilityManagementBottomSheet
import fr.ixvator.payment.inapp.credit.PaymentCreditFragment
import holders.FragmentProviderHolder
import kotlin.jvm.internal.Lambda
import app.ui.layout2.ListState
import logging.LogPriority
import logging.Loggers
import app.payment.viewmodel2.FragmentViewModelAccessor
import pages.PageState
import pages.ViewStateHolder
import app.ui.content.ProfileFragmentAction
import app.ui.content.ProfileFragmentProvider
import adview.promotercta.ParentFragmentProvider
import providers.ActionProviderFactory
import retry.RetryHandler
import retry.RetryHolder
import sheets.ProviderHolder
import sheets.ToggleHolder
import app.compose.runtime.ObservableState
import uiactions.UiActions

/**
 * Several merged lambda bodies without parameters; [caseIndex] picks the body that [invoke] runs.
 */
class ProviderSelector(val caseIndex: Int, val source: Any?) : Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
    /**
     * The source must have the type its case casts to; a mismatch throws ClassCastException only
     * when invoke runs, not at construction.
     */
    override fun invoke(): Any? = when(caseIndex) {
        0 -> (source as OwnerProducer).invoke() as r0_2
        1 -> (source as ProfileFragmentAction).invoke() as CreationExtras
        2 -> (source as ProfileFragmentProvider).invoke() as r0_2
        3 -> (source as OwnerProducer).invoke() as r0_2
        4 -> source as VehicleHistoryReportVisibilityManagementBottomSheet
        // Runs a nested ProviderSelector and casts its result to r0_2; cases 17, 20 and 24 do the
        // same.
        5 -> (source as ProviderSelector).invoke() as r0_2

        6 -> {
            val state = (source as DocumentHandler).toggleState as ObservableState<Boolean>
            // Each call inverts the stored flag, so false becomes true and true becomes false.
            state.value = !state.value
            Unit
        }

        7 -> {
            UiActions.dispatch(source as DocumentEvent)
            Unit
        }

        8 -> {
            val state = (source as BaseCheckoutViewModel).checkoutState
            // The debug log and the refresh run only when the checkout state is
            // CheckoutViewModelLoaded; any other state does nothing, and the case still returns
            // Unit.
            if (state is CheckoutViewModelLoaded) {
                val priority = LogPriority.DEBUG
                if (Loggers.current.isLoggable(priority)) {
                    val name = BaseCheckoutViewModel::class.java.name
                    val outerName = name.substringBefore('$')
                    val simpleName = outerName.substringAfterLast('.', outerName)
                    // For checkout.BaseCheckoutViewModel, nothing follows a '$', the part after
                    // the last dot is BaseCheckoutViewModel and no Kt suffix is removed, so the
                    // tag is CO.BaseCheckoutViewModel; an empty simple name falls back to the full
                    // name.
                    val tag = "CO." + if (simpleName.length != 0) simpleName.removeSuffix("Kt") else name
                    Loggers.current.log(priority, tag, "Refreshing status", null)
                }
                state.refresh()
            }
            Unit
        }

        9 -> {
            (source as WebView?)?.goBack()
            Unit
        }

        10 -> ((source as ViewStateHolder).pageState as ObservableState<*>).value as PageState
        11 -> (source as ProviderHolder).owner.controller.current()
        12 -> (source as ListState).layout.snapshot()
        13 -> (source as Density).toPx(125)
        14 -> {
            ((source as ToggleHolder).visible as ObservableState<Boolean>).value
            Unit
        }
        15 -> (source as FragmentViewModelAccessor).invoke() as r0_2
        16 -> source as QuickReplyDialogFragment
        17 -> (source as ProviderSelector).invoke() as r0_2
        18 -> (source as CreditFragmentSupplier).invoke() as r0_2
        19 -> source as PaymentCreditFragment
        20 -> (source as ProviderSelector).invoke() as r0_2
        21 -> (source as ParentFragmentProvider).invoke() as r0_2
        22 -> (source as ParentFragmentProvider).invoke() as r0_2
        23 -> source as PriceFragment
        24 -> (source as ProviderSelector).invoke() as r0_2
        25 -> (source as RetryHolder).session.restart()
        26 -> (source as RetryHandler).retry()
        27 -> (source as FragmentProviderHolder).provider
        28 -> {
            val holder = source as ActionProviderFactory
            // Passes a one-element list holding the factory's own action to create and returns
            // what it builds.
            holder.create(listOf(holder.action))
        }
        else -> (source as OwnerProducer).invoke() as r0_2
    }

    /**
     * Builds case 1 with the action as source, so invoke runs the action and casts its result to
     * CreationExtras.
     */
    constructor(action: ProfileFragmentAction, fragment: AdViewProfileFragment) : this(1, action)
}
