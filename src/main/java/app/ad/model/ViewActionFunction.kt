/*
 * Backs many no-argument callbacks with one Function0 class: each instance holds a receiver and a
 * caseId, and invoke runs the single action that caseId selects on that receiver. The actions
 * cover going back and finishing screens, showing quick reply, updating and submitting report
 * dialog state, posting host booking events, launching loading coroutines, requesting map search
 * metadata with tracking, and shipment confirmation. Because caseId is fixed at construction, each
 * instance always runs the same action.
 */
package app.ad.model

import Nf0.E_2
import kotlin.Unit
import Rd0.P_2
import adoptions.navigation.ObveNexViewModel
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.K_2
import androidx.lifecycle.d0_2
import androidx.lifecycle.m0_2
import app.accountpassword.ui.EffectHandlerLambda
import app.adview.container.AdDetailViewModel
import app.holidays.host.AdsListLoadCoroutine
import app.holidays.host.AdsListViewModel
import app.holidays.host.HostBookingsViewModel
import app.holidays.host.LoadBookingsCoroutine
import app.host.banner.FinishEvent
import app.host.banner.NavigationBookingEvent
import app.host.banner.WebRedirection
import app.mapsearch.MapSearchCollector
import app.mapsearch.MapSearchHolder
import app.mapsearch.MapSearchMetadata
import app.mapsearch.MapSearchStateCoroutine
import app.coroutines5.ParcelShipmentConfirmationViewModel
import com.fenlelia.profilereport.ui.ReportDialogFragment
import com.fenlelia.profilereport.viewmodel.LoadReasonsJob
import com.fenlelia.profilereport.viewmodel.ReportUiState
import com.fenlelia.profilereport.viewmodel.ReportViewModel
import com.fenlelia.profilereport.viewmodel.SubmitError
import contact.source.PhoneCollectTracker
import fr.ixvator.domains.obvenex.models.navigation.SubStep
import fr.ixvator.features.adview.container.AdViewContainerFragment
import fr.ixvator.features.obvenex.ui.pages.substep.holidays.HolidaysIdentificationNumberFragment
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel
import fr.ixvator.features.renleren.shipmentconfirmation.RenleRenShipmentConfirmationProModalFragment
import fr.ixvator.features.renleren.shipmentconfirmation.ParcelShipmentConfirmationActivity
import kotlin.jvm.internal.k_2

