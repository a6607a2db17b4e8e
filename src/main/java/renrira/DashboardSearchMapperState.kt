/*
 * Runs one of many small actions chosen by an integer kind, packed with its owner and argument
 * into a zero-argument function. Most kinds read the owner fragment's default ViewModel creation
 * extras. They pass these to Preconditions.withCreationCallback together with a DelegatingInvoker
 * or CreationCallback that wraps the argument and carries a numeric id, and return that call's
 * result. Kind 17 applies a function to a state, kind 21 resumes a suspended bidding call with an
 * empty result, and kind 27 resolves a lookup key into a list. Each branch casts owner and
 * argument, so the kind must match their runtime types or a ClassCastException is thrown.
 */
package renrira

import ad.provider.AdProvider
import ads.bidding.BiddingSession
import app.lambdas3.DispatchingLambda
import app.room.tracker.SuspendedCall
import app.support.Preconditions
import app.deposit.state.ChoiceWithAoIdState
import app.dashboard.ui.ActionLambda
import realestate.criteria.AdViewCriteriaInvoker
import app.p2p.warranty.ActionHandler
import factories.CreationCallback
import factories.ResolverComponent
import fr.ixvator.features.adview.verticals.bdc.about.AdViewCgAboutFragment
import fr.ixvator.features.adview.verticals.bdc.location.AdViewBdcLocationFragment
import fr.ixvator.features.adview.verticals.bdc.paymentterms.AdViewPaymentTermsFragment
import fr.ixvator.features.adview.verticals.bdc.shipping.compose.AdViewShippingFragment
import fr.ixvator.features.adview.verticals.bdc.stock.AdViewStockFragment
import fr.ixvator.features.adview.verticals.bdc.variants.AdVariantsFragment
import fr.ixvator.features.adview.verticals.bdc.warranty.AdViewWarrantyFragment
import fr.ixvator.features.adview.verticals.jobs.titleprice.EltaVanFragment
import fr.ixvator.features.adview.verticals.jobs.traveltime.DaldaVelTravelTimeFragment
import fr.ixvator.features.adview.verticals.realestate.common.criteria.AdViewCriteriaFragment
import fr.ixvator.features.adview.verticals.realestate.common.diagnostics.AdViewDiagnosticsFragment
import fr.ixvator.features.adview.verticals.realestate.common.locationcta.AdViewLocationCtaFragment
import fr.ixvator.features.adview.verticals.realestate.rental.rentcontrol.AdViewRealEstateRentControlFragment
import fr.ixvator.features.adview.verticals.realestate.sales.common.estimation.AdViewGarnoTecRequestFragment
import app.collections.ListUtils
import app.adview.location.LocationClickListener
import adview.locationcta.LocationCtaInitializer
import lookup.LookupKey
import adview.tortenia.ViewModelFactoryProvider
import resolver.ResolverState
import results.EmptyResult
import adview.facetoface.ShippingFactoryLambda
import adview3.AdViewStockViewModelFactory
import adview.titleprice.ui.TitlePriceFactoryLambda
import app.param.ActionCallback

/**
 * kind never changes, so one instance always takes the same branch. argument is declared nullable,
 * but every branch casts it to a non-null type, so a null argument throws.
 */
