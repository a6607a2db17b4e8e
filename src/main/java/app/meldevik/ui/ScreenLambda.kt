/*
 * Implements a single callback class that, depending on an integer tag fixed at construction,
 * either fills a lazy list, registers navigation destinations, or reacts to a UI event such as a
 * dialog button, text edit, toggle, focus change or booking event. Each constructor stores up to
 * four captured values in named slots, and invoke casts those slots and its single argument to the
 * types the selected branch expects, so a slot holding the wrong type only fails when the callback
 * runs. Many branches write to MutableState holders that the surrounding composables also read,
 * and several forward results to callbacks supplied by the caller. List branches expect a
 * LazyListScope argument and graph branches a NavGraphBuilder.
 */
package app.meldevik.ui

import galnemex.ui.GalneMexVisualsHandler
import accountsecurity.Account2faNavigators
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import answers.updateTextAnswer
import app.deposit.state.BooleanAnswerState
import app.deposit.state.ChoiceAnswerState
import app.deposit.state.PhoneNumberQuestionState
import app.deposit.state.ToggleQuestionState
import app.deposit6.ExperienceInput
import app.deposit6.FocusScrollJob
import app.dynamicform2.UpdateAnswerEvent
import app.ewallet.ui.EWalletHistorySingletons
import app.ewallet.ui.EWalletHistoryState
import app.field.input.PhoneFieldState
import app.field.input.onPhoneNumberChanged
import app.welletra.BookingEvent
import app.dallano.dallaNoGraph
import areacode2.AreaCode
import app.numberplate.AreaCodeSelectorNavigator
import app.payment.viewmodel.EventViewModel
import app.pickup.map2.ZalmeRoClearCoroutine
import app.sorting4.ShowSheetCoroutine
import booking.BookingNavigator
import browser.openUrl
import calendar.HostCalendarActions
import calendardays.CalendarDayContent
import clickables.ClickableItemContent
import com.fenlelia.libraries.publisting.PubListingViewModelImpl
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import androidx.compose.runtime.internal.ComposableLambda
import contenttypes.ContentTypeProvider
import dialogevents.DialogEvent
import dialogevents.DialogEvents
import dialogjobs.SnackbarMessageJob
import ewalletitems.HistoryEntryContent
import fieldstatus.FieldStatus
import filters.FilterSingletons
import filters.OptionKeyFactory
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.features.booking.BookingDatesResult
import fr.ixvator.features.dashboardproads.ui.details.PeriodFilterItemContent
import fr.ixvator.features.gardalio.states.MeldeVikState
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs
import fr.ixvator.features.login.LoginArgsHolder
import fr.ixvator.features.tortenia.ui.TorteNiaActivity
import fr.ixvator.features.tortenia.ui.TorteNiaTabsViewModel
import fr.ixvator.features.realestatelandlorddashboard.ui.challenge.SeltaVikDashboardChallengeIdFragment
import fr.ixvator.kyc.presentation.KycFormViewModel
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel
import fr.ixvator.p2pcore.models.DeliveryAddress
import fragmentactions.FragmentAction
import itemkeys.ItemKeyFactory
import itemtypes.ItemTypeProvider
import java.time.ZonedDateTime
import java.util.regex.Pattern
import keyedoptions.OptionKeyLambda
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.WindowSizeInfo
import lazyitems.ItemContent
import lazyitems.KeyedItem
import legal.LegalScreenContent
import listkeys.IndexKeyFactory
import location.LocationAvailable
import location.LocationUiState
import navactions.NavigateAction
import navcontent.DestinationCallback
import navcontent.DestinationContent
import navcontent.DestinationScreen
import payin.PayinViewModel
import payinnav.PayinNavigator
import payinroutes.PayinArgument
import payinroutes.PayinDestination
import obrarex.ObraRexDetailsState
import tortenia.TorteNiaDestination
import purchaseevents.OpenTransactions
import purchaseevents.PurchasesEvent
import purchaseevents.ShowPurchase
import purchases.PurchaseArgs
import recentsearches.RecentSearchesNavigator
import recentsearchesroutes.RecentSearchesDestination
import recentsearchesui.RecentSearchesViewModel
import search.SearchNavigator
import sheet.BottomSheetController
import snackbar.SnackbarController
import snackbaractions.ShowSnackbarAction
import sponsored.SponsoredEventHandler
import sponsoredactions.ValraRenAction
import stateactions.StateActionContent
import suggestions.SuggestionItemContent
import textfields.LongTextFieldState
import textfields.StringFieldState
import transactions.TransactionsNavigator

