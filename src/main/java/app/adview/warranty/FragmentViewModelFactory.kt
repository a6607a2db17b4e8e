/*
 * Supplies values that view models and one store need when they are created, doing the work chosen
 * by an integer variant fixed at construction. Most variants return a view model provider factory,
 * taken from the owner held in a lazy argument or, failing that, from the receiving fragment.
 * Several other variants return creation extras produced by invoking the receiver. One builds a
 * store together with its event handler, and one makes a call for its effect and returns the unit
 * value. The receiver and argument are untyped, so each variant relies on the caller passing the
 * matching types, and a mismatch shows up as a ClassCastException only when invoke runs, not at
 * construction.
 */
package app.adview.warranty

import renrira.DashboardSearchMapperState
import meltarex.GalneMexSiretScope
import meltarex.GalneMexSiretStore
import meltarex.GalneMexSiretViewModel
import androidx.compose.ui.platform.I0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import core.LazyValue
import core.UnitValue
import dependencies.SiretDependency
import actions5.DispatchingAction
import fr.ixvator.features.cyrenex.ui.CyreNexProFragment
import fr.ixvator.features.adview.verticals.bdc.warranty.AdViewWarrantyFragment
import fr.ixvator.features.adview.verticals.realestate.rental.rentcontrol.AdViewRealEstateRentControlFragment
import fr.ixvator.features.adview.verticals.realestate.sales.common.estimation.AdViewGarnoTecRequestFragment
import fr.ixvator.features.adview.verticals.realestate.sales.common.loancalculator.AdViewRealEstateLoanCalculatorFragment
import fr.ixvator.features.zenvalix.ui.ZenvaLixFragment
import fr.ixvator.features.obvenex.ui.pages.description.DescriptionFragment
import fr.ixvator.features.obvenex.ui.pages.edit.EditSummaryFragment
import fr.ixvator.features.obvenex.ui.pages.isbn.compose.DepositIsbnComposePageFragment
import fr.ixvator.features.messagingconversation.ui.webviews.MessagingWebViewDialogFragment
import fr.ixvator.features.p2pavailabilityconfirmation.pro.OblaRexProModalFragment
import fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile.SeltaVikDashboardRenvaLinFragment
import fr.ixvator.features.savedsearchcreation.SavedSearchCreationDialogFragment
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary.InstallmentsSimulationsDetailFragment
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary.InstallmentsSimulationsSummaryFragment
import fr.ixvator.features.vehicleavailability.ui.availability.confirm.ConfirmVehicleAvailabilityFragment
import fr.ixvator.features.vehicleavailability.ui.availability.confirm.ConfirmVehicleAvailabilitySuccessFragment
import fr.ixvator.features.vehicleavailability.ui.availability.deny.ConfirmVehicleUnavailabilityFragment
import fr.ixvator.features.vehicleavailability.ui.availability.success.VehicleReservationSuccessFragment
import fr.ixvator.features.vehicleavailability.ui.availability.unavailable.TalsaRixFragment
import kotlin.jvm.internal.Lambda
import owners.OwnerCallback
import ranges.RetryBackoff
import siret.SiretEventHandler
import timeline.TimelineConfigSerializer
import state.CollectionWrapper

/**
 * Zero-argument lambda whose body is chosen by [variant]. Most variants resolve a view model
 * factory: the owner's default factory when it has one, otherwise the fragment's own.
 */
