/*
 * Routes a one-argument callback to one of many bound targets. Each instance keeps a receiver and
 * a dispatchId, and invoke casts both the argument and the receiver to the types that id expects
 * before it calls a method or starts work on them. Most ids pass the value straight to a view
 * model, fragment or activity method, or start a coroutine in that receiver's viewModelScope or
 * lifecycleScope. Ids 0 and 2 hold the calendar logic. Id 0 turns booking actions into tasks that
 * are guarded by the currently selected event, and id 2 turns a clicked day into a new selection
 * that is saved under "state:daysSelection" and mirrored into two flows.
 */
package app.gardalio.ui

import adviewcta.QuantityUpdateTask
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.period.MeldeVikAvailabilityMapper
import calendarutils.dateRangeTo
import calendarutils.dateRangeUntil
import calendarutils.findMonth
import app.adview.tracking.CategoryPickedAction
import ui.cityzip.CityZipViewModel
import com.fenlelia.features.theming.Theme
import dateranges.containsDate
import app.order4.DepositEvent
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.Category
import fr.ixvator.features.adview.verticals.bdc.cta.AdViewCgCtaFragment
import fr.ixvator.features.velvelix.ui.searchfilters.BundleSearchFiltersFragment
import fr.ixvator.features.gardalio.entities.DatesSelection
import fr.ixvator.features.gardalio.entities.MeldeVikDayUIModel
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEventModel
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsFreeModel
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionEventModel
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionModel
import fr.ixvator.features.gardalio.ui.MeldeVikSelectionManager.MeldeVikSelectionManagerException
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import fr.ixvator.features.beltanex.postauth.BeltaNexPostAuthLoadingActivity
import fr.ixvator.features.dralatra.ui.profile.sharing.DralaTraSharingDialogFragment
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.kyc.domain.model.CityZipCode
import fr.ixvator.kyc.presentation.KycFormViewModel
import fr.ixvator.libraries.logineventhandler.LoginBlockingException
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.usecases.gardalio.entities.MeldeVik
import fr.ixvator.usecases.gardalio.entities.MeldeVikPeriod
import meldevik.ApproveBookingTask
import meldevik.CancelBookingTask
import meldevik.DayPriceMapper
import meldevik.MeldeVikSelectionAction
import app.welletra.MeldeVikSelectionFreeViewModel
import app.welletra.MeldeVikSelectionViewModel
import meldevik.MeldeVikTask
import meldevik.LoadBookingDetailsTask
import meldevik.Logger
import meldevik.RefuseBookingTask
import meldevik.SendBookingMessageTask
import hostcalendarfree.MeldeVikSelectionFreeAction
import java.time.DayOfWeek
import java.time.LocalDate
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import app.coroutines12.IdentityDocumentType
import kycform.KycCountryTask
import kycform.KycFieldUpdate
import app.coroutines3.MultiCaseSuspendLambda
import listeners.ActivityActionCallback
import notifications.ToggleTask
import app.payment.viewmodel.EventViewModel
import app.theme2.ThemeViewModel
import app.theme2.ToggleViewModel
import app.ralrono.common.SplitPaymentViewModel
import stateupdates.MultiCaseStateUpdate
import themes.ThemeTask

/**
 * Each instance is one bound callable. The shared invoke body decides from dispatchId which
 * receiver type and argument type apply, so every place that builds one must pair the id with a
 * matching receiver.
 */
class SelectionEventDispatcher : FunctionReferenceImpl, Function1<Any?, Any?> {
  /**
   * Set at construction and never changed. Ids 0 to 28 have their own branches, and any other
   * value falls into the identity-document branch at the end of invoke.
   */
  val dispatchId: Int

  /**
   * General constructor. Arity, receiver, owner, name, signature and flags go to
   * FunctionReferenceImpl as given, and dispatchId picks the branch in invoke.
   */
  constructor(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    dispatchId: Int,
  ) : super(arity, boundReceiver, owner, name, signature, flags) {
    this.dispatchId = dispatchId
  }

