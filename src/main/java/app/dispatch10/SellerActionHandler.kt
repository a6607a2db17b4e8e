/*
 * Routes a two-argument call to one of several behaviours, chosen by the arity fixed at
 * construction. Each branch casts the receiver and both arguments to the types it expects, so a
 * mismatched pairing throws ClassCastException. Most branches update a view model's state or
 * launch work in its viewModelScope, then return Unit. Branches 4 and 11 run a suspend call on the
 * continuation passed as the second argument and return its outcome, and branches 6 and 7 return a
 * computed value. Any arity other than 0 to 12 falls to the last branch, which starts a login.
 */
package app.dispatch10

import androidx.core.util.PatternsCompat
import androidx.lifecycle.viewModelScope
import calendarutils.resetTime
import app.calendar2.SearchFormViewModel
import datetime.toCalendar
import fieldselection.FieldsLoaded
import fieldselection.UiFieldModel
import fieldselection.UiStateViewModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.accountphonenumber.PhoneNumberViewModel
import fr.ixvator.features.login.login.LoginState
import fr.ixvator.features.login.login.LoginViewModel
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethodSubmitState
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodBaseViewModel
import fr.ixvator.features.selectpaymentmethod.split.validator.InstallmentsFormValidator
import fr.ixvator.libraries.paymentcore.model.PaymentState
import installmentsform.InstallmentsFormField
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import accountphonenumber.PhoneNumberEntered
import app.search.location2.ValroRixViewModel

/**
 * arity picks the branch in invoke, and receiver is the object that branch acts on. The same
 * instance always takes the same branch.
 */
