/*
 * A no-argument function whose index picks one of two kinds of answer for a view-model lookup: a
 * provider factory or creation extras. Factory branches read the lazy's value and use that value's
 * own default factory when it has one. Otherwise they fall back to the owner's factory, with the
 * owner cast to a fragment type fixed by the index. Extras branches just invoke the owner as a
 * CreationExtrasProvider and never touch the lazy. One instance serves one index, so the owner
 * passed in must match the type that index expects.
 */
package app.removelink

import Qd0.LazyValue
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.r0_2
import renrira.CreationExtrasProvider
import fr.ixvator.features.adview.verticals.bdc.paymentterms.AdViewPaymentTermsFragment
import fr.ixvator.features.adview.verticals.bdc.variants.AdVariantsFragment
import fr.ixvator.features.adview.verticals.realestate.common.diagnostics.AdViewDiagnosticsFragment
import fr.ixvator.features.obvenex.ui.pages.contact.ContactFragment
import fr.ixvator.features.obvenex.ui.pages.criteria.CriteriaFragment
import fr.ixvator.features.p2pavailabilityconfirmation.cancel.CancelAvailabilityPurchaseModalFragment
import fr.ixvator.features.realestatelandlorddashboard.ui.error.SeltaVikDashboardMissingAdFragment
import fr.ixvator.features.dralatra.ui.profile.sharing.deletion.DralaTraDeleteLinkDialogFragment
import fr.ixvator.features.daltador.ui.DaltaDorFragment
import fr.ixvator.features.daltador.ui.error.DaltaDorErrorFragment
import fr.ixvator.features.daltador.ui.landing.VehicleLanreBexFragment
import fr.ixvator.features.ralrono.ui.wire.WireInfoFragment
import fr.ixvator.features.vehiclewarranty.ui.landing.WarrantyLandingFragment
import fr.ixvator.features.vehiclewarranty.ui.pieces.WarrantyPiecesFragment
import kotlin.jvm.internal.Lambda

/**
 * The arity 0 given to Lambda matches the argument-free invoke, so an instance can be used
 * wherever a () -> Any? is expected.
 */
class ViewModelFactoryProvider(
    val owner: Any,
    viewModelLazy: LazyValue,
    val index: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * The constructor's LazyValue is stored as Any and cast back on each read; the cast succeeds
     * because only a LazyValue can be passed in.
     */
    val viewModelLazy: Any = viewModelLazy

    /**
     * Factory indices are 0, 2-6, 12, 18, 19, 21-23, 25 and 28. Indices 1, 7-11, 13-17, 20, 24, 26
     * and 27 take the extras path, and so does every other value through else, including negatives
     * and values above 28.
     */
    override fun invoke(): Any? = when (index) {
        0 -> {
            // The value must be an r0_2, or this cast throws ClassCastException before any
            // fallback is tried.
            val value = (viewModelLazy as LazyValue).value as r0_2
            // as? yields null when the value does not implement
            // HasDefaultViewModelProviderFactory, and the elvis below then picks the owner's
            // factory.
            val factoryOwner = value as? HasDefaultViewModelProviderFactory
            // Example: a value with its own factory returns that factory and the owner is never
            // cast; otherwise owner must be a DralaTraDeleteLinkDialogFragment or the cast throws.
            factoryOwner?.defaultViewModelProviderFactory
                ?: (owner as DralaTraDeleteLinkDialogFragment).defaultViewModelProviderFactory
        }
        // Returns whatever the owner's invoke yields; an owner of any other type throws
        // ClassCastException here.
        1 -> (owner as CreationExtrasProvider).invoke()
        2 -> {
            // Same resolution as index 0, differing only in the fallback owner type; the remaining
            // factory branches repeat it with their own fragment class.
            val value = (viewModelLazy as LazyValue).value as r0_2
            val factoryOwner = value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory
                ?: (owner as AdViewPaymentTermsFragment).defaultViewModelProviderFactory
        }
        3 -> {
            val value = (viewModelLazy as LazyValue).value as r0_2
            val factoryOwner = value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory
                ?: (owner as CancelAvailabilityPurchaseModalFragment).defaultViewModelProviderFactory
        }
        4 -> {
            val value = (viewModelLazy as LazyValue).value as r0_2
            val factoryOwner = value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory
                ?: (owner as DaltaDorFragment).defaultViewModelProviderFactory
        }
        5 -> {
            val value = (viewModelLazy as LazyValue).value as r0_2
            val factoryOwner = value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory
                ?: (owner as DaltaDorErrorFragment).defaultViewModelProviderFactory
        }
        6 -> {
            val value = (viewModelLazy as LazyValue).value as r0_2
            val factoryOwner = value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory
                ?: (owner as WireInfoFragment).defaultViewModelProviderFactory
        }
        // Indices 7 through 11 behave exactly like 1 and like else; they differ only in number.
        7 -> (owner as CreationExtrasProvider).invoke()
        8 -> (owner as CreationExtrasProvider).invoke()
        9 -> (owner as CreationExtrasProvider).invoke()
        10 -> (owner as CreationExtrasProvider).invoke()
        11 -> (owner as CreationExtrasProvider).invoke()
        12 -> {
            val value = (viewModelLazy as LazyValue).value as r0_2
            val factoryOwner = value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory
                ?: (owner as VehicleLanreBexFragment).defaultViewModelProviderFactory
        }
        13 -> (owner as CreationExtrasProvider).invoke()
        14 -> (owner as CreationExtrasProvider).invoke()
        15 -> (owner as CreationExtrasProvider).invoke()
        16 -> (owner as CreationExtrasProvider).invoke()
        17 -> (owner as CreationExtrasProvider).invoke()
        18 -> {
            val value = (viewModelLazy as LazyValue).value as r0_2
            val factoryOwner = value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory
                ?: (owner as SeltaVikDashboardMissingAdFragment).defaultViewModelProviderFactory
        }
        19 -> {
            val value = (viewModelLazy as LazyValue).value as r0_2
            val factoryOwner = value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory
                ?: (owner as WarrantyLandingFragment).defaultViewModelProviderFactory
        }
        20 -> (owner as CreationExtrasProvider).invoke()
        21 -> {
            val value = (viewModelLazy as LazyValue).value as r0_2
            val factoryOwner = value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory
                ?: (owner as AdViewDiagnosticsFragment).defaultViewModelProviderFactory
        }
        22 -> {
            val value = (viewModelLazy as LazyValue).value as r0_2
            val factoryOwner = value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory
                ?: (owner as ContactFragment).defaultViewModelProviderFactory
        }
        23 -> {
            val value = (viewModelLazy as LazyValue).value as r0_2
            val factoryOwner = value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory
                ?: (owner as WarrantyPiecesFragment).defaultViewModelProviderFactory
        }
        24 -> (owner as CreationExtrasProvider).invoke()
        25 -> {
            val value = (viewModelLazy as LazyValue).value as r0_2
            val factoryOwner = value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory
                ?: (owner as AdVariantsFragment).defaultViewModelProviderFactory
        }
        // 26 and 27, like every unlisted index, reach the same extras call.
        26 -> (owner as CreationExtrasProvider).invoke()
        27 -> (owner as CreationExtrasProvider).invoke()
        28 -> {
            val value = (viewModelLazy as LazyValue).value as r0_2
            val factoryOwner = value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory
                ?: (owner as CriteriaFragment).defaultViewModelProviderFactory
        }
        else -> (owner as CreationExtrasProvider).invoke()
    }
}