/**
 * Shared one-argument callback used by several screens; [kind] selects which behaviour runs
 * and the four captured values are read according to it.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalPermissionsApi::class)
class ScreenLambda : (Any?) -> Any? {
    /**
     * Selects the branch of invoke: values 0 through 28 each have their own branch, and every
     * other value, negative ones included, falls into the final text-length branch.
     */
    @JvmField val kind: Int
    /**
     * The four slots hold the captured values, and their types and meanings change with kind;
     * constructors assign them by name, so declaration order here does not match the
     * first/second/third/fourth naming.
     */
    @JvmField val first: Any?
    @JvmField val third: Any?
    @JvmField val second: Any?
    @JvmField val fourth: Any?

    constructor(scope: CoroutineScope, onClose: () -> Unit, context: Context, snackbar: SnackbarController) {
        // Dialog constructor, fixed to kind 4: the scope goes in first, the context in second, the
        // close callback in third and the snackbar controller in fourth, matching the casts that
        // branch 4 performs.
        kind = 4
        first = scope
        third = onClose
        second = context
        fourth = snackbar
    }

    /**
     * Runs the branch chosen by kind, using argument as that branch's input; every branch that
     * completes returns Unit, while branches that meet an unmatched event or missing data throw
     * out of this call instead.
     */
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 builds a calendar list: a header item from the success state, actions and
                // back callback, then a sticky week-day row, then one item per day.
                val success = first as MeldeVikState.Success
                val actions = second as HostCalendarActions
                val onBack = third as () -> Unit
                val onDayClick = fourth as (Any?) -> Any?
                val scope = argument as LazyListScope
                val header = CalendarHeaderContent(success, actions, onBack, 1)
                scope.item(content = ComposableLambda(header, true, -1957153296))
                // The week-day row is added as a sticky header right after the header item, so it
                // stays pinned at the top while the day items scroll beneath it.
                scope.stickyHeader(content = CalendarComposableSingletons.weekDaysHeader)
                val days = success.content.days
                val keyFactory = ItemKeyFactory(29)
                val size = days.size
                // The day count, a key provider and a content-type provider are passed together,
                // which lets the list keep each day's identity when the days list changes.
                val keys = KeyedItem(15, keyFactory, days)
                val contentTypes = ContentTypeProvider(7, days, false)
                val dayContent = CalendarDayContent(days, onDayClick, 10)
                scope.items(size, keys, contentTypes, ComposableLambda(dayContent, true, -632812321))
            }
            1 -> {
                // Kind 1 validates two text values: focus is cleared first, and then onValidate
                // receives whatever the two states hold at that moment, in first/second order.
                val focusManager = first as FocusManager
                val onValidate = second as (String, String) -> Unit
                val firstState = third as MutableState<String>
                val secondState = fourth as MutableState<String>
                focusManager.clearFocus(false)
                onValidate(firstState.value, secondState.value)
            }
            2 -> {
                // Kind 2 adds four period-filter items that share the same details state, label,
                // time and callback and differ only in the trailing number 0 to 3; each item gets
                // its own ComposableLambda key.
                val detailsState = first as ObraRexDetailsState
                val label = second as String
                val time = third as ZonedDateTime
                val onPeriodSelected = fourth as (Any?) -> Any?
                val scope = argument as LazyListScope
                val firstPeriod = PeriodFilterItemContent(detailsState, label, time, onPeriodSelected, 0)
                scope.item(content = ComposableLambda(firstPeriod, true, -2129042753))
                val secondPeriod = PeriodFilterItemContent(detailsState, label, time, onPeriodSelected, 1)
                scope.item(content = ComposableLambda(secondPeriod, true, -381422104))
                val thirdPeriod = PeriodFilterItemContent(detailsState, label, time, onPeriodSelected, 2)
                scope.item(content = ComposableLambda(thirdPeriod, true, 519645831))
                val fourthPeriod = PeriodFilterItemContent(detailsState, label, time, onPeriodSelected, 3)
                scope.item(content = ComposableLambda(fourthPeriod, true, 1420713766))
            }
            3 -> {
                // Kind 3 registers the main route and the report route on the graph under
                // construction. Both screens receive the activity, view model and controller, but
                // only the main screen also gets the result launcher.
                val activity = first as TorteNiaActivity
                val model = second as TorteNiaTabsViewModel
                val navController = third as NavHostController
                val launcher = fourth as ActivityResultLauncher<Any?>
                val builder = argument as NavGraphBuilder
                val torteNiaRoute = TorteNiaDestination.TorteNia.route
                val torteNiaContent = DestinationContent(activity, model, navController, launcher, 14)
                builder.composable(torteNiaRoute, content = ComposableLambda(torteNiaContent, true, 486132542))
                val reportRoute = TorteNiaDestination.Report.route
                val reportContent = DestinationScreen(activity, model, navController, 20)
                builder.composable(reportRoute, content = ComposableLambda(reportContent, true, -1037970187))
            }
            4 -> {
                // Kind 4 handles dialog events; the casts rely on the slot layout set by the
                // dialog constructor.
                val scope = first as CoroutineScope
                val onClose = third as () -> Unit
                val context = second as Context
                val snackbar = fourth as SnackbarController
                val event = argument as DialogEvent
                when (event) {
                    // Primary and Secondary both launch a snackbar job on the captured scope and
                    // differ only in the leading number passed to SnackbarMessageJob, so the
                    // snackbar appears asynchronously after this call returns.
                    DialogEvents.Primary -> scope.launch(block = SnackbarMessageJob(0, null, snackbar, context))
                    DialogEvents.Close -> onClose()
                    DialogEvents.Secondary -> scope.launch(block = SnackbarMessageJob(1, null, snackbar, context))
                    // None is ignored on purpose, and any other DialogEvent value throws
                    // NoWhenBranchMatchedException.
                    DialogEvents.None -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            5 -> {
                // Kind 5 launches the sheet coroutine and then attaches a completion handler
                // carrying the view model, the new checked value and the state.
                val scope = first as CoroutineScope
                val sheet = second as BottomSheetController
                val viewModel = third as EventViewModel
                val state = fourth as MutableState<Any?>
                val checked = argument as Boolean
                // Because invokeOnCompletion fires when the job ends, whether normally, with a
                // failure or by cancellation, the handler's work always runs after the sheet
                // coroutine rather than alongside it.
                scope.launch(block = ShowSheetCoroutine(sheet, null, 29))
                    .invokeOnCompletion(GalneMexVisualsHandler(viewModel, checked, state, 8))
            }
            6 -> {
                // Kind 6 dispatches booking events; the result callback sits in the fourth slot
                // even though it is read first.
                val onResult = fourth as (Any?) -> Any?
                val context = first as Context
                val navigator = second as BookingNavigator
                val loginLauncher = third as ActivityResultLauncher<Any?>
                val event = argument as BookingEvent
                when (event) {
                    is BookingEvent.DatesSelected -> {
                        // Forwards the chosen start date, end date and price to onResult as a
                        // single BookingDatesResult.
                        onResult(BookingDatesResult(event.startDate, event.endDate, event.price))
                    }
                    is BookingEvent.OpenDetails -> {
                        // Builds the detail intent from the booking navigator for the ad id and
                        // reference, then starts it with the captured context.
                        context.startActivity(navigator.newIntent(context, event.adId, event.reference))
                    }
                    is BookingEvent.LoginRequired -> {
                        // Starts login through the launcher with the event's origin, so the
                        // outcome comes back through that launcher's registered result callback;
                        // any other event type throws.
                        loginLauncher.launch(LoginArgsHolder(event.origin), null)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            7 -> {
                // Kind 7 lists suggestions keyed through IndexKeyFactory. The items list is passed
                // to SuggestionItemContent twice, together with the selection state, the click
                // callback and the list state.
                val items = first as ImmutableList<Any?>
                val state = second as MutableState<Any?>
                val onItemClick = fourth as (Any?) -> Any?
                val listState = third as LazyListState
                val scope = argument as LazyListScope
                val keyFactory = IndexKeyFactory(3)
                val size = items.size
                val keys = KeyedItem(23, keyFactory, items)
                val contentTypes = ContentTypeProvider(18, items, false)
                val itemContent = SuggestionItemContent(items, state, onItemClick, items, listState)
                scope.items(size, keys, contentTypes, ComposableLambda(itemContent, true, -1091073711))
            }
            8 -> {
                // Kind 8 builds the two-factor navigation: a dashboard destination plus the nested
                // dallaNo graph, both on the same builder and controller.
                val navigators = first as Account2faNavigators
                val onBack = third as () -> Unit
                val onResult = fourth as (Any?) -> Any?
                val navController = second as NavHostController
                val builder = argument as NavGraphBuilder
                val dashboardCallback = DestinationCallback(navigators, navController, 16)
                val modifier = Modifier
                val dashboardContent = DestinationContent(onResult, dashboardCallback, onBack, modifier, 16)
                // The dashboard uses the literal route Account2faDashboard, so anything that
                // navigates to it must use exactly the same string.
                builder.composable("Account2faDashboard", content = ComposableLambda(dashboardContent, true, 1440432617))
                val closeCallback = DestinationCallback(navController, 17)
                // onResult is passed both to the dashboard content and as onCodeValidated, so
                // dashboard results and validated codes reach the same callback; closing goes
                // through a callback bound to the controller.
                dallaNoGraph(
                    navigators.dallaNoNavigator,
                    builder,
                    navController,
                    onCodeValidated = onResult,
                    onClose = closeCallback,
                    modifier = modifier,
                )
            }
            9 -> {
                // Kind 9 handles a toggle question: the new checked value is stored first, and the
                // answer is then built from that stored value.
                val question = first as ToggleQuestionState
                val identifier = second as QuestionIdentifier
                val onEvent = fourth as (Any?) -> Any?
                val checkedState = third as MutableState<Boolean>
                val checked = argument as Boolean
                checkedState.value = checked
                when (val answerState = question.answerState) {
                    is ChoiceAnswerState -> {
                        // For a choice answer the toggle picks between two stored values; for
                        // example, argument true makes value equal answerState.checkedValue, and
                        // false picks uncheckedValue.
                        val value = if (checkedState.value) answerState.checkedValue else answerState.uncheckedValue
                        val answer = FormAnswer.SingleAnswer(value, identifier)
                        onEvent(UpdateAnswerEvent(answer))
                    }
                    is BooleanAnswerState -> {
                        // For a boolean answer the checked flag itself becomes the answer. Any
                        // other answer-state type throws after the state has already been updated.
                        val answer = FormAnswer.BooleanAnswer(checkedState.value, identifier)
                        onEvent(UpdateAnswerEvent(answer))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            10 -> {
                // Kind 10 attaches the dallaNo graph for a dashboard challenge, taking the
                // navigator and request id from the fragment.
                val fragment = first as SeltaVikDashboardChallengeIdFragment
                val navController = second as NavHostController
                val scope = third as CoroutineScope
                val snackbar = fourth as SnackbarController
                val builder = argument as NavGraphBuilder
                val navigator = fragment.dallaNoNavigator
                // A missing request_id argument throws IllegalStateException out of invoke, so the
                // graph is never built without an id.
                val requestId = fragment.requireArguments().getString("request_id")
                    ?: throw IllegalStateException("request_id string value is required but not present in the bundle.")
                val wordingArgs = DallaNoWordingArgs(2132089780, 0, 0, 61)
                // Snackbars for this graph go through a ShowSnackbarAction on the captured scope,
                // and a FragmentAction bound to the fragment is the last argument.
                dallaNoGraph(
                    navigator,
                    builder,
                    navController,
                    DallaNoArgs(requestId, wordingArgs),
                    ShowSnackbarAction(scope, snackbar, 6),
                    FragmentAction(24, fragment),
                )
            }
            11 -> {
                // Kind 11 registers the recent-searches destination, whose content receives both
                // navigators, the view model and the window size info.
                val navigator = first as RecentSearchesNavigator
                val viewModel = second as RecentSearchesViewModel
                val searchNavigator = third as SearchNavigator
                val windowSizeInfo = fourth as WindowSizeInfo
                val builder = argument as NavGraphBuilder
                val route = RecentSearchesDestination.RecentSearches.route
                val content = DestinationContent(navigator, viewModel, searchNavigator, windowSizeInfo, 18)
                builder.composable(route, content = ComposableLambda(content, true, -1035735715))
            }
            12 -> {
                // Kind 12 handles a short text field: the new value is stored right away, then it
                // is checked against the field's optional regex.
                val field = first as StringFieldState
                val onValueChange = second as (Any?, Any?) -> Any?
                val valueState = third as MutableState<String>
                val errorState = fourth as MutableState<String?>
                val value = argument as String
                valueState.value = value
                val validation = field.validation
                if (validation != null) {
                    val regex = validation.regex
                    if (regex != null) {
                        // The regex is compiled again on every edit, and matches() demands a full
                        // match, so a pattern of digits would reject the value 12a even though it
                        // starts with digits.
                        val pattern = Pattern.compile(regex)
                        var error: String? = null
                        val currentValidation = field.validation
                        if (currentValidation != null) {
                            val message = currentValidation.errorMessage
                            // An error is set only when a message exists and the value fails to
                            // match; a failing value with no message clears the error to null.
                            if (message != null && !pattern.matcher(value).matches()) {
                                error = message
                            }
                        }
                        // errorState is written only when both validation and regex are present;
                        // otherwise it keeps whatever error it already held.
                        errorState.value = error
                    }
                }
                // The change is reported with the field id whether or not validation failed.
                onValueChange(field.id, value)
            }
            13 -> {
                // Kind 13 handles a long text field, where the status is either Error or null and
                // is rebuilt from scratch on each edit.
                val field = first as LongTextFieldState
                val onValueChange = second as (Any?, Any?) -> Any?
                val valueState = third as MutableState<String>
                val errorState = fourth as MutableState<FieldStatus?>
                val value = argument as String
                valueState.value = value
                var error: FieldStatus? = null
                val validation = field.validation
                if (validation != null) {
                    val regex = validation.regex
                    if (regex != null) {
                        val pattern = Pattern.compile(regex)
                        if (!pattern.matcher(value).matches()) {
                            error = FieldStatus.Error
                        }
                    }
                }
                // The length cap applies even when no regex is set or the regex matches: 255
                // characters pass, while 256 produce Error.
                if (value.length > 255) {
                    error = FieldStatus.Error
                }
                // Unlike kind 12, the status is always written here, so a valid edit clears any
                // earlier error.
                errorState.value = error
                onValueChange(field.id, value)
            }
            14 -> {
                // Kind 14 launches a coroutine holding the selected pickup point, both states and
                // the selection callback; everything else happens inside that coroutine.
                val scope = first as CoroutineScope
                val onPointSelected = fourth as (Any?) -> Any?
                val firstState = second as MutableState<Any?>
                val secondState = third as MutableState<Any?>
                val point = argument as DeliveryAddress.RenbeLioPoint
                scope.launch(block = ZalmeRoClearCoroutine(onPointSelected, point, firstState, secondState, null))
            }
            15 -> {
                // Kind 15 reacts to a permission result: the location is used only when the
                // argument says granted and the UI state currently holds an available location.
                val uiState = first as LocationUiState
                val onLocation = fourth as (Any?) -> Any?
                val permission = second as PermissionState
                val onPermissionDenied = third as () -> Unit
                val granted = argument as Boolean
                val available = uiState.status as? LocationAvailable
                val location = available?.location
                if (granted && location != null) {
                    onLocation(location)
                } else if (!permission.status.isGranted) {
                    onPermissionDenied()
                }
            }
            16 -> {
                // Kind 16 registers the legal screen and the form screen, each given its own
                // navigation action on the same controller.
                val viewModel = first as KycFormViewModel
                val navigator = second as AreaCodeSelectorNavigator
                val onBack = third as () -> Unit
                val navController = fourth as NavHostController
                val builder = argument as NavGraphBuilder
                val legalAction = NavigateAction(navController, 17)
                val legalContent = LegalScreenContent(9, legalAction)
                // Both destinations use literal routes, DataCollectLegal and Form, which
                // navigation actions elsewhere must match exactly.
                builder.composable("DataCollectLegal", content = ComposableLambda(legalContent, true, -568129289))
                val formAction = NavigateAction(navController, 18)
                val formContent = DestinationContent(viewModel, navigator, onBack, formAction, 19)
                builder.composable("Form", content = ComposableLambda(formContent, true, -1048777475))
            }
            17 -> {
                // Kind 17 handles a new area code: the code is stored first, then the visible text
                // and the stored phone number are both cleared.
                val phoneState = first as PhoneFieldState
                val question = second as PhoneNumberQuestionState
                val onEvent = fourth as (Any?) -> Any?
                val textState = third as MutableState<TextFieldValue>
                val areaCode = argument as AreaCode
                phoneState.areaCode.value = areaCode
                textState.value = TextFieldValue("")
                phoneState.phoneNumber.value = ""
                // The change is reported with an empty number, because a number typed for the
                // previous area code is dropped rather than carried over.
                onPhoneNumberChanged(areaCode, "", question, onEvent, null)
            }
            18 -> {
                // Kind 18 handles purchase events, comparing ShowPurchase by equality and
                // OpenTransactions by type; any other event throws.
                val launcher = first as ActivityResultLauncher<Any?>
                val navigator = second as TransactionsNavigator
                val context = third as Context
                val args = fourth as PurchaseArgs
                val event = argument as PurchasesEvent
                when {
                    // The purchase screen is opened through the launcher with an intent from the
                    // transactions navigator, so its result returns to the launcher's callback.
                    event == ShowPurchase -> launcher.launch(navigator.newIntent(context, args), null)
                    // The transactions list opens as a fixed web page through openUrl rather than
                    // through an in-app screen.
                    event is OpenTransactions -> openUrl(context, "https://www.marketplace.example/compte/part/mes-transactions/")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            19 -> {
                // Kind 19 reads the article from its shared ref when the callback is invoked, not
                // when it is built, so it sees the latest assignment; while the ref is null,
                // nothing happens.
                val articleRef = first as Ref.ObjectRef<ValraRenModel?>
                val onEvent = second as SponsoredEventHandler
                val viewModel = third as PubListingViewModelImpl
                val context = fourth as Context
                val article = articleRef.element
                if (article != null) {
                    onEvent.invoke(ValraRenAction(viewModel, context, article, 2))
                }
            }
            20 -> {
                // Kind 20 requires a non-null list and throws IllegalArgumentException otherwise;
                // the items get no key provider, so they are identified by position.
                val list = requireNotNull(first as ImmutableList<Any?>?)
                val state = second as State<Any?>
                val onClick = third as () -> Unit
                val label = fourth as String
                val scope = argument as LazyListScope
                val size = list.size
                val itemTypes = ItemTypeProvider(2, list)
                val itemContent = ItemContent(list, state, onClick, label, 5)
                scope.items(size, null, itemTypes, ComposableLambda(itemContent, true, -1091073711))
            }
            21 -> {
                // Kind 21 emits, in order: a header, one item per history entry, a footer, a
                // clickable item and an item driven by the history state.
                val historyState = first as EWalletHistoryState
                val onEntryClick = second as (Any?, Any?) -> Any?
                val onFirstAction = third as () -> Unit
                val onSecondAction = fourth as () -> Unit
                val scope = argument as LazyListScope
                // The header and footer are shared ready-made items, so they are not rebuilt per
                // state, and the entries between them have no keys.
                scope.item(content = EWalletHistorySingletons.header)
                val entries = historyState.entries
                val size = entries.size
                val itemTypes = ItemTypeProvider(3, entries)
                val entryContent = HistoryEntryContent(6, entries, onEntryClick)
                scope.items(size, null, itemTypes, ComposableLambda(entryContent, true, -632812321))
                scope.item(content = EWalletHistorySingletons.footer)
                val clickableContent = ClickableItemContent(2, onFirstAction)
                scope.item(content = ComposableLambda(clickableContent, true, -1241136595))
                val actionContent = StateActionContent(16, historyState, onSecondAction)
                scope.item(content = ComposableLambda(actionContent, true, -795599284))
            }
            22 -> {
                // Kind 22 acts only when focus is gained: it passes the input's current value to
                // onFocused and launches the scroll job, while losing focus does nothing.
                val onFocused = fourth as (Any?) -> Any?
                val input = first as ExperienceInput
                val scope = second as CoroutineScope
                val focusManager = third as FocusManager
                val state = argument as FocusState
                if (state.isFocused) {
                    onFocused(input.value())
                    scope.launch(block = FocusScrollJob(focusManager, null, 0))
                }
            }
            23 -> {
                // Kind 23 toggles a search bar; the keyboard controller may be null, in which case
                // hiding is skipped.
                val focusRequester = first as FocusRequester
                val onQueryChange = fourth as (Any?) -> Any?
                val keyboardController = second as SoftwareKeyboardController?
                val onExpandedChange = third as (Any?) -> Any?
                val expanded = argument as Boolean
                // Expanding requests focus on the field; collapsing clears the query and hides the
                // keyboard. In both cases the new expanded flag is reported last.
                if (expanded) {
                    focusRequester.requestFocus()
                } else {
                    onQueryChange("")
                    keyboardController?.hide()
                }
                onExpandedChange(expanded)
            }
            24 -> {
                // Kind 24 submits a search in three ordered steps: it hides the keyboard, passes
                // the query captured at construction to onSearch, then calls onDone.
                val keyboardController = first as SoftwareKeyboardController?
                val onSearch = fourth as (Any?) -> Any?
                val query = second as String
                val onDone = third as () -> Unit
                keyboardController?.hide()
                onSearch(query)
                onDone()
            }
            25 -> {
                // Kind 25 delegates to updateTextAnswer with the optional max length, passing the
                // state's current value as the old value alongside the new one, before anything
                // has been written.
                val textState = first as MutableState<TextFieldValue>
                val onEvent = fourth as (Any?) -> Any?
                val identifier = second as QuestionIdentifier
                val maxLength = third as Int?
                val newTextFieldValue = argument as TextFieldValue
                updateTextAnswer(onEvent, identifier, maxLength, textState, textState.value, newTextFieldValue)
            }
            26 -> {
                // Kind 26 handles a three-character code: the too-short flag and the stored code
                // are both derived from the new text.
                val onChange = first as (Any?, Any?) -> Any?
                val tooShortState = second as MutableState<Boolean>
                val codeState = third as MutableState<String>
                val otherState = fourth as MutableState<String>
                val value = argument as String
                // For 12345 the flag is false and the code becomes 123; for 12 the flag is true
                // and the code stays 12.
                tooShortState.value = value.length < 3
                codeState.value = value.take(3)
                // The other state's value is passed first and the truncated code second, so the
                // callback never sees more than three code characters.
                onChange(otherState.value, codeState.value)
            }
            27 -> {
                // Kind 27 builds a filter list: a title item, then options keyed through
                // OptionKeyFactory, each item given both the options and the selected list plus
                // both callbacks.
                val options = first as ImmutableList<Any?>
                val selected = second as ImmutableList<Any?>
                val onToggle = third as (Any?, Any?) -> Any?
                val onOptionClick = fourth as (Any?) -> Any?
                val scope = argument as LazyListScope
                scope.item(content = FilterSingletons.title)
                val keyFactory = OptionKeyFactory(0)
                val size = options.size
                val keys = OptionKeyLambda(26, keyFactory, options)
                val itemTypes = ItemTypeProvider(15, options)
                val optionContent = ItemContent(options, selected, onToggle, onOptionClick)
                scope.items(size, keys, itemTypes, ComposableLambda(optionContent, true, -1091073711))
            }
            28 -> {
                // Kind 28 registers the form route and a payin route that carries the origin as a
                // path argument.
                val viewModel = first as PayinViewModel
                val navController = second as NavHostController
                val state = third as State<Any?>
                val navigator = fourth as PayinNavigator
                val builder = argument as NavGraphBuilder
                val formRoute = PayinDestination.Form.route
                val formContent = DestinationScreen(viewModel, navController, state, 29)
                builder.composable(formRoute, content = ComposableLambda(formContent, true, 673393278))
                val payinRoute = PayinDestination.Payin.route
                val origin = PayinArgument.Origin
                // The route is a pattern: if the payin route were r and the origin key k, the
                // result would be r/{k}, and navArgument under the same key supplies its type.
                val route = "$payinRoute/{${origin.key}}"
                val name = origin.key
                val arguments = listOf(navArgument(name) { type = PayinArgument.Origin.navType })
                val payinContent = DestinationContent(viewModel, navigator, navController, state, 27)
                builder.composable(route, arguments, content = ComposableLambda(payinContent, true, 109526837))
            }
            else -> {
                // Any other kind accepts a text edit only while it is at most 120 characters long.
                // A 121-character edit is dropped completely, so the selection, composition, text
                // and callback all stay as they were.
                val selectionState = first as MutableState<TextRange>
                val compositionState = second as MutableState<TextRange?>
                val onTextChange = fourth as (Any?) -> Any?
                val textState = third as MutableState<String>
                val value = argument as TextFieldValue
                val text = value.text
                if (text.length <= 120) {
                    // The selection and composition are stored together with the text, so the
                    // field keeps the cursor and the IME composition range consistent with the
                    // accepted value.
                    selectionState.value = value.selection
                    compositionState.value = value.composition
                    textState.value = text
                    onTextChange(text)
                }
            }
        }
        // Unit is returned for every kind so the object can serve as any Unit-returning
        // one-argument callback.
        return Unit
    }

    /**
     * General constructor with the callback first; kind is taken as given, and each argument goes
     * to the slot with the same name.
     */
    constructor(fourth: (Any?) -> Any?, first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.fourth = fourth
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Two-factor constructor, fixed to kind 8: navigators go in first, the controller in second,
     * onBack in third and onResult in fourth, matching branch 8.
     */
    constructor(navigators: Account2faNavigators, onBack: () -> Unit, onResult: (Any?) -> Any?, navController: NavHostController) {
        kind = 8
        first = navigators
        third = onBack
        fourth = onResult
        second = navController
    }

    /**
     * Same as the other general constructors, except that the callback is the second parameter;
     * only the parameter order differs, and the slot assignment is by name.
     */
    constructor(first: Any?, fourth: (Any?) -> Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.fourth = fourth
        this.second = second
        this.third = third
    }

    /**
     * General constructor with the callback as the third parameter; the slot names decide where
     * each value is stored.
     */
    constructor(first: Any?, second: Any?, fourth: (Any?) -> Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
    }

    /**
     * Fully untyped constructor: all four slots take any value, so the caller alone must match
     * what the chosen kind will cast them to.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }
}