class SellerActionHandler(private val arity: Int, private val receiver: Any?) : Function2<Any?, Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (arity) {
      0 -> {
        val profileId = p1 as String
        val isPro = p2 as Boolean
        val inter = receiver as SellerWidgetViewModel
        inter.tracker.trackEvent("reco-seller_widget-showprofile", "showprofile")
        inter.viewModelScope.launch {
          // The event flow has no replay or buffer, so if no collector is subscribed the
          // ShowProfile event is dropped.
          inter.eventChannel.emit(SellerRecoContract.Event.ShowProfile(profileId, isPro))
        }
      }
      1 -> {
        val field = p1 as UiFieldModel
        val isSelected = p2 as Boolean
        val inter = receiver as UiStateViewModel
        // update may rerun this lambda if the state changes at the same time. require throws
        // IllegalArgumentException when the fields have not loaded yet.
        inter.stateFlow.update { state ->
          require(state is FieldsLoaded)
          FieldsLoaded(
            state.fields.map {
              // Only entries whose fieldId matches get the new isSelected. If several entries
              // share that id, all of them change.
              if (it.fieldId == field.fieldId) it.copy(isSelected = isSelected) else it
            }.toImmutableList()
          )
        }
      }
      // The receiver is a plain callback. p2 is ignored.
      2 -> (receiver as (PaymentState) -> Unit).invoke(p1 as PaymentState)
      3 -> {
        val field = p1 as InstallmentsFormField
        val text = p2 as String
        val inter = receiver as InstallmentsPaymentMethodBaseViewModel
        val stateHandler = inter.savedStateHandle
        val formValidator = inter.formValidator
        // The city search runs in its own coroutine, so results can arrive before or after the
        // form update below.
        if (field == InstallmentsFormField.CITY_ZIPCODE) {
          inter.viewModelScope.launch { inter.searchCities(text) }
        }
        val formState = inter.uiState.value.formState
        val uiState = inter.uiState.value
        // The when is exhaustive over the five form fields, so a new InstallmentsFormField
        // constant needs its own branch here.
        val updatedFormState = when (field) {
          InstallmentsFormField.FIRSTNAME -> formState.copy(
            firstName = formState.firstName.copy(value = text)
          )
          InstallmentsFormField.LASTNAME -> formState.copy(
            lastName = formState.lastName.copy(value = text)
          )
          InstallmentsFormField.ADDRESS -> formState.copy(
            address = formState.address.copy(value = text)
          )
          InstallmentsFormField.CITY_ZIPCODE -> formState.copy(
            cityZipCode = formState.cityZipCode.copy(value = text)
          )
          InstallmentsFormField.PHONE -> formState.copy(
            phone = formState.phone.copy(value = text)
          )
        }
        // Validation below reads uiState again rather than updatedFormState. It sees the new text
        // only if uiState reflects this saved_state:ui entry.
        stateHandler["saved_state:ui"] = uiState.copy(formState = updatedFormState)
        val validatedForm = inter.uiState.value.formState
        // The city field is checked against the selected city's zip code, not the typed text. With
        // no city selected, an empty string is validated.
        val validities = listOf(
          formValidator.validate(
            validatedForm.firstName.field,
            validatedForm.firstName.value
          ),
          formValidator.validate(
            validatedForm.lastName.field,
            validatedForm.lastName.value
          ),
          formValidator.validate(
            validatedForm.address.field,
            validatedForm.address.value
          ),
          formValidator.validate(
            validatedForm.cityZipCode.field,
            validatedForm.cityZipCode.selection.city?.zipCode.orEmpty()
          ),
          formValidator.validate(
            validatedForm.phone.field,
            validatedForm.phone.value
          )
        )
        // The method becomes submittable only when all five fields are Valid; a single invalid
        // field disables it.
        stateHandler["saved_state:submittable"] = PaymentMethodSubmitState(
          inter.paymentMethod,
          validities.all { it is InstallmentsFormValidator.InputValidity.Valid }
        )
      }
      4 -> {
        val query = p1 as String
        val inter = receiver as InstallmentsPaymentMethodBaseViewModel
        // Runs searchCities directly on the caller's continuation. The call returns either the
        // search result or the suspension marker, following the suspend-function calling
        // convention.
        return suspend { inter.searchCities(query) }
          .startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
      }
      5 -> {
        val phoneNumber = p1 as String
        val countryCode = p2 as String
        val mutable = receiver as PhoneNumberViewModel
        // The raw number is stored on the view model before the reducer produces the new state.
        mutable.phoneNumber = phoneNumber
        val reducer = mutable.reducer
        val state = mutable.state
        val currentState = state.value
        mutable.updateState(
          reducer.reduce(
            PhoneNumberEntered(
              countryCode = countryCode.toInt(),
              phoneNumber = phoneNumber,
              currentState = currentState,
              supportedPhoneNumberTypes = state.value.supportedPhoneNumberTypes
            )
          )
        )
      }
      6 -> {
        val subtype = p1 as rf0.x_2
        val supertype = p2 as rf0.x_2
        receiver as sf0.v_2
        val typeChecker: sf0.n_2 = sf0.l.b
        // Strict subtype: a subtype of the other type but not the other way round
        return typeChecker.b(subtype, supertype) && !typeChecker.b(supertype, subtype)
      }
      7 -> return (receiver as sf0.n_2).a(p1 as rf0.x_2, p2 as rf0.x_2)
      8 -> (receiver as (PaymentState) -> Unit).invoke(p1 as PaymentState)
      9 -> {
        // A null start or end selects the partial-range path below.
        val startDate = p1 as LocalDate?
        val endDate = p2 as LocalDate?
        val inter = receiver as SearchFormViewModel
        if (startDate != null && endDate != null) {
          val start = startDate.toCalendar()
          val end = endDate.toCalendar()
          inter.checkIn = start
          inter.checkOut = end
          // Only the check-out update runs here; check-in is assigned but not pushed through
          // updateCheckIn.
          inter.updateCheckOut(end)
          inter.viewModelScope.launch { inter.updateDateRange() }
        } else {
          // The start Calendar is rebuilt from year and day of year, with Monday as the first
          // weekday and the time cleared. For example, 2024-03-01 becomes year 2024, day 61.
          val start = if (startDate != null) {
            val year = startDate.year
            val dayOfYear = startDate.dayOfYear
            Calendar.getInstance(Locale.getDefault()).apply {
              firstDayOfWeek = Calendar.MONDAY
              set(Calendar.YEAR, year)
              set(Calendar.DAY_OF_YEAR, dayOfYear)
              resetTime()
            }
          } else {
            null
          }
          inter.checkIn = start
          // Check-out is cleared whenever either date is missing. With no start date, both
          // check-in and check-out become null.
          inter.checkOut = null
          inter.updateCheckIn(start)
          inter.viewModelScope.launch { inter.updateDateRange() }
        }
      }
      10 -> {
        (receiver as SearchRequestModel).setEnumFilter(p1 as String, p2 as List<String>)
      }
      11 -> {
        // Going through Number accepts either a boxed Int or a boxed Long id.
        val searchRequestId = (p1 as Number).toLong()
        val inter = receiver as ValroRixViewModel
        return suspend { inter.loadSearchRequest(searchRequestId) }
          .startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
      }
      12 -> {
        val userName = p1 as String
        val password = p2 as String
        val view = receiver as LoginViewModel
        val currentState = view.state.value
        val emailPattern = PatternsCompat.EMAIL_ADDRESS
        // Each credential change clears any shown error. Submit is enabled only when the user name
        // matches the email pattern and the password is non-empty.
        view.setState(
          currentState.copy(
            error = LoginState.Error.None,
            isSubmitEnabled = emailPattern.matcher(userName).matches() && password.isNotEmpty()
          )
        )
      }
      else -> {
        val userName = p1 as String
        val password = p2 as String
        val view = receiver as LoginViewModel
        // Show the loading state while the authentication runs
        view.setState(view.state.value.copy(isLogInLoadingInProgress = true))
        // The loading flag is set before launching, so it is visible before logIn starts. The job
        // is then handed to setLoginJob.
        val loginJob = view.viewModelScope.launch {
          view.logIn(userName, password)
        }
        view.setLoginJob(loginJob)
      }
    }
    // Every branch without its own return ends here and yields Unit.
    return Unit
  }
}
