/*
 * Turns one untyped callback argument into an action on a typed receiver, with the constant kind
 * choosing both the class the receiver must have and what is done with the value. Most branches
 * take one of three paths: they write a copied state object into a state holder or saved-state
 * handle, launch a coroutine on the receiver's scope through Launcher, or call a single method on
 * the receiver. Every branch casts both receiver and value without checking, so an instance must
 * be built with the receiver class its kind expects. Every branch but kind 16 returns Unit.
 */
package realestate.criteria

import actions.SuspendAction
import ad.diagnostics.AdViewDiagnosticsViewModel
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import app.appointment.AppointmentConfirmationViewModel
import app.appointment.AppointmentState
import app.appointment.EligibilityResult
import app.coroutines14.MultiCaseSuspendLambda
import app.map.ui2.LocationMapViewModel
import app.map.ui2.PointsOfInterestFetcher
import app.personalinfo.PersonalInformationViewModel
import app.postconfirmation.CashPurchaseViewModel
import app.postconfirmation.Estimation
import app.postconfirmation.PostConfirmationContent
import app.postconfirmation.PostConfirmationState
import app.postconfirmation.PostConfirmationViewModel
import app.postconfirmation.DorsaVexAnswerState
import app.text3.PriceParser
import appointmentform.InputField
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.d0_2
import concurrency.Launcher
import criteriadetail.CriteriaDetailCoroutine
import dialogs.DialogPresenter
import fr.ixvator.core.Price
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.accountpassword.AccountPasswordViewModel
import fr.ixvator.features.adview.verticals.realestate.common.criteria.AdViewCriteriaFragment
import fr.ixvator.features.locationmap.PointOfInterestFetchingStrategy
import fr.ixvator.features.login.LoginActivity
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormViewModel
import fr.ixvator.features.p2ppurchaseincident.elronix.DisputeOpeningFormUiState
import fr.ixvator.features.p2ppurchaseincident.elronix.DisputeOpeningFormViewModel
import fr.ixvator.features.pickupdropoffpointdetailsmap.models.PersonalInformationFormData
import fr.ixvator.features.realestatelandlorddashboard.model.SortingCriteria
import fr.ixvator.features.realestatelandlorddashboard.ui.listing.SeltaVikDashboardListingViewModel
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import fragments.DialogFactory
import kyc.MissingFieldMapper
import parsing.FloatParser
import zalmero.ZalmeRoViewModel
import zalmero.SearchAreaCoroutine
import shipping.ShippingFormField
import shipping.ShippingFormSection
import submission.SubmitAnswerCoroutine
import ui.cityzip.CityZipViewModel
import updates.FormUpdate

// Each kind binds one single-argument callback of the receiver.
public class CriteriaActionHandler(private val receiver: Any, private val kind: Int) : Function1<Any?, Any?> {

   /**
    * Without an explicit kind the handler defaults to 16, the branch that maps a string through
    * MissingFieldMapper.
    */
   public constructor(receiver: Any) : this(receiver, 16)