// One function reference class shared by several call sites; caseId selects the target.
public class ViewActionFunction(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, public val caseId: Int) : k_2(arity, flags, owner, receiver, name, signature), kotlin.jvm.functions.Function0 {
  /**
   * Dispatches on caseId; every branch casts receiver to the type that case expects, so a
   * mismatched receiver throws ClassCastException, and each branch returns Unit.INSTANCE.
   */
  override fun invoke(): Any {
    // Several ids repeat the same action: 0 and 2, 3 and 6, 4 and 7, 5 and 8, and 16 and 20.
    when(caseId) {
      // Calls d() on the dispatcher passed as the receiver; case 2 does the same.
      0 -> {
        (this.receiver as OnBackPressedDispatcher).d()
        return Unit.INSTANCE
      }

      // Finishes the K_2 receiver directly.
      1 -> {
        (this.receiver as K_2).finish()
        return Unit.INSTANCE
      }

      2 -> {
        (this.receiver as OnBackPressedDispatcher).d()
        return Unit.INSTANCE
      }

      // Reaches the dispatcher through the fragment's activity; requireActivity throws
      // IllegalStateException if the fragment is not attached when this runs.
      3 -> {
        (this.receiver as AdViewContainerFragment).requireActivity().getOnBackPressedDispatcher().d()
        return Unit.INSTANCE
      }

      4 -> {
        // Goes through the static helper, with the fragment passed as its argument.
        AdViewContainerFragment.showQuickReply(this.receiver as AdViewContainerFragment)
        return Unit.INSTANCE
      }

      // Only records the confirmation redirection on the view model; no navigation happens in this
      // branch.
      5 -> {
        (this.receiver as AdDetailViewModel).trackConfirmationRedirection()
        return Unit.INSTANCE
      }

      6 -> {
        (this.receiver as AdViewContainerFragment).requireActivity().getOnBackPressedDispatcher().d()
        return Unit.INSTANCE
      }

      7 -> {
        AdViewContainerFragment.showQuickReply(this.receiver as AdViewContainerFragment)
        return Unit.INSTANCE
      }

      8 -> {
        (this.receiver as AdDetailViewModel).trackConfirmationRedirection()
        return Unit.INSTANCE
      }

      9 -> {
        // Runs a transaction on the hosting activity's support fragment manager: j with this
        // fragment, then g, then W on the manager. The identification view model is told to
        // navigate to the HolidayIdentificationNumber substep only after these steps.
        val fragment: HolidaysIdentificationNumberFragment = this.receiver as HolidaysIdentificationNumberFragment
        val supportFragmentManager: FragmentManager = fragment.requireActivity().getSupportFragmentManager()
        val transaction: androidx.fragment.app.a_2 = androidx.fragment.app.a_2(supportFragmentManager)
        transaction.j(fragment)
        transaction.g()
        supportFragmentManager.W()
        (fragment.identificationViewModel.value as ObveNexViewModel).navigateToSubStep(SubStep.HolidayIdentificationNumber)
        return Unit.INSTANCE
      }

      // Closes the report dialog.
      10 -> {
        (this.receiver as ReportDialogFragment).dismiss()
        return Unit.INSTANCE
      }

      11 -> {
        val viewModel: ReportViewModel = this.receiver as ReportViewModel
        // Only a Loaded state is rewritten, as a copy with submitError set to SubmitError(true)
        // under the report_ui_state key. Other states are left unchanged, and submit() runs in
        // both cases.
        if (viewModel.uiState.value is ReportUiState.Loaded) {
          val stateHandle: d0_2 = viewModel.savedStateHandle
          val value: ReportUiState = viewModel.uiState.value
          stateHandle.e((value as ReportUiState.Loaded).copy(submitError = SubmitError(true)), "report_ui_state")
        }

        viewModel.submit()
        return Unit.INSTANCE
      }

      // Submits without touching the saved state, unlike case 11.
      12 -> {
        (this.receiver as ReportViewModel).submit()
        return Unit.INSTANCE
      }

      13 -> {
        val viewModel: ReportViewModel = this.receiver as ReportViewModel
        // Flips hasConsent on a Loaded state, so false becomes true. With any other state this
        // branch does nothing, and nothing is submitted.
        if (viewModel.uiState.value is ReportUiState.Loaded) {
          val stateHandle: d0_2 = viewModel.savedStateHandle
          val value: ReportUiState = viewModel.uiState.value
          val loaded: ReportUiState.Loaded = value as ReportUiState.Loaded
          stateHandle.e(loaded.copy(hasConsent = !loaded.hasConsent), "report_ui_state")
        }

        return Unit.INSTANCE
      }

      14 -> {
        val viewModel: ReportViewModel = this.receiver as ReportViewModel
        // Same toggle as case 13, applied to consentToLegalDuty instead.
        if (viewModel.uiState.value is ReportUiState.Loaded) {
          val stateHandle: d0_2 = viewModel.savedStateHandle
          val value: ReportUiState = viewModel.uiState.value
          val loaded: ReportUiState.Loaded = value as ReportUiState.Loaded
          stateHandle.e(loaded.copy(consentToLegalDuty = !loaded.consentToLegalDuty), "report_ui_state")
        }

        return Unit.INSTANCE
      }

      15 -> {
        val viewModel: ReportViewModel = this.receiver as ReportViewModel
        // The LoadingError state is saved before LoadReasonsJob is launched, so it is already in
        // place when the job starts.
        viewModel.savedStateHandle.e(ReportUiState.ReportError.LoadingError(true), "report_ui_state")
        E_2.B(m0_2.d(viewModel), null, null, LoadReasonsJob(viewModel, null), 3)
        return Unit.INSTANCE
      }

      // Posts FinishEvent to the host bookings event holder; case 20 posts the same event.
      16 -> {
        (this.receiver as HostBookingsViewModel).eventsHolder.l(FinishEvent)
        return Unit.INSTANCE
      }

      17 -> {
        val viewModel: AdsListViewModel = this.receiver as AdsListViewModel
        // Launches AdsListLoadCoroutine through E_2.B, with m0_2.d(viewModel) as its first
        // argument.
        E_2.B(m0_2.d(viewModel), null, null, AdsListLoadCoroutine(viewModel, null), 3)
        return Unit.INSTANCE
      }

      18 -> {
        val viewModel: HostBookingsViewModel = this.receiver as HostBookingsViewModel
        // Posts a web redirection to a fixed bookings page instead of navigating inside the app.
        viewModel.eventsHolder.l(WebRedirection("https://www.marketplace.example/compte/bookings"))
        return Unit.INSTANCE
      }

      19 -> {
        (this.receiver as HostBookingsViewModel).eventsHolder.l(NavigationBookingEvent)
        return Unit.INSTANCE
      }

      20 -> {
        (this.receiver as HostBookingsViewModel).eventsHolder.l(FinishEvent)
        return Unit.INSTANCE
      }

      21 -> {
        val viewModel: HostBookingsViewModel = this.receiver as HostBookingsViewModel
        // Cases 21 and 22 launch the same LoadBookingsCoroutine and differ only in its last
        // argument: 0 here and 1 in case 22.
        E_2.B(m0_2.d(viewModel), null, null, LoadBookingsCoroutine(viewModel, null, 0), 3)
        return Unit.INSTANCE
      }

      22 -> {
        val viewModel: HostBookingsViewModel = this.receiver as HostBookingsViewModel
        E_2.B(m0_2.d(viewModel), null, null, LoadBookingsCoroutine(viewModel, null, 1), 3)
        return Unit.INSTANCE
      }

      23 -> {
        (this.receiver as HostBookingsViewModel).eventsHolder.l(WebRedirection("https://assistance.marketplace.example/hc/fr/articles/4487304934802"))
        return Unit.INSTANCE
      }

      24 -> {
        // In cases 24 to 26 the receiver is the MapSearchHolder, and the view model is read from
        // it.
        val viewModel: MapSearchViewModel = (this.receiver as MapSearchHolder).viewModel
        E_2.B(m0_2.d(viewModel), null, null, MapSearchCollector(viewModel, null, 8), 3)
        return Unit.INSTANCE
      }

      25 -> {
        val viewModel: MapSearchViewModel = (this.receiver as MapSearchHolder).viewModel
        // The searchRequestId is read when invoke runs, so the metadata request targets the view
        // model's current search.
        val searchRequestId: Long = viewModel.searchRequestId
        val metadata: MapSearchMetadata = MapSearchMetadata(2)
        viewModel.mapSearchRepository.requestMetadata(searchRequestId, metadata)
        return Unit.INSTANCE
      }

      26 -> {
        val viewModel: MapSearchViewModel = (this.receiver as MapSearchHolder).viewModel
        val effectHandler: EffectHandlerLambda = EffectHandlerLambda(17, null, viewModel)
        // The effect handler is built first and handed to MapSearchStateCoroutine. The display
        // event is tracked right after the launch, without waiting for the coroutine, and sends
        // four parameters, one of which (action_value) is null.
        E_2.B(m0_2.d(viewModel), null, null, MapSearchStateCoroutine(viewModel, effectHandler, null, 0), 3)
        (viewModel.mapSearchRepository.tracking.collectTracker as PhoneCollectTracker).domainTracker.trackEvent("search-widget_banner-interaction_modal", "search", P_2.h(Qd0.k_2("project_name", "holiday_banner"), Qd0.k_2("step_name", "display"), Qd0.k_2("action", "display"), Qd0.k_2("action_value", null)))
        return Unit.INSTANCE
      }

      27 -> {
        (this.receiver as RenleRenShipmentConfirmationProModalFragment).dismiss()
        return Unit.INSTANCE
      }

      28 -> {
        (this.receiver as ParcelShipmentConfirmationViewModel).confirmDelivery()
        return Unit.INSTANCE
      }

      else -> {
        (this.receiver as ParcelShipmentConfirmationActivity).finish()
        // Any caseId outside 0 to 28, negatives included, lands in this branch and finishes the
        // ParcelShipmentConfirmationActivity receiver.
        return Unit.INSTANCE
      }
    }
  }
}