class DashboardSearchMapperState(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
    @JvmField val argument: Any?
) : () -> Any? {
    /**
     * Each branch returns directly: kinds 17 and 21 return Unit, kind 27 returns a list, and all
     * others return whatever withCreationCallback gives.
     */
    override fun invoke(): Any? {
        // The id given to DelegatingInvoker is not the kind. It equals the kind for 0 to 3, is
        // kind plus 2 for 4 to 16, kind plus 1 for 18 to 20 and kind plus 3 for 22 to 26. So kind
        // 9 passes 11 and kind 22 passes 25; keep these ids intact when adding or moving a kind.
        when (kind) {
            0 -> {
                val defaultViewModelCreationExtras = (owner as EltaVanFragment).getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, DelegatingInvoker(0, argument as TitlePriceInvoker))
            }
            // Kinds 1 and 2 use the same owner and argument types and differ only in the id
            // passed. The same holds for kinds 6 to 8, 9 and 10, 11 and 12, 13 to 15, 19 and 20,
            // and 23 to 26.
            1 -> {
                val defaultViewModelCreationExtras = (owner as AdViewBdcLocationFragment).getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, DelegatingInvoker(1, argument as LocationClickListener))
            }
            2 -> {
                val defaultViewModelCreationExtras = (owner as AdViewBdcLocationFragment).getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, DelegatingInvoker(2, argument as LocationClickListener))
            }
            3 -> {
                val defaultViewModelCreationExtras = (owner as DaldaVelTravelTimeFragment).getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, DelegatingInvoker(3, argument as ActionCallback))
            }
            // From here the id runs two ahead of the kind, so kind 4 passes 6 and kind 16 passes
            // 18.
            4 -> {
                val defaultViewModelCreationExtras = (owner as AdViewCgAboutFragment).getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, DelegatingInvoker(6, argument as ActionHandler))
            }
            5 -> {
                val defaultViewModelCreationExtras = (owner as AdViewPaymentTermsFragment).getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, DelegatingInvoker(7, argument as ActionHandler))
            }
            6 -> {
                val defaultViewModelCreationExtras = (owner as AdViewShippingFragment).getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, DelegatingInvoker(8, argument as ShippingFactoryLambda))
            }
            7 -> {
                val defaultViewModelCreationExtras = (owner as AdViewShippingFragment).getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, DelegatingInvoker(9, argument as ShippingFactoryLambda))
            }
            8 -> {
                val defaultViewModelCreationExtras = (owner as AdViewShippingFragment).getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, DelegatingInvoker(10, argument as ShippingFactoryLambda))
            }
            9 -> {
                val defaultViewModelCreationExtras = (owner as AdViewCriteriaFragment).getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, DelegatingInvoker(11, argument as AdViewCriteriaInvoker))
            }
            10 -> {
                val defaultViewModelCreationExtras = (owner as AdViewCriteriaFragment).getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, DelegatingInvoker(12, argument as AdViewCriteriaInvoker))
            }
            11 -> {
                val defaultViewModelCreationExtras = (owner as AdViewStockFragment).getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, DelegatingInvoker(13, argument as AdViewStockViewModelFactory))
            }
            12 -> {
                val defaultViewModelCreationExtras = (owner as AdViewStockFragment).getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, DelegatingInvoker(14, argument as AdViewStockViewModelFactory))
            }
            13 -> {
                // The fully qualified name is needed because a different EltaVanFragment
                // is imported for kind 0.
                val defaultViewModelCreationExtras = (owner as fr.ixvator.features.adview.verticals.bdc.titleprice.EltaVanFragment).getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, DelegatingInvoker(15, argument as TitlePriceFactoryLambda))
            }
            14 -> {
                val defaultViewModelCreationExtras = (owner as fr.ixvator.features.adview.verticals.bdc.titleprice.EltaVanFragment).getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, DelegatingInvoker(16, argument as TitlePriceFactoryLambda))
            }
            15 -> {
                val defaultViewModelCreationExtras = (owner as fr.ixvator.features.adview.verticals.bdc.titleprice.EltaVanFragment).getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, DelegatingInvoker(17, argument as TitlePriceFactoryLambda))
            }
            16 -> {
                val defaultViewModelCreationExtras = (owner as AdViewDiagnosticsFragment).getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, DelegatingInvoker(18, argument as ActionLambda))
            }
            17 -> {
                // Kind 17 is the only branch that applies owner, as a function, to argument
                // instead of wrapping argument. The function's own result is dropped and Unit is
                // returned.
                @Suppress("UNCHECKED_CAST")
                (owner as (ChoiceWithAoIdState) -> Any?).invoke(argument as ChoiceWithAoIdState)
                return Unit
            }
            18 -> {
                // Kind 17 creates no callback, so the id offset drops to one: kind 18 passes 19.
                val defaultViewModelCreationExtras = (owner as AdVariantsFragment).getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, DelegatingInvoker(19, argument as ActionLambda))
            }
            19 -> {
                val defaultViewModelCreationExtras = (owner as AdViewLocationCtaFragment).getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, DelegatingInvoker(20, argument as LocationCtaInitializer))
            }
            20 -> {
                val defaultViewModelCreationExtras = (owner as AdViewLocationCtaFragment).getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, DelegatingInvoker(21, argument as LocationCtaInitializer))
            }
            21 -> {
                val call = owner as SuspendedCall
                // Only an active call is touched. An inactive one gets no listener callback, no
                // debug entry and no resume, and the branch still returns Unit.
                if (call.isActive()) {
                    val session = argument as BiddingSession
                    val listener = session.listener
                    // The listener is optional. When it is set, it receives onAdClosed with the
                    // UNIFIED_AUCTION provider and the session's request code before the call
                    // resumes.
                    if (listener != null) {
                        val provider = AdProvider.UNIFIED_AUCTION
                        val requestCode = session.requestCode
                        val enabled = session.config.enabled
                        listener.onAdClosed(provider, requestCode)
                    }
                    val debug = session.debug
                    val result = EmptyResult.INSTANCE
                    // With debug on, the result's string form is stored under "Ad Response" in
                    // debugInfo, and this happens before resumeWith runs.
                    if (debug) {
                        session.debugInfo.put("Ad Response", result.toString())
                    }
                    // The call always resumes with a successful EmptyResult.INSTANCE, never with
                    // an exception.
                    call.resumeWith(Result.success(result))
                }
                return Unit
            }
            22 -> {
                // Kind 21 also creates no DelegatingInvoker, so the offset becomes three: kind 22
                // passes 25 and kind 26 passes 29.
                val defaultViewModelCreationExtras = (owner as AdViewWarrantyFragment).getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, DelegatingInvoker(25, argument as ActionLambda))
            }
            23 -> {
                val defaultViewModelCreationExtras = (owner as fr.ixvator.features.adview.verticals.realestate.common.titleprice.EltaVanFragment).getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, DelegatingInvoker(26, argument as ViewModelFactoryProvider))
            }
            24 -> {
                val defaultViewModelCreationExtras = (owner as fr.ixvator.features.adview.verticals.realestate.common.titleprice.EltaVanFragment).getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, DelegatingInvoker(27, argument as ViewModelFactoryProvider))
            }
            25 -> {
                val defaultViewModelCreationExtras = (owner as fr.ixvator.features.adview.verticals.realestate.common.titleprice.EltaVanFragment).getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, DelegatingInvoker(28, argument as ViewModelFactoryProvider))
            }
            26 -> {
                val defaultViewModelCreationExtras = (owner as fr.ixvator.features.adview.verticals.realestate.common.titleprice.EltaVanFragment).getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, DelegatingInvoker(29, argument as ViewModelFactoryProvider))
            }
            27 -> {
                // Takes the ResolverComponent held in state.holder.value and resolves the key
                // against state.input with its engine. The outcome goes through ListUtils.toList,
                // and a holder value of another type throws ClassCastException.
                val state = owner as ResolverState
                val key = argument as LookupKey
                return ListUtils.toList((state.holder.value as ResolverComponent).engine.resolve(state.input, key))
            }
            28 -> {
                val defaultViewModelCreationExtras = (owner as AdViewRealEstateRentControlFragment).getDefaultViewModelCreationExtras()
                // Kind 28 and the else branch use CreationCallback instead of DelegatingInvoker,
                // with fixed ids 2 and 5 that do not follow the kind.
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, CreationCallback(2, argument as ActionLambda))
            }
            else -> {
                // else catches kind 29 and every other value, including negative or too-large
                // kinds. An unknown kind is therefore handled as kind 29 and fails only through
                // the casts.
                val defaultViewModelCreationExtras = (owner as AdViewGarnoTecRequestFragment).getDefaultViewModelCreationExtras()
                return Preconditions.withCreationCallback(defaultViewModelCreationExtras, CreationCallback(5, argument as DispatchingLambda))
            }
        }
    }
}