   /**
    * A receiver or value of the wrong class for the kind fails with ClassCastException at the
    * first cast. A negative kind, or any kind above 28, falls into the sorting branch at the end.
    */
   public override operator fun invoke(value: Any?): Any? {
      when (this.kind) {
         0 -> {
            value as AdParam
            val viewModel = this.receiver as StateViewModel
            val category = (viewModel.dynamicStore as AdViewDynamicStoreHolder).ad.category
            // A missing category or category id throws here, before anything is sent; kind 25
            // skips such ads silently instead.
            val id = category?.id ?: throw IllegalArgumentException("Required value was null.")
            // The flag picks between two event classes for each key. For example, an
            // offices-and-shops ad with key "energy_rate" sends CriteriaKeyed, and an ad in any
            // other category sends CriteriaAdParam.
            val isLandValuesSectionConfig = id == CategoryId.RealEstate.OfficesAndShops.toString()
            // Keys other than "ges" and "energy_rate" still reach pending, with null as the
            // argument.
            viewModel.eventChannel
               .pending(
                  when (value.key) {
                     "ges" -> if (isLandValuesSectionConfig) CriteriaKeyedCopy(id, value) else CriteriaAdParamCopy(id, value)
                     "energy_rate" -> if (isLandValuesSectionConfig) CriteriaKeyed(id, value) else CriteriaAdParam(id, value)
                     else -> null
                  }
               )
            return Unit
         }
         1 -> {
            val content = value as CriteriaDialogContent
            val parentFragmentManager = (this.receiver as AdViewCriteriaFragment).parentFragmentManager
            // The dialog is shown through the parent fragment's manager under a fixed tag, with
            // DialogFactory kind 19 wrapping the clicked content.
            DialogPresenter.show(parentFragmentManager, "RealEstateCriteriaDialogOldFragment", DialogFactory(19, content))
            return Unit
         }
         2 -> {
            val section = value as ShippingFormSection
            val viewModel = this.receiver as OblaRexShippingFormViewModel
            // A section change updates the form and then revalidates it; a single-field change in
            // kind 3 updates without validating.
            viewModel.updateForm(FormUpdate(24, viewModel, section))
            viewModel.validateForm()
            return Unit
         }
         3 -> {
            val field = value as ShippingFormField
            val viewModel = this.receiver as OblaRexShippingFormViewModel
            viewModel.updateForm(FormUpdate(23, field, viewModel))
            return Unit
         }
         4 -> {
            val s = value as String
            val uiState = (this.receiver as AppointmentConfirmationViewModel).uiState
            // Only digits, at most 10 of them, are accepted for the phone number.
            if (TextUtils.isDigitsOnly(s) && s.length <= 10) {
               // Input that fails the check leaves the state untouched, so "12345678901" (eleven
               // digits) or "06-12" is dropped. The existing phone InputField is copied with only
               // its value replaced, which keeps its other properties, whereas kinds 6 to 8 build
               // a fresh InputField with false.
               uiState.update(
                  null,
                  AppointmentState.withForm(
                     uiState.value as AppointmentState,
                     (uiState.value as AppointmentState).form.copy(
                        phoneNumber = (uiState.value as AppointmentState).form.phoneNumber.copy(value = s)
                     )
                  )
               )
            }
            return Unit
         }
         5 -> {
            val result = value as EligibilityResult
            val viewModel = this.receiver as AppointmentConfirmationViewModel
            // The eligibility holder is overwritten with the result as given, with no merging.
            viewModel.eligibility.update(null, result)
            return Unit
         }
         6 -> {
            val s = value as String
            val uiState = (this.receiver as AppointmentConfirmationViewModel).uiState
            // Kinds 6, 7 and 8 each replace one field with a new InputField(s, false), so nothing
            // from the previous field but its position in the form survives.
            uiState.update(
               null,
               AppointmentState.withForm(
                  uiState.value as AppointmentState,
                  (uiState.value as AppointmentState).form.copy(firstName = InputField(s, false))
               )
            )
            return Unit
         }
         7 -> {
            val s = value as String
            val uiState = (this.receiver as AppointmentConfirmationViewModel).uiState
            uiState.update(
               null,
               AppointmentState.withForm(
                  uiState.value as AppointmentState,
                  (uiState.value as AppointmentState).form.copy(lastName = InputField(s, false))
               )
            )
            return Unit
         }
         8 -> {
            val s = value as String
            val uiState = (this.receiver as AppointmentConfirmationViewModel).uiState
            uiState.update(
               null,
               AppointmentState.withForm(
                  uiState.value as AppointmentState,
                  (uiState.value as AppointmentState).form.copy(email = InputField(s, false))
               )
            )
            return Unit
         }
         9 -> {
            val bounds = value as LatLngBounds
            val viewModel = this.receiver as LocationMapViewModel
            // Bounds that arrive before the map reports loaded are ignored entirely, not queued.
            if (viewModel.isMapLoaded) {
               val pointOfInterestFetchingStrategy = viewModel.args?.pointOfInterestFetchingStrategy
               // Only the Dynamic strategy fetches; Static, None or absent arguments leave points
               // of interest as they are.
               when (pointOfInterestFetchingStrategy) {
                  is PointOfInterestFetchingStrategy.Static, PointOfInterestFetchingStrategy.None, null -> {}
                  is PointOfInterestFetchingStrategy.Dynamic -> {
                     // The new job is stored in fetchJob, which replaces the reference to any
                     // earlier job.
                     viewModel.fetchJob = Launcher.launch(
                        viewModel.viewModelScope,
                        null,
                        null,
                        PointsOfInterestFetcher(viewModel, bounds, pointOfInterestFetchingStrategy, null),
                        3
                     )
                  }
               }
            }
            return Unit
         }
         10 -> {
            val mapValue = value as d0_2
            val viewModel = this.receiver as LocationMapViewModel
            // The map value is pushed into mapState unchanged.
            viewModel.mapState.update(null, mapValue)
            return Unit
         }
         11 -> {
            val s = value as String
            val viewModel = this.receiver as DisputeOpeningFormViewModel
            // Input longer than 200 characters keeps the previous text.
            val isTooLong = s.length > 200
            val stateHandle = viewModel.stateHandle
            val content = viewModel.formState.state.value as DisputeOpeningFormUiState.DisputeOpeningFormContent
            val description = content.description
            // The whole content copy is written back under the saved-state key. For a
            // 150-character input, text becomes the input and length becomes 150; for a
            // 250-character input, text and length stay those of the previous description.
            stateHandle.e(
               content.copy(
                  description = description.copy(
                     text = if (!isTooLong) s else description.text,
                     length = (if (isTooLong) description.text else s).length
                  )
               ),
               "handle:purchase_incident_contact_form_ui_state"
            )
            return Unit
         }
         12 -> {
            val bounds = value as LatLngBounds
            val viewModel = this.receiver as ZalmeRoViewModel
            // Each bounds change launches a separate search coroutine, and unlike kind 9 the job
            // is not kept.
            Launcher.launch(viewModel.viewModelScope, null, null, SearchAreaCoroutine(viewModel, bounds, null), 3)
            return Unit
         }
         13 -> {
            val s = value as String
            val viewModel = this.receiver as ZalmeRoViewModel
            // Only stores the chosen id in the saved-state handle under its key.
            viewModel.stateHandle.e(s, "handle::last_pickup_dropoff_id_chosen")
            return Unit
         }
         14 -> {
            val s = value as String
            (this.receiver as CityZipViewModel).onCityChanged(s)
            return Unit
         }
         15 -> {
            val s = value as String
            (this.receiver as CityZipViewModel).onZipCodeChanged(s)
            return Unit
         }
         16 -> {
            val s = value as String
            this.receiver as MissingFieldMapper
            // The receiver is only cast to MissingFieldMapper. The mapping itself goes through the
            // static toMissingField, and its result is returned to the caller.
            return MissingFieldMapper.toMissingField(s)
         }
         17 -> {
            val s = value as String
            val password = (this.receiver as AccountPasswordViewModel).password
            // Compare-and-set retry: the loop reads the current value and swaps in s, repeating if
            // another writer changed it in between, so the password always ends as s.
            do {
               val current = password.value
            } while (!password.compareAndSet(current, s))
            return Unit
         }
         18 -> {
            val list = value as List<*>
            val viewModel = this.receiver as PostConfirmationViewModel
            // The list is handed to MultiCaseSuspendLambda case 7 on the view model scope; nothing
            // changes synchronously.
            Launcher.launch(viewModel.viewModelScope, null, null, MultiCaseSuspendLambda(viewModel, list, null, 7), 3)
            return Unit
         }
         19 -> {
            val s = value as String
            val viewModel = this.receiver as CashPurchaseViewModel
            // Strings rejected by isAllDigits leave the estimation unchanged.
            if (PriceParser.isAllDigits(s)) {
               val parseFloatingPoint = FloatParser.parseOrNull(s)
               // The estimation keeps the raw text and a flag that is true only for non-empty text
               // that parseOrNull rejected. For example, "1200" that parses gives a Price and
               // false, while empty text always gives false.
               val estimatedPrice = Estimation(
                  if (parseFloatingPoint != null) Price(parseFloatingPoint) else null,
                  s,
                  s.length > 0 && parseFloatingPoint == null
               )

               // The new state is only built here. It reaches the view model through
               // MultiCaseSuspendLambda case 6, the same path that kind 20 uses.
               val newState = (viewModel.state.value as DorsaVexAnswerState).copy(estimation = estimatedPrice)

               Launcher.launch(
                  viewModel.viewModelScope,
                  null,
                  null,
                  MultiCaseSuspendLambda(viewModel, newState, null, 6),
                  3
               )
            }

            return Unit
         }
         20 -> {
            val answer = value as PostConfirmationState
            val viewModel = this.receiver as CashPurchaseViewModel
            // Only the answer field changes; the rest is copied from the state current at the time
            // of the call.
            val newState = (viewModel.state.value as DorsaVexAnswerState).copy(answer = answer)
            Launcher.launch(
               viewModel.viewModelScope,
               null,
               null,
               MultiCaseSuspendLambda(viewModel, newState, null, 6),
               3
            )
            return Unit
         }
         21 -> {
            val booleanValue = value as Boolean
            val viewModel = this.receiver as PostConfirmationViewModel
            val uiState = viewModel.uiState
            // If the current UI state is anything other than PostConfirmationContent, the call
            // does nothing.
            val content = uiState.value as? PostConfirmationContent
            if (content != null) {
               // isLoading is set before the submission starts, and SubmitAnswerCoroutine receives
               // the content captured before that change.
               uiState.update(null, content.copy(isLoading = true))
               Launcher.launch(viewModel.viewModelScope, null, null, SubmitAnswerCoroutine(content, viewModel, booleanValue, null), 3)
            }
            return Unit
         }
         22 -> {
            val s = value as String
            val viewModel = this.receiver as PersonalInformationViewModel
            val formData = viewModel.formData.state.value as PersonalInformationFormData
            val data = formData.copy(firstName = formData.firstName.copy(value = s))
            // Kinds 22 to 24 each save the whole form under "personal_info_key" with only one
            // field's value replaced, then call validateForm.
            viewModel.stateHandle.e(data, "personal_info_key")
            viewModel.validateForm()
            return Unit
         }
         23 -> {
            val s = value as String
            val viewModel = this.receiver as PersonalInformationViewModel
            val formData = viewModel.formData.state.value as PersonalInformationFormData
            val data = formData.copy(lastName = formData.lastName.copy(value = s))
            viewModel.stateHandle.e(data, "personal_info_key")
            viewModel.validateForm()
            return Unit
         }
         24 -> {
            val s = value as String
            val viewModel = this.receiver as PersonalInformationViewModel
            val formData = viewModel.formData.state.value as PersonalInformationFormData
            val data = formData.copy(phoneNumber = formData.phoneNumber.copy(value = s))
            viewModel.stateHandle.e(data, "personal_info_key")
            viewModel.validateForm()
            return Unit
         }
         25 -> {
            value as AdParam
            val viewModel = this.receiver as AdViewDiagnosticsViewModel
            val category = (viewModel.dynamicStore as AdViewDynamicStoreHolder).ad.category
            // A null category or id ends the call without error, unlike kind 0, which throws.
            if (category != null) {
               val id = category.id
               if (id != null) {
                  // This flag is the inverse of kind 0's: it is true for every category except
                  // offices and shops.
                  val isNotOfficesAndShops = id != CategoryId.RealEstate.OfficesAndShops.toString()
                  Launcher.launch(
                     viewModel.viewModelScope,
                     null,
                     null,
                     CriteriaDetailCoroutine(value, isNotOfficesAndShops, id, viewModel, null),
                     3
                  )
               }
            }
            return Unit
         }
         26 -> {
            val result = value as ActivityResult
            val activity = this.receiver as LoginActivity
            // -1 is Activity.RESULT_OK. Any other result code, including cancellation, leaves the
            // activity open.
            if (result.resultCode == -1) {
               LoginActivity.finishLogin(activity, true)
            }
            return Unit
         }
         27 -> {
            val result = value as ActivityResult
            val activity = this.receiver as LoginActivity
            if (result.resultCode == -1) {
               // The action is launched on the unconfined scope, and finishLogin follows at once
               // without waiting for it.
               Launcher.launch(activity.unconfinedScope, null, null, SuspendAction(12, null, activity), 3)
               LoginActivity.finishLogin(activity, true)
            }
            return Unit
         }
         28 -> {
            // Any Number is accepted and truncated to Int, so 2.7 becomes 2.
            val intValue = (value as Number).toInt()
            val viewModel = this.receiver as ZalmeRoViewModel
            Launcher.launch(viewModel.viewModelScope, null, null, SuspendAction(viewModel, intValue, null), 3)
            return Unit
         }
         else -> {
            // Every kind not matched above, including negative ones, lands here and launches
            // MultiCaseSuspendLambda case 15 with the chosen sorting criteria.
            val criteria = value as SortingCriteria
            val viewModel = this.receiver as SeltaVikDashboardListingViewModel
            Launcher.launch(viewModel.viewModelScope, null, null, MultiCaseSuspendLambda(viewModel, criteria, null, 15), 3)
            return Unit
         }
      }
   }
}