  /**
   * Binds the given activity as receiver and describes the reference as handleFailingStepEvent
   * taking a LoginBlockingException. It fixes dispatchId to 8, so invoke takes the login-error
   * branch.
   */
  constructor(activity: BeltaNexPostAuthLoadingActivity) : super(
    1,
    activity,
    BeltaNexPostAuthLoadingActivity::class.java,
    "handleFailingStepEvent",
    "handleFailingStepEvent(Lfr/ixvator/libraries/logineventhandler/LoginBlockingException;)V",
    0
  ) {
    this.dispatchId = 8
  }

  /**
   * Each branch casts p and the bound receiver first, so a wrong type throws ClassCastException
   * before that branch has any side effect. Whenever a branch completes, the returned value is
   * Unit.
   */
  override operator fun invoke(p: Any?): Any? {
    // Each id stands for a different bound function reference
    when (dispatchId) {
      0 -> {
        // The selection state is read once from the view model's saved state. Each booking branch
        // below checks the kind of the selected event before acting, and on a mismatch it only
        // logs an IllegalStateException, so the action is dropped without throwing.
        val action = p as MeldeVikSelectionAction
        val viewModel = receiver as MeldeVikSelectionViewModel
        val stateKey = viewModel.stateKey
        val eventStateFlow = viewModel.eventStateFlow
        when (action) {
          is MeldeVikSelectionAction.ApproveBooking -> {
            val currentEvent = eventStateFlow.value?.selection
            if (currentEvent !is MeldeVikSelectionDetailsEventModel.BookingEvent) {
              Logger.get().log(IllegalStateException("Cannot send a message if current selection is not a BookingEvent."))
            } else {
              // This branch accepts any BookingEvent, not only a waiting one, and hands that event
              // to SendBookingMessageTask in viewModelScope.
              viewModel.viewModelScope.launch(block = SendBookingMessageTask(viewModel, currentEvent, null))
            }
          }
          is MeldeVikSelectionAction.ClickPhoneNumber -> {
            val calendarId = action.calendarId
            // Only the calendar id from the action and the view model reach the coroutine. Because
            // it runs in viewModelScope, it is cancelled along with the view model.
            viewModel.viewModelScope.launch(block = MultiCaseSuspendLambda(calendarId, viewModel, null, 17))
          }
          is MeldeVikSelectionAction.CloseError -> {
            val currentState = eventStateFlow.value
            // Dismissing the error and message-sent states clears the pending flag, as do the two
            // "sending" closes below.
            stateKey.set("savedState::selectionEvent", currentState?.copy(isPending = false))
          }
          is MeldeVikSelectionAction.CloseMessageSent -> {
            val currentState = eventStateFlow.value
            stateKey.set("savedState::selectionEvent", currentState?.copy(isPending = false))
          }
          is MeldeVikSelectionAction.CloseMessageSending -> {
            val currentState = eventStateFlow.value
            stateKey.set("savedState::selectionEvent", currentState?.copy(isPending = false))
          }
          is MeldeVikSelectionAction.CloseBookingCancellationSending -> {
            val currentState = eventStateFlow.value
            stateKey.set("savedState::selectionEvent", currentState?.copy(isPending = false))
          }
          is MeldeVikSelectionAction.ApproveBookingWaiting -> {
            // Approve and refuse accept only a BookingWaitingAction selection, which is a narrower
            // check than the BookingEvent test used for messages.
            val currentEvent = eventStateFlow.value?.selection
            if (currentEvent !is MeldeVikSelectionDetailsEventModel.BookingEvent.BookingWaitingAction) {
              Logger.get().log(IllegalStateException("Cannot approve a booking if current selection is not a BookingWaitingAction."))
            } else {
              viewModel.viewModelScope.launch(block = ApproveBookingTask(viewModel, currentEvent, null))
            }
          }
          is MeldeVikSelectionAction.RefuseBooking -> {
            val currentEvent = eventStateFlow.value?.selection
            if (currentEvent !is MeldeVikSelectionDetailsEventModel.BookingEvent.BookingWaitingAction) {
              Logger.get().log(IllegalStateException("Cannot refuse a booking if current selection is not a BookingWaitingAction."))
            } else {
              viewModel.viewModelScope.launch(block = RefuseBookingTask(viewModel, currentEvent, null))
            }
          }
          is MeldeVikSelectionAction.CancelBooking -> {
            val currentEvent = eventStateFlow.value?.selection
            if (currentEvent !is MeldeVikSelectionDetailsEventModel.BookingEvent.BookingApproved) {
              Logger.get().log(IllegalStateException("Cannot cancel a booking if current selection is not a BookingApproved."))
            } else {
              // isCancelling is written to saved state before the task is launched, so the flag is
              // already set while CancelBookingTask runs.
              val currentState = eventStateFlow.value
              stateKey.set("savedState::selectionEvent", currentState?.copy(isCancelling = true))
              viewModel.viewModelScope.launch(block = CancelBookingTask(viewModel, currentEvent, null))
            }
          }
        }
      }
      1 -> {
        // The free-selection action is passed on unchanged; all of its handling lives in the view
        // model's onAction.
        val action = p as MeldeVikSelectionFreeAction
        val viewModel = receiver as MeldeVikSelectionFreeViewModel
        viewModel.onAction(action)
      }
      2 -> {
        val clickedDayUIModel = p as MeldeVikDayUIModel
        val viewModel = receiver as MeldeVikViewModel
        val listId = viewModel.listId
        val stateKey = viewModel.stateKey
        // Both values come from the saved-state handle. A missing selection is treated below like
        // an empty one, but a missing calendar stops the click after logging.
        val currentSelection = stateKey.get<MeldeVikSelectionModel>("state:daysSelection")
        val calendar = stateKey.get<MeldeVik>("state:calendar")
        if (calendar == null) {
          val cause = MeldeVikViewModel.MeldeVikFragmentViewModelException("There is no calendar (key state:calendar) in savedStateHandle when we call onDayClicked function")
          Logger.get().log(cause)
        } else {
          val dayPriceMapper = viewModel.dayPriceMapper
          val clickedDate = clickedDayUIModel.date
          // When findMonth returns null, there are no candidate periods, and the click is handled
          // as a click on a free day.
          val clickedMonth = findMonth(calendar, clickedDate)
          // Only booked or imported periods covering the clicked day count as events
          val clickedPeriods = if (clickedMonth != null) {
            clickedMonth.periods.filter { period ->
              (period is MeldeVikPeriod.BookingApproved ||
                period is MeldeVikPeriod.BookingWaitingAction ||
                period is MeldeVikPeriod.Imported) &&
                containsDate(dateRangeUntil(period.startDate, period.endDate), clickedDate)
            }
          } else {
            emptyList()
          }
          // When several event periods cover the clicked day, the first one in the month's period
          // list wins.
          val clickedPeriod = clickedPeriods.firstOrNull()
          val clickedEvent: MeldeVikSelectionEventModel? = if (clickedPeriod != null) {
            when (clickedPeriod) {
              is MeldeVikPeriod.Available.Nightly,
              is MeldeVikPeriod.Available.Weekly,
              is MeldeVikPeriod.Unavailable ->
                throw IllegalArgumentException("Given period can't be map to Selected Event, because it's not an Event: $clickedPeriod")
              is MeldeVikPeriod.BookingApproved -> MeldeVikSelectionEventModel.BookingEvent.BookingApproved(
                clickedPeriod.bookingId,
                clickedPeriod.guestName,
                clickedPeriod.startDate,
                clickedPeriod.endDate,
                clickedPeriod.isPaid,
                clickedPeriod.isCancellable,
              )
              is MeldeVikPeriod.BookingWaitingAction -> MeldeVikSelectionEventModel.BookingEvent.BookingWaitingAction(
                clickedPeriod.bookingId,
                clickedPeriod.guestName,
                clickedPeriod.startDate,
                clickedPeriod.endDate,
                clickedPeriod.isCancellable,
                clickedPeriod.isPaid,
                clickedPeriod.expiresAt,
              )
              is MeldeVikPeriod.Imported -> MeldeVikSelectionEventModel.Imported(
                clickedPeriod.startDate,
                clickedPeriod.endDate,
                clickedPeriod.summary,
              )
            }
          } else {
            null
          }
          // The order of checks matters. An event hit is tested before any free-day logic, so
          // clicking a booked day always replaces a free range with that event. The re-click test
          // uses == on a freshly built model, so clearing depends on the model's equals comparing
          // its fields rather than identity.
          val newSelection: MeldeVikSelectionModel =
            if (clickedEvent != null &&
              clickedEvent == (currentSelection as? MeldeVikSelectionModel.EventSelection)?.event
            ) {
              // Clicking the selected event again clears the selection
              MeldeVikSelectionModel.EmptySelection
            } else if (clickedEvent != null) {
              MeldeVikSelectionModel.EventSelection(listId, calendar.isProfessional, clickedEvent)
            } else if (currentSelection is MeldeVikSelectionModel.EventSelection) {
              // Leaving an event selection by clicking a free day starts a new one-day range
              // there, with no end and no weekend extension.
              MeldeVikSelectionModel.FreeSelection(
                listId,
                calendar.isProfessional,
                calendar.id,
                DayPriceMapper.buildDays(calendar, clickedDate, null),
                DatesSelection(clickedDate, null),
                null,
              )
            } else if (currentSelection != null && currentSelection !is MeldeVikSelectionModel.EmptySelection) {
              // Only a FreeSelection is expected here. Anything else is logged and the selection
              // resets to empty.
              if (currentSelection !is MeldeVikSelectionModel.FreeSelection) {
                Logger.get().log(
                  MeldeVikSelectionManagerException(
                    "This case looks unreachable, but we fell in it : currentSelection=$currentSelection / clickedDayLocalDate=$clickedDate / clickedEvent=$clickedEvent"
                  )
                )
                MeldeVikSelectionModel.EmptySelection
              } else {
                val selectedDates = currentSelection.datesSelection
                val endDate = selectedDates.endDate
                val startDate = selectedDates.startDate
                // While a range is open, clicking its start day again clears it, clicking a later
                // day closes the range, and clicking an earlier day restarts the range from that
                // day.
                if (endDate == null && clickedDate == startDate) {
                  MeldeVikSelectionModel.EmptySelection
                } else if (endDate == null && clickedDate.isAfter(startDate)) {
                  // Widens the range to the surrounding Saturday and Friday when those days are available
                  val weekendBounds: Pair<LocalDate, LocalDate>? = run weekend@{
                    // Example: a range opened on a Wednesday and closed on the following Monday
                    // walks back four days to a Saturday and forward four days to a Friday. If
                    // both stretches are available, the days run from that Saturday to that
                    // Friday, while datesSelection stays Wednesday to Monday. A Saturday start
                    // with a Friday click already fits those bounds, so no extension is made.
                    if (startDate.dayOfWeek == DayOfWeek.SATURDAY && clickedDate.dayOfWeek == DayOfWeek.FRIDAY) {
                      return@weekend null
                    }
                    val weekendStart = if (startDate.dayOfWeek == DayOfWeek.SATURDAY) {
                      startDate
                    } else {
                      // The walk starts one day back, so it stops at the nearest earlier Saturday
                      // within six steps. Any unavailable day between that Saturday and the start
                      // cancels the whole extension.
                      var saturday = startDate.minusDays(1L)
                      while (saturday.dayOfWeek != DayOfWeek.SATURDAY) {
                        saturday = saturday.minusDays(1L)
                      }
                      if (!dayPriceMapper.isRangeAvailable(calendar, dateRangeUntil(saturday, startDate))) {
                        return@weekend null
                      }
                      saturday
                    }
                    // Likewise, the code walks forward to the nearest later Friday and checks the
                    // stretch from the clicked day through that Friday. One unavailable day on
                    // either side drops both bounds.
                    val weekendEnd = if (clickedDate.dayOfWeek == DayOfWeek.FRIDAY) {
                      clickedDate
                    } else {
                      var friday = clickedDate.plusDays(1L)
                      while (friday.dayOfWeek != DayOfWeek.FRIDAY) {
                        friday = friday.plusDays(1L)
                      }
                      if (!dayPriceMapper.isRangeAvailable(calendar, dateRangeTo(clickedDate, friday))) {
                        return@weekend null
                      }
                      friday
                    }
                    Pair(weekendStart, weekendEnd)
                  }
                  // Days are built over the widened bounds when they exist, and otherwise over the
                  // user's own start date and clicked date.
                  val days = if (weekendBounds != null) {
                    DayPriceMapper.buildDays(calendar, weekendBounds.first, weekendBounds.second)
                  } else {
                    DayPriceMapper.buildDays(calendar, startDate, clickedDate)
                  }
                  val newDates = DatesSelection(startDate, clickedDate)
                  val weekendExtension = if (weekendBounds != null) {
                    DatesSelection(weekendBounds.first, weekendBounds.second)
                  } else {
                    null
                  }
                  // This branch keeps listId, the professional flag and the calendar id from the
                  // previous selection. The restart branches instead take them from the view model
                  // and the current calendar.
                  MeldeVikSelectionModel.FreeSelection(
                    currentSelection.listId,
                    currentSelection.isProfessional,
                    currentSelection.calendarId,
                    days,
                    newDates,
                    weekendExtension,
                  )
                } else if (endDate == null) {
                  // A click before the open range's start restarts a one-day range at the clicked
                  // day.
                  MeldeVikSelectionModel.FreeSelection(
                    listId,
                    calendar.isProfessional,
                    calendar.id,
                    DayPriceMapper.buildDays(calendar, clickedDate, null),
                    DatesSelection(clickedDate, null),
                    null,
                  )
                } else {
                  // Once a range has an end date, any click starts a fresh one-day range at the
                  // clicked day.
                  MeldeVikSelectionModel.FreeSelection(
                    listId,
                    calendar.isProfessional,
                    calendar.id,
                    DayPriceMapper.buildDays(calendar, clickedDate, null),
                    DatesSelection(clickedDate, null),
                    null,
                  )
                }
              }
            } else {
              // With no prior selection, or an empty one, the click starts a one-day range at the
              // clicked day.
              MeldeVikSelectionModel.FreeSelection(
                listId,
                calendar.isProfessional,
                calendar.id,
                DayPriceMapper.buildDays(calendar, clickedDate, null),
                DatesSelection(clickedDate, null),
                null,
              )
            }
          val selectionFlow = viewModel.selectionFlow
          val freeFlow = viewModel.freeFlow
          // The selection is saved before the flows change. For free and imported selections
          // exactly one of freeFlow and selectionFlow gets a value, and for empty and booking
          // selections both are set to null.
          stateKey.set("state:daysSelection", newSelection)
          when (newSelection) {
            is MeldeVikSelectionModel.EmptySelection -> {
              freeFlow.value = null
              selectionFlow.value = null
            }
            is MeldeVikSelectionModel.FreeSelection -> {
              val daySelected = newSelection.datesSelection
              val daySelectedEndDate = daySelected.endDate
              // The Saturday-to-Friday part of a selection that spans a weekend
              val weekendSelectionFor = if (daySelectedEndDate != null && (daySelected.hasWeekend() || daySelected.hasFullWeek())) {
                // Example: a range from a Thursday to the Monday eleven days later has its first
                // Saturday two days in and its last Friday eight days in, which gives a
                // Saturday-to-Friday weekend selection. With no Saturday or no Friday in the
                // range, the value is null.
                val daySelectedDateRange = dateRangeTo(daySelected.startDate, daySelectedEndDate)
                val startWeekendInclLocalDate =
                  daySelectedDateRange.firstOrNull { it.dayOfWeek == DayOfWeek.SATURDAY }
                if (startWeekendInclLocalDate != null) {
                  daySelectedDateRange.lastOrNull { it.dayOfWeek == DayOfWeek.FRIDAY }
                    ?.let { endWeekendInclLocalDate ->
                      DatesSelection(startWeekendInclLocalDate, endWeekendInclLocalDate)
                    }
                } else {
                  null
                }
              } else {
                null
              }
              // Availability is computed from the built days. These may reach beyond daySelected
              // when a weekend extension applied.
              val daySelectedAvailability = MeldeVikAvailabilityMapper.toAvailability(newSelection.days, daySelected)
              val selectionDetails = MeldeVikSelectionDetailsFreeModel(
                newSelection.listId,
                newSelection.calendarId,
                newSelection.isProfessional,
                newSelection.days,
                daySelected,
                weekendSelectionFor,
                newSelection.weekendExtension,
                daySelectedAvailability,
              )
              freeFlow.value = selectionDetails
              selectionFlow.value = null
            }
            is MeldeVikSelectionModel.EventSelection -> {
              when (val eventSelection = newSelection.event) {
                is MeldeVikSelectionEventModel.Imported -> {
                  freeFlow.value = null
                  // The period's end date is moved back one day for display. For example, Monday
                  // to Wednesday shows as Monday to Tuesday, while Monday to Tuesday becomes
                  // Monday with no end, because Monday is not after Monday.
                  val rememberEndDate = eventSelection.endDate.minusDays(1)
                  val dateSelection = DatesSelection(
                    eventSelection.startDate,
                    rememberEndDate.takeIf { rememberEndDate.isAfter(eventSelection.startDate) }
                  )
                  val eventDetails = MeldeVikSelectionDetailsEventModel.Imported(
                    newSelection.listId,
                    dateSelection,
                    eventSelection.summary,
                  )
                  selectionFlow.value = eventDetails
                }
                is MeldeVikSelectionEventModel.BookingEvent -> {
                  // Booking details are not built here. Both flows are emptied, and
                  // LoadBookingDetailsTask is launched with the list id, the event and the
                  // professional flag.
                  freeFlow.value = null
                  selectionFlow.value = null
                  viewModel.viewModelScope.launch(
                    block = LoadBookingDetailsTask(viewModel, listId, eventSelection, newSelection.isProfessional, null)
                  )
                }
              }
            }
          }
          // MeldeVikTask is launched after every day click that found a calendar, whatever the new
          // selection is.
          viewModel.viewModelScope.launch(block = MeldeVikTask(viewModel, null, 3))
        }
      }
      3 -> {
        // The argument may be any Number and is truncated to Int. The work runs in the fragment's
        // lifecycleScope, so it is cancelled when that lifecycle is destroyed.
        val quantity = (p as Number).toInt()
        val fragment = receiver as AdViewCgCtaFragment
        fragment.lifecycleScope.launch(block = QuantityUpdateTask(fragment, quantity, null))
      }
      4 -> {
        val quantity = (p as Number).toInt()
        val fragment = receiver as AdViewCgCtaFragment
        // Id 4 follows the same path as id 3.
        fragment.lifecycleScope.launch(block = QuantityUpdateTask(fragment, quantity, null))
      }
      5 -> {
        val category = p as Category?
        val binding = (receiver as BundleSearchFiltersFragment).categoryPickerLauncher
        // A null category is allowed and is wrapped as is into CategoryPickedAction before the
        // picker launcher starts.
        binding.launch(CategoryPickedAction(category), null)
      }
      6 -> {
        // The Boolean and the view model are handed to ToggleTask, which runs in viewModelScope.
        val availability = p as Boolean
        val viewModel = receiver as ToggleViewModel
        viewModel.viewModelScope.launch(block = ToggleTask(viewModel, availability, null, 6))
      }
      7 -> {
        val theme = p as Theme
        val viewModel = receiver as ThemeViewModel
        viewModel.viewModelScope.launch(block = ThemeTask(viewModel, theme, null, 1))
      }
      8 -> {
        val error = p as LoginBlockingException
        val activity = receiver as BeltaNexPostAuthLoadingActivity
        // The progress bar is hidden for every LoginBlockingException. Only UnknownException then
        // shows the error view with a title, a description and a retry button whose listener is an
        // ActivityActionCallback bound to this activity.
        activity.binding.progressBar.visibility = View.GONE
        val errorView = activity.binding.errorView
        when (error) {
          is LoginBlockingException.UnknownException -> {
            errorView.setProperties(
              title = 2132087365,
              description = 2132084865,
              displayRetryButton = true
            )
            activity.binding.errorView.visibility = View.VISIBLE
            activity.binding.errorView.setRetryListener(ActivityActionCallback(22, activity))
          }
        }
      }
      // Ids 9 and 11 to 22 only cast and then forward the argument to a single view-model method.
      9 -> (receiver as EventViewModel).onEvent((p as DepositEvent))
      10 -> {
        val adId = (p as Number).toLong()
        val fragment = receiver as DralaTraSharingDialogFragment
        // The numeric ad id is widened to Long and turned into its decimal string for the
        // navigator, tagged with the profile-ads source.
        val intent = fragment.adViewNavigator.createSingleAdIntent(adId.toString(), AdSource.PROFILE_PART_ADS)
        fragment.startActivity(intent)
      }
      11 -> (receiver as SplitPaymentViewModel).onPaymentMethodSelected((p as PaymentMethod))
      12 -> (receiver as SplitPaymentViewModel).onPaymentMethodSelected((p as PaymentMethod))
      13 -> (receiver as SplitPaymentViewModel).onPaymentStateChanged((p as PaymentState))
      14 -> (receiver as SplitPaymentViewModel).onPaymentMethodSelected((p as PaymentMethod))
      15 -> (receiver as SplitPaymentViewModel).onPaymentStateChanged((p as PaymentState))
      16 -> (receiver as SplitPaymentViewModel).onPaymentStateChanged((p as PaymentState))
      17 -> (receiver as SplitPaymentViewModel).onPaymentMethodSelected((p as PaymentMethod))
      18 -> (receiver as SplitPaymentViewModel).onPaymentStateChanged((p as PaymentState))
      19 -> (receiver as SplitPaymentViewModel).onPaymentStateChanged((p as PaymentState))
      20 -> (receiver as SplitPaymentViewModel).onPaymentMethodSelected((p as PaymentMethod))
      21 -> (receiver as CityZipViewModel).selectCityZipCode((p as String))
      22 -> (receiver as CityZipViewModel).loadSuggestions((p as String))
      23 -> {
        val value = p as String
        val viewModel = receiver as KycFormViewModel
        val container = viewModel.uiStateFlow
        // Ids 23, 24 and 25 run the same update through launchInScope on uiStateFlow and differ
        // only in the number given to KycFieldUpdate.
        viewModel.launchInScope(container, KycFieldUpdate(viewModel, value, 1))
      }
      24 -> {
        val value = p as String
        val viewModel = receiver as KycFormViewModel
        val container = viewModel.uiStateFlow
        viewModel.launchInScope(container, KycFieldUpdate(viewModel, value, 4))
      }
      25 -> {
        val value = p as String
        val viewModel = receiver as KycFormViewModel
        val container = viewModel.uiStateFlow
        viewModel.launchInScope(container, KycFieldUpdate(viewModel, value, 0))
      }
      26 -> {
        val countryIso = p as String
        val viewModel = receiver as KycFormViewModel
        // Ids 26 and 28 launch KycCountryTask with the ISO code in viewModelScope and differ only
        // in its final number.
        viewModel.viewModelScope.launch(block = KycCountryTask(viewModel, countryIso, null, 0))
      }
      27 -> {
        val cityZipCode = p as CityZipCode?
        val viewModel = receiver as KycFormViewModel
        val container = viewModel.uiStateFlow
        // A null city-zip code is passed on as is.
        viewModel.launchInScope(container, MultiCaseStateUpdate(8, viewModel, cityZipCode))
      }
      28 -> {
        val countryIso = p as String
        val viewModel = receiver as KycFormViewModel
        viewModel.viewModelScope.launch(block = KycCountryTask(viewModel, countryIso, null, 1))
      }
      else -> {
        // Any id not matched above lands here, so an unexpected id is only caught when its
        // argument or receiver fails these casts.
        val type = p as IdentityDocumentType
        val viewModel = receiver as KycFormViewModel
        val container = viewModel.uiStateFlow
        viewModel.launchInScope(container, MultiCaseStateUpdate(7, viewModel, type))
      }
    }
    return Unit
  }
}