class FragmentViewModelFactory(
    val variant: Int,
    val receiver: Any,
    val argument: Any,
) : Lambda<Any?>(0), Function0<Any?> {
  /**
   * Nothing is cached between calls. Each invoke re-reads the owner or the receiver, and variant
   * 16 builds a new store every time.
   */
  public override fun invoke(): Any? = when (variant) {
    // If the lazy value is an object implementing HasDefaultViewModelProviderFactory, its factory
    // is returned. If it is any other object, or null, the safe cast yields null and the elvis
    // falls back to the fragment's own default factory. A receiver that is not an
    // AdViewWarrantyFragment throws only on that fallback path.
    0 -> run {
      // The argument must be a LazyValue even though the fallback does not use it. A different
      // argument type throws here before the receiver is looked at.
      val ownerLazy = argument as LazyValue<*>

      (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
          (receiver as AdViewWarrantyFragment).defaultViewModelProviderFactory
    }
    // Variants 1 to 4, 14 and 20 share this body. The argument is ignored, the receiver is
    // invoked, and its result must be CreationExtras or the cast throws.
    1 -> (receiver as DashboardSearchMapperState).invoke() as CreationExtras
    2 -> (receiver as DashboardSearchMapperState).invoke() as CreationExtras
    3 -> (receiver as DashboardSearchMapperState).invoke() as CreationExtras
    4 -> (receiver as DashboardSearchMapperState).invoke() as CreationExtras
    5 -> run {
      val ownerLazy = argument as LazyValue<*>

      (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
          (receiver as DescriptionFragment).defaultViewModelProviderFactory
    }
    6 -> run {
      val ownerLazy = argument as LazyValue<*>

      (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
          (receiver as ConfirmVehicleAvailabilityFragment).defaultViewModelProviderFactory
    }
    7 -> run {
      val ownerLazy = argument as LazyValue<*>

      (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
          (receiver as ConfirmVehicleAvailabilitySuccessFragment).defaultViewModelProviderFactory
    }
    8 -> run {
      val ownerLazy = argument as LazyValue<*>

      (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
          (receiver as EditSummaryFragment).defaultViewModelProviderFactory
    }
    9 -> run {
      val ownerLazy = argument as LazyValue<*>

      (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
          (receiver as ConfirmVehicleUnavailabilityFragment).defaultViewModelProviderFactory
    }
    10 -> run {
      val ownerLazy = argument as LazyValue<*>

      (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
          (receiver as ZenvaLixFragment).defaultViewModelProviderFactory
    }
    11 -> run {
      val ownerLazy = argument as LazyValue<*>

      (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
          (receiver as OblaRexProModalFragment).defaultViewModelProviderFactory
    }
    12 -> run {
      val ownerLazy = argument as LazyValue<*>

      (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
          (receiver as VehicleReservationSuccessFragment).defaultViewModelProviderFactory
    }
    13 -> run {
      val ownerLazy = argument as LazyValue<*>

      (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
          (receiver as CyreNexProFragment).defaultViewModelProviderFactory
    }
    // Creation-extras variants are interleaved with factory variants, so the number alone does not
    // show which kind of value a call returns. Variant 14 sits between factory variants 13 and 15.
    14 -> (receiver as DashboardSearchMapperState).invoke() as CreationExtras
    15 -> run {
      val ownerLazy = argument as LazyValue<*>

      (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
          (receiver as AdViewRealEstateRentControlFragment).defaultViewModelProviderFactory
    }
    16 -> run {
      // The wrapped value must already be an GalneMexSiretViewModel; the same instance
      // is handed to both the event handler and the store.
      val viewModel = (receiver as CollectionWrapper<*>).value as GalneMexSiretViewModel

      // The scope is cast after the view model, so with two wrong inputs the view model cast is
      // the one that throws.
      val scope = argument as GalneMexSiretScope

      // The backoff is unwrapped twice: scope.siretState.backoff must be a SiretDependency, and
      // its value must be a RetryBackoff. Either cast failing aborts the branch before any store
      // exists.
      val eventHandler = SiretEventHandler(
          (scope.siretState.backoff as SiretDependency<*>).value as RetryBackoff, viewModel)

      // The store receives the scope, the view model and the handler built just above. Because the
      // handler already holds the same view model, both reach the store through two routes.
      GalneMexSiretStore(scope, viewModel, eventHandler)
    }
    // Variant 17 follows the same owner-first pattern as variant 0. The line break inside the
    // fallback is only layout.
    17 -> run {
      val ownerLazy = argument as LazyValue<*>

      (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
          (receiver as SeltaVikDashboardRenvaLinFragment)
              .defaultViewModelProviderFactory
    }
    18 -> run {
      val ownerLazy = argument as LazyValue<*>

      (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
          (receiver as SavedSearchCreationDialogFragment).defaultViewModelProviderFactory
    }
    19 -> run {
      val ownerLazy = argument as LazyValue<*>

      (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
          (receiver as TalsaRixFragment).defaultViewModelProviderFactory
    }
    20 -> (receiver as DashboardSearchMapperState).invoke() as CreationExtras
    21 -> run {
      val ownerLazy = argument as LazyValue<*>

      (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
          (receiver as AdViewGarnoTecRequestFragment).defaultViewModelProviderFactory
    }
    // Variant 22 is the only branch run purely for its effect. The result of g is discarded, and
    // UnitValue.INSTANCE is returned so that invoke still yields a non-null value.
    22 -> run {
      (receiver as I0_2).g(argument as OwnerCallback)
      UnitValue.INSTANCE
    }
    23 -> run {
      val ownerLazy = argument as LazyValue<*>

      (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
          (receiver as MessagingWebViewDialogFragment).defaultViewModelProviderFactory
    }
    // Variant 24 mirrors the DashboardSearchMapperState branches but expects a
    // TimelineConfigSerializer receiver. A receiver of the wrong type throws before anything is
    // invoked.
    24 -> (receiver as TimelineConfigSerializer).invoke() as CreationExtras
    25 -> run {
      val ownerLazy = argument as LazyValue<*>

      (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
          (receiver as AdViewRealEstateLoanCalculatorFragment).defaultViewModelProviderFactory
    }
    26 -> run {
      val ownerLazy = argument as LazyValue<*>

      (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
          (receiver as InstallmentsSimulationsDetailFragment).defaultViewModelProviderFactory
    }
    27 -> run {
      val ownerLazy = argument as LazyValue<*>

      (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
          (receiver as InstallmentsSimulationsSummaryFragment).defaultViewModelProviderFactory
    }
    // Variant 28 is the highest numbered case. Any other value, including a negative one or 29 and
    // above, reaches the else branch, which invokes the receiver as a DispatchingAction and casts
    // its result to CreationExtras.
    28 -> run {
      val ownerLazy = argument as LazyValue<*>

      (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
          (receiver as DepositIsbnComposePageFragment).defaultViewModelProviderFactory
    }
    else -> (receiver as DispatchingAction).invoke() as CreationExtras
  }
}
