/*
 * Implements many small callbacks as one function object: the private constructor stores a case
 * number and up to three captured values, and invoke(p) casts those values and the argument p to
 * the types that case needs. The cases cover text and focus input handlers, date pickers and date
 * validation, lazy-list builders, navigation-graph registration, coroutine launches from view
 * models, and one SQL read that assembles a conversation with its related records. The public
 * constructors only place their arguments into p0, p1 and p2 in different orders, so a caller must
 * pass values in the slot order its case reads. Most cases return Unit; case 2 returns the loaded
 * conversation or null, and case 5 returns an error resource or null. A value of the wrong type in
 * any slot fails at its cast with a ClassCastException when invoke runs, not when the object is
 * built.
 */
package app.field.input

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import app.account.creation.GalneMexSiretViewModel
import pelvevia.SubmitFormCoroutine
import account.events.ToAddPhoneNumberEvent
import account.events.ToEnableTwoFactorAuthenticationEvent
import account.events.ToUnblockSuccessEvent
import account.events.UiEvent
import accountblocked.nav.AccountBlockedScreens
import accountblocked.nav.LoginNavigationAction
import app.accountblocked.nav.NavigationOptions
import app.accountinfo.AccountInfoController
import app.accountinfo.action.OnBirthDateChanged
import app.connecteddevices.ActionInvoker
import app.booking.compose.BookingContentRenderer
import app.coroutines10.AppUtils
import app.config5.BundleFactory
import app.calls.history.CallHistoryTab
import app.wellador.navigation.WellaDorNavigation
import app.collections.FrozenList
import app.collections.KeyMap
import app.collections.LongKeyMap
import app.compose.lambda.KeyedContent
import app.compose.runtime.ReadableValue
import androidx.compose.runtime.ValueHolder
import app.contact.ContactSuccessContent
import app.contact.route.ContactArgument
import app.contact.route.ContactRoute
import app.conversation.data.ConversationDao
import app.conversation.data.ConversationWithRelations
import app.database.DateConverter
import app.entity.ConversationEntity
import app.entity.ItemEntity
import app.entity.PartnerEntity
import app.focus.FocusController
import app.focus.FocusInfo
import app.focus.FocusInfoImpl
import app.forms.SubmissionRequest
import app.input.lambdas.InputLambda
import app.dallano.DallaNoNavGraph
import app.compose.lambda2.ListingContentLambda
import locationmap.nav.MapNavigator
import ad.viewmodel.flow.Fullscreen
import app.maps.state.MapState
import ad.viewmodel.flow.StreetView
import app.material.SheetController
import app.messages.MessageHost
import app.launch.StatusMessageTask
import app.navigation.ArgumentBuilder
import app.navigation.NamedArgument
import app.navigation.NavEntry
import app.navigation.NavGraphScope
import app.navigation.NavigationController
import app.navigation.graph.NavGraphHelper
import app.navigation9.ScreenContent
import app.navigation.handlers.ScreenContentLambda
import app.numberplate.NumberPlateSupport
import app.navigation6.ResumableLambda
import app.pickup.PickupSections
import app.questions.QuestionState
import app.screens.ScreenDependencies
import app.semantics.SemanticsActions
import app.semantics.SemanticsReceiver
import app.semantics.actions.SemanticsActionLambda
import app.sheets.CoroutineSuspendStep
import app.sqlite.SqlConnection
import app.sqlite.util.SqlColumns
import app.strings.StringFormatter
import app.text.SelectionRange
import app.text.input.TextInputValue
import fr.ixvator.common.android.StringIdTextResource
import app.ui.callbacks.SwitchingLambda
import app.ui.content.ContentLambda
import app.ui.items.ItemContentLambda
import app.injection2.IndexedItemGetter
import app.ui.keys.ItemKeyLambda
import app.ui.lambdas3.LambdaDispatcher
import app.ui.lazy.LazyScope
import app.ui.lazy.ListScrollState
import app.ui.rows.RowLambda
import app.ui.selectors.KeySelector
import app.ui.support.ViewUtils
import quiz.ui.IndexedItemCallback
import app.text3.CalendarUtils
import app.text3.StringUtils
import com.optimizely.ab.android.shared.NavArgumentSetup
import fr.ixvator.features.jalmevan.model.AutoCompleteAddressField
import fr.ixvator.features.accountemailpart.AccountEmailPartChannels
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageSizeUiModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingWeightUIModel
import fr.ixvator.features.mivavan.models.FollowedSellerUiModel
import fr.ixvator.features.forgotpassword.newpassword.ForgotPasswordNewPasswordState
import fr.ixvator.features.forgotpassword.newpassword.NewPasswordViewModel
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.args.DallaNoProgressBarIndicatorArgs
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState
import fr.ixvator.features.login.controller.accountblocked.NewPhoneNumberArguments
import fr.ixvator.features.telmerex.TelmeRexViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel
import fr.ixvator.p2pcore.models.DeliveryAddress
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared body of several lambdas: [index] selects the case, and p0, p1 and p2 hold the captured values.
class ContinuationDispatcher private constructor(
    private val index: Int,
    private val p0: Any?,
    private val p1: Any?,
    private val p2: Any?
) : Function1<Any?, Any?> {

    /**
     * Stores the state holder in p0, the slot the reading cases cast to ValueHolder, and keeps p1
     * and p2 as given.
     */
    constructor(index: Int, state: ValueHolder<*>, p1: Any?, p2: Any?) : this(index, state as Any?, p1, p2)

    /**
     * The callback lands in p2 while the last parameter goes to p0, so the argument order here is
     * not the slot order.
     */
    constructor(index: Int, callback: (Any?) -> Any?, p1: Any?, p0: Any?) : this(index, p0, p1, callback as Any?)

    /**
     * Always builds case 15: arguments go to p0, the controller to p1 and the navigation action to
     * p2; options is accepted but not stored.
     */
    constructor(
        navController: NavigationController,
        navigation: LoginNavigationAction,
        @Suppress("UNUSED_PARAMETER") options: NavigationOptions,
        arguments: NewPhoneNumberArguments
    ) : this(15, arguments as Any?, navController, navigation)

    /**
     * Takes the index last and reorders to (index, p0, p1, p2); it differs from the primary
     * constructor only in parameter order.
     */
    constructor(p1: Any?, p2: Any?, p0: Any?, index: Int) : this(index, p0, p1, p2)

    /**
     * The flag is ignored, so this matches the previous constructor apart from the order of p0 and
     * p1.
     */
    constructor(
        p1: Any?,
        p0: Any?,
        p2: Any?,
        @Suppress("UNUSED_PARAMETER") flag: Boolean,
        index: Int
    ) : this(index, p0, p1, p2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // Any index outside 0 to 22 falls through to the else branch, which builds the frozen-list
        // items.
        when (index) {
            0 -> {
                val question = p1 as QuestionState
                val callback = p2 as (Any?) -> Any?
                val textState: ReadableValue<Any?> = p0 as ValueHolder<Any?>
                // p is the edited field value as delivered by the text field, before any
                // filtering.
                val newTextFieldValue = p as TextInputValue
                val numberplate = newTextFieldValue.annotatedText.text
                // Dashes are stripped and letters uppercased with Locale.ROOT so the check does
                // not depend on the device language; for example "ab-12" becomes "AB12" before
                // validation.
                val upperCased = StringUtils.removeString(numberplate, "-")
                    .uppercase(Locale.ROOT)
                // A valid plate is passed on as the normalized text, keeping the caret and
                // selection the user just produced.
                if (NumberPlateSupport.isValidNumberPlate(upperCased)) {
                    val current = textState.value as TextInputValue
                    val selection = newTextFieldValue.selection
                    TextFieldInputHandler.onTextFieldValueChange(current, TextInputValue(4, upperCased, selection), question, InputLambda(28), callback)
                } else {
                    // An invalid entry passes the current value as both old and new, so the edit
                    // is rejected and the field keeps its previous text.
                    TextFieldInputHandler.onTextFieldValueChange(textState.value as TextInputValue, textState.value as TextInputValue, question, InputLambda(29), callback)
                }
                return Unit
            }
            1 -> {
                val field = p1 as AutoCompleteAddressField
                val headerCallback = p2 as (Any?) -> Any?
                val itemCallback = p0 as (Any?) -> Any?
                val scope = p as LazyScope
                // The header and the row are fixed items placed before the suggestions, so the
                // suggestions always start at the third position.
                val header = ContentLambda(2, field, headerCallback)
                LazyScope.item(scope, KeyedContent(header, true, 1993679764), 3)
                val row = RowLambda(23, field)
                LazyScope.item(scope, KeyedContent(row, true, 1618018813), 3)
                val suggestions = field.suggestions
                val size = suggestions.size
                val contentType = IndexedItemGetter(24, suggestions, false)
                val itemContent = ItemContentLambda(suggestions, itemCallback, field, 4)
                // The key argument is null, so suggestion items are identified by position rather
                // than by a stable key.
                scope.items(size, null, contentType, KeyedContent(itemContent, true, -632812321))
                return Unit
            }
            2 -> {
                val itemId = p1 as String
                val partnerId = p2 as String
                val dao = p0 as ConversationDao
                val connection = p as SqlConnection
                // The query can match several rows, but only the first row is turned into the
                // result further down.
                val statement = connection.prepare("SELECT * FROM conversations WHERE itemId = ? AND partnerId = ?")
                val result: ConversationWithRelations?
                try {
                    statement.bindText(1, itemId)
                    statement.bindText(2, partnerId)
                    val idIndex = SqlColumns.columnIndex(statement, "id")
                    val conversationIdIndex = SqlColumns.columnIndex(statement, "conversationId")
                    val partnerIdIndex = SqlColumns.columnIndex(statement, "partnerId")
                    val itemIdIndex = SqlColumns.columnIndex(statement, "itemId")
                    val previewIndex = SqlColumns.columnIndex(statement, "lastMessagePreview")
                    val dateIndex = SqlColumns.columnIndex(statement, "lastMessageDate")
                    val attachmentsIndex = SqlColumns.columnIndex(statement, "lastMessageAttachmentsCount")
                    val unreadIndex = SqlColumns.columnIndex(statement, "unreadMessages")
                    val pageHashIndex = SqlColumns.columnIndex(statement, "pageHash")
                    val jidIndex = SqlColumns.columnIndex(statement, "jid")
                    val readOnlyIndex = SqlColumns.columnIndex(statement, "isReadOnly")
                    // The three id-keyed maps start each conversation id with an empty list, and
                    // the two string-keyed maps start each partner or item id with null; the dao
                    // loaders then fill these placeholders.
                    val integrationsById = LongKeyMap<ArrayList<Any?>>(null)
                    val actionsById = LongKeyMap<ArrayList<Any?>>(null)
                    val partnersById = KeyMap<String, PartnerEntity?>(0)
                    val itemsById = KeyMap<String, ItemEntity?>(0)
                    val suggestionsById = LongKeyMap<ArrayList<Any?>>(null)
                    // The first pass only gathers keys, so the related-record loaders can fetch
                    // everything in one call per relation instead of once per row.
                    while (statement.step()) {
                        val integrationsKey = statement.getLong(idIndex)
                        if (!integrationsById.containsKey(integrationsKey)) {
                            integrationsById.put(integrationsKey, ArrayList())
                        }
                        val actionsKey = statement.getLong(idIndex)
                        if (!actionsById.containsKey(actionsKey)) {
                            actionsById.put(actionsKey, ArrayList())
                        }
                        partnersById.put(statement.getText(partnerIdIndex), null)
                        itemsById.put(statement.getText(itemIdIndex), null)
                        val suggestionsKey = statement.getLong(idIndex)
                        if (!suggestionsById.containsKey(suggestionsKey)) {
                            suggestionsById.put(suggestionsKey, ArrayList())
                        }
                    }
                    // Resetting rewinds the statement so the step below reads the first row again
                    // after the loaders have run.
                    statement.reset()
                    dao.loadConversationIntegrations(connection, integrationsById)
                    dao.loadIntegrationActions(connection, actionsById)
                    dao.loadPartners(connection, partnersById)
                    dao.loadItems(connection, itemsById)
                    dao.loadSuggestionMessages(connection, suggestionsById)
                    // No matching row yields null rather than an error.
                    result = if (statement.step()) {
                        val id: Long = statement.getLong(idIndex)
                        val conversationId = if (statement.isNull(conversationIdIndex)) null else statement.getText(conversationIdIndex)
                        val partner = statement.getText(partnerIdIndex)
                        val item = statement.getText(itemIdIndex)
                        val preview = if (statement.isNull(previewIndex)) null else statement.getText(previewIndex)
                        // A NULL date column passes null to the converter.
                        val date = DateConverter.toLocalDateTime(if (statement.isNull(dateIndex)) null else statement.getLong(dateIndex))
                        // Count columns are read as Long and truncated to Int with toInt.
                        val attachmentsCount: Int = statement.getLong(attachmentsIndex).toInt()
                        val unreadMessages: Int = statement.getLong(unreadIndex).toInt()
                        val pageHash = if (statement.isNull(pageHashIndex)) null else statement.getText(pageHashIndex)
                        val jid = if (statement.isNull(jidIndex)) null else statement.getText(jidIndex)
                        // Any nonzero stored value counts as read-only; for example 1 gives true
                        // and 0 gives false.
                        val isReadOnly: Boolean = statement.getLong(readOnlyIndex).toInt() != 0
                        val conversation = ConversationEntity(id, conversationId, partner, item, preview, date, attachmentsCount, unreadMessages, pageHash, jid, isReadOnly)
                        // These lookups use keys that the first pass inserted for the same rows,
                        // so the loaded lists are present.
                        val integrations = checkNotNull(integrationsById.get(statement.getLong(idIndex)))
                        val actions = checkNotNull(actionsById.get(statement.getLong(idIndex)))
                        // The partner and item slots start as null, so a partner or item that the
                        // loader did not find fails here with the given message instead of
                        // returning a partial result.
                        val partnerEntity = partnersById.get(statement.getText(partnerIdIndex))
                            ?: error("Relationship item 'partner' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'partnerId' and entityColumn named 'userServerId'.")
                        val itemEntity = itemsById.get(statement.getText(itemIdIndex))
                            ?: error("Relationship item 'item' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'itemId' and entityColumn named 'itemId'.")
                        val suggestions = checkNotNull(suggestionsById.get(statement.getLong(idIndex)))
                        ConversationWithRelations(conversation, integrations, actions, partnerEntity, itemEntity, suggestions)
                    } else {
                        null
                    }
                } finally {
                    // Closing in finally releases the statement whether the read succeeds, returns
                    // null or throws.
                    statement.close()
                }
                return result
            }
            3 -> {
                val entries = p1 as List<*>
                val itemCallback = p0 as (Any?, Any?) -> Any?
                val callback = p2 as (Any?) -> Any?
                val scope = p as LazyScope
                // Items get stable keys from this selector, so entries keep their identity when
                // the list changes order.
                val keySelector = KeySelector(14)
                val size = entries.size
                val key = SwitchingLambda(5, keySelector, entries)
                val contentType = IndexedItemGetter(27, entries, false)
                val itemContent = ItemContentLambda(entries, itemCallback, callback, 5)
                scope.items(size, key, contentType, KeyedContent(itemContent, true, -632812321))
                return Unit
            }
            4 -> {
                val dialogVisible = p0 as ValueHolder<Any?>
                val controller = p1 as AccountInfoController
                val selectedDate = p2 as ValueHolder<Any?>
                val number = p as Long?
                dialogVisible.value = false
                if (number != null) {
                    val millis = number.toLong()
                    // The controller is told about the new date before the local selection is
                    // updated, and only when a date was picked.
                    controller.onAction(OnBirthDateChanged(millis))
                    selectedDate.value = millis
                }
                return Unit
            }
            5 -> {
                val futureDateError = p1 as StringIdTextResource
                val tooOldError = p2 as StringIdTextResource
                val underageError = p0 as StringIdTextResource
                val calendar = p as Calendar
                val timeInMillis = calendar.timeInMillis
                // The upper limit comes from the helper; the checks below run in order and return
                // the first error that applies.
                val maxDate = ViewUtils.createCalendar(null, 3)
                // The cutoff is now minus 18 years; setting the first day of the week does not
                // change this add.
                val calendarEighteenYearsEarlier = Calendar.getInstance(Locale.getDefault()).apply {
                    firstDayOfWeek = Calendar.MONDAY
                    add(Calendar.YEAR, -18)
                }
                return when {
                    timeInMillis > maxDate.timeInMillis -> futureDateError
                    // The lower bound is 1 January 1900, since Calendar months count from 0.
                    timeInMillis < CalendarUtils.calendarOf(1900, 0, 1).timeInMillis -> tooOldError
                    // For example a birth date ten years ago is neither after the limit nor before
                    // 1900, but it is after the 18-year cutoff, so it gets the underage error;
                    // null means the date passed every check.
                    timeInMillis > calendarEighteenYearsEarlier.timeInMillis -> underageError
                    else -> null
                }
            }
            6 -> {
                val onFocusLost = p2 as (Any?) -> Any?
                val inputState = p1 as InstallmentsPaymentMethodViewModel.InputState
                val wasFocused = p0 as ValueHolder<Any?>
                val focus = p as FocusInfo
                val focusImpl = focus as FocusInfoImpl
                // The callback fires only on a change from focused to unfocused; for example
                // wasFocused true and no focus now calls onFocusLost with the current input, while
                // staying unfocused does not.
                if (!focusImpl.hasFocus() && wasFocused.value as Boolean) {
                    onFocusLost(inputState.value)
                }
                // Recording the current focus after the check lets the next event compare against
                // it.
                wasFocused.value = focusImpl.hasFocus()
                return Unit
            }
            7 -> {
                val onFocusLost = p2 as (Any?) -> Any?
                val inputState: InstallmentsPaymentMethodViewModel.InputState =
                    p1 as InstallmentsPaymentMethodViewModel.InputState.CityZipCode
                val wasFocused = p0 as ValueHolder<Any?>
                val focus = p as FocusInfo
                val focusImpl = focus as FocusInfoImpl
                if (!focusImpl.hasFocus() && wasFocused.value as Boolean) {
                    onFocusLost(inputState.value)
                }
                wasFocused.value = focusImpl.hasFocus()
                return Unit
            }
            8 -> {
                val point = p1 as DeliveryAddress.RenbeLioPoint
                val callback = p2 as () -> Any?
                val state = p0 as ValueHolder<Any?>
                val scope = p as LazyScope
                // The fixed sections and the point content are added in display order: header,
                // subtitle, the selected point, the section title, then the content rendered from
                // the state.
                LazyScope.item(scope, PickupSections.header, 3)
                LazyScope.item(scope, PickupSections.subtitle, 3)
                val pointContent = ContentLambda(24, point, callback)
                LazyScope.item(scope, KeyedContent(pointContent, true, -1066042626), 3)
                LazyScope.item(scope, PickupSections.sectionTitle, 3)
                val renderer = BookingContentRenderer(state, 9)
                LazyScope.item(scope, KeyedContent(renderer, true, 443057852), 3)
                return Unit
            }
            9 -> {
                val onSelected = p1 as (Any?, Any?) -> Any?
                val callback = p2 as (Any?) -> Any?
                val selectedSize = p0 as ValueHolder<Any?>
                val model = p as ShippingWeightUIModel
                // The current size selection, which may be null, is read before it is cleared, so
                // onSelected receives the choice made before this click.
                onSelected(selectedSize.value as PackageSizeUiModel?, model)
                selectedSize.value = null
                // After clearing the selection, callback is called with null.
                callback(null)
                return Unit
            }
            10 -> {
                val viewModel = p1 as GalneMexSiretViewModel
                val fieldValue = p2 as String
                val request = p0 as SubmissionRequest
                val text = p as String
                // The typed text is wrapped in an invoker that the submit coroutine receives
                // together with the request and the field value.
                val invoker = ActionInvoker(15, viewModel, text)
                // The work runs in the view model's scope, so it is cancelled together with the
                // view model rather than with the screen.
                viewModel.viewModelScope.launch(block = SubmitFormCoroutine(viewModel, request, fieldValue, invoker, null))
                return Unit
            }
            11 -> {
                val focusController = p1 as FocusController
                val dialogVisible = p0 as ValueHolder<Any?>
                val selectedDate = p2 as ValueHolder<Any?>
                val millis = p as Long?
                dialogVisible.value = false
                if (millis != null) {
                    selectedDate.value = millis
                    // Focus moves on only after a date has been stored; a dismissed picker leaves
                    // focus where it was.
                    focusController.moveFocus(6)
                }
                return Unit
            }
            12 -> {
                val navController = p1 as NavigationController
                val dependencies = p2 as ScreenDependencies
                val action = p0 as () -> Any?
                val graph = p as NavGraphScope
                val route = CallHistoryTab.LIST.route()
                val content = ScreenContentLambda(navController, dependencies, action, 25)
                // The history list screen is registered first, then the extra history destination
                // is added to the same graph.
                NavGraphHelper.composable(graph, route, null, KeyedContent(content, true, -2067857060), 254)
                WellaDorNavigation.addHistoryDestination(graph, navController)
                return Unit
            }
            13 -> {
                val scope = p1 as CoroutineScope
                val selectedSeller = p0 as ValueHolder<Any?>
                val sheet = p2 as SheetController
                val model = p as FollowedSellerUiModel
                // The selected seller is set before the sheet coroutine is launched, so the sheet
                // step starts with the new selection already stored.
                selectedSeller.value = model
                scope.launch(block = CoroutineSuspendStep(sheet, null, 17))
                return Unit
            }
            14 -> {
                val onAddPhoneNumber = p2 as (Any?) -> Any?
                val onUnblockSuccess = p1 as (Any?) -> Any?
                val onEnableTwoFactor = p0 as (Any?) -> Any?
                val event = p as UiEvent
                // Each of the three event types is forwarded unchanged to its own callback; any
                // other UiEvent throws NoWhenBranchMatchedException.
                when (event) {
                    is ToAddPhoneNumberEvent -> { onAddPhoneNumber(event) }
                    is ToUnblockSuccessEvent -> { onUnblockSuccess(event) }
                    is ToEnableTwoFactorAuthenticationEvent -> { onEnableTwoFactor(event) }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            15 -> {
                val navController = p1 as NavigationController
                val navigation = p2 as LoginNavigationAction
                // A one-slot array holds the single key and value pair that becomes the navigation
                // bundle.
                val arguments = arrayOfNulls<Pair<String, Any?>>(1)
                val phoneArguments = p0 as NewPhoneNumberArguments
                val event = p as AccountBlockedNewPhoneNumberState.Event.VerifyPhoneNumber
                // The navigation action is invoked to obtain the entry used as the origin of the
                // navigation.
                val entry = navigation.invoke() as NavEntry
                val requestId = event.requestId
                val wording = DallaNoWordingArgs(2132087414, 0, 0, 61)
                val maxSteps = phoneArguments.maxSteps
                // The next screen shows one step further on; for example stepNumber 2 with
                // maxSteps 4 gives a progress bar at step 3 of 4.
                val step = phoneArguments.stepNumber + 1
                val progress = DallaNoProgressBarIndicatorArgs(maxSteps, step, true)
                val dallaNoArgs = DallaNoArgs(requestId, wording, progress)
                arguments[0] = "arguments:dallaNoArgs" to dallaNoArgs
                // The bundle carries the DallaNo arguments under "arguments:dallaNoArgs" for the
                // assertion screen.
                AccountBlockedScreens.navigateToWithDefaults(navController, entry, "AccountBlockedNewPhoneNumberAssertion", BundleFactory.create(arguments), 8)
                return Unit
            }
            16 -> {
                val channels = p1 as AccountEmailPartChannels
                val callback = p2 as (Any?) -> Any?
                val navController = p0 as NavigationController
                val graph = p as NavGraphScope
                val screenContent = ScreenContent(channels, navController, 6)
                val content = ScreenContentLambda(channels, callback, screenContent, 27)
                // The email input screen is registered first; the code validation route below
                // reads its outcome from channels.result.
                NavGraphHelper.composable(graph, "EmailInput", null, KeyedContent(content, true, -1399718965), 254)
                val dispatcher = LambdaDispatcher(16, navController, channels)
                DallaNoNavGraph.registerValidateCodeRoute(channels.result, graph, navController, null, callback, dispatcher, null, 72)
                return Unit
            }
            17 -> {
                val label = p1 as String
                val callback = p2 as (Any?) -> Any?
                val value = p0 as String
                val receiver = p as SemanticsReceiver
                // The label names the accessibility action, and triggering it passes the captured
                // value to the callback.
                SemanticsActions.addAction(receiver, label, SemanticsActionLambda(14, callback, value))
                return Unit
            }
            18 -> {
                val scope = p1 as CoroutineScope
                val messageHost = p2 as MessageHost
                val resources = p0 as Resources
                val result = p as ActivityResult
                // -1 is Activity.RESULT_OK; any other result, such as a cancellation (0), shows no
                // message.
                if (result.resultCode == -1) {
                    scope.launch(block = StatusMessageTask(messageHost, resources, null, 8))
                }
                return Unit
            }
            19 -> {
                val viewModel = p1 as NewPasswordViewModel
                val requestId = p2 as String
                val challenge = p0 as String
                val password = p as String
                // The state is copied with its first property set to true and saved under
                // "state:handle" before the coroutine starts, so the stored state already has that
                // flag when the request begins.
                val state = (viewModel.stateFlow.source.value as ForgotPasswordNewPasswordState).copy(true)
                viewModel.savedStateHandle.set(state, "state:handle")
                // Password, request id and challenge are handed to the coroutine, which runs in
                // the view model's scope.
                viewModel.viewModelScope.launch(block = ResumableLambda(viewModel, password, requestId, challenge, null, 13))
                return Unit
            }
            20 -> {
                val onTextChange = p2 as (Any?) -> Any?
                val onSelectionChange = p1 as (Any?) -> Any?
                val textState = p0 as ValueHolder<Any?>
                val newValue = p as TextInputValue
                val previousText = (textState.value as TextInputValue).annotatedText.text
                val annotated = newValue.annotatedText
                // A change that only moves the caret or selection does not call onTextChange.
                if (previousText != annotated.text) {
                    onTextChange(annotated.text)
                }
                // The new value is always stored and its selection always reported, even when the
                // text is unchanged.
                textState.value = newValue
                val selection = newValue.selection
                onSelectionChange(SelectionRange(selection))
                return Unit
            }
            21 -> {
                val viewModel = p1 as TelmeRexViewModel
                val messageHost = p2 as MessageHost
                val action = p0 as () -> Any?
                val graph = p as NavGraphScope
                val mainRoute = ContactRoute.Main.route()
                val mainContent = ScreenContentLambda(viewModel, messageHost, action, 28)
                NavGraphHelper.composable(graph, mainRoute, null, KeyedContent(mainContent, true, -994466586), 254)
                val successRoute = ContactRoute.Success.route()
                val leadsCount = ContactArgument.LeadsCount
                // The success route becomes the base route plus "/{name}"; for example base R and
                // argument name N give "R/{N}".
                val successPattern = StringFormatter.format(successRoute, "/{", leadsCount.argumentName(), "}")
                val argumentName = leadsCount.argumentName()
                val setup = NavArgumentSetup(1, false)
                // The argument's type comes from the leads-count definition so the destination can
                // read it back with that type.
                setup.setType(ContactArgument.LeadsCount.navType())
                val spec = (setup.builder as ArgumentBuilder).build()
                val arguments = listOf(NamedArgument(argumentName, spec))
                val successContent = ContactSuccessContent(7, action)
                // The success screen is registered with the typed argument list, unlike the main
                // screen, which takes no arguments.
                NavGraphHelper.composable(graph, successPattern, arguments, KeyedContent(successContent, true, -456608497), 252)
                return Unit
            }
            22 -> {
                val activity = p1 as Activity?
                val navigator = p2 as MapNavigator
                val context = p0 as Context
                val state = p as MapState
                // Both supported states need an activity; with a null activity nothing opens, and
                // any other map state throws NoWhenBranchMatchedException.
                when (state) {
                    is StreetView -> {
                        if (activity != null) {
                            // Street view goes through an intent built by the navigator, while the
                            // fullscreen case below opens the URL as a plain URI.
                            activity.startActivity(navigator.createIntent(context, state.streetViewUrl))
                        }
                    }
                    is Fullscreen -> {
                        if (activity != null) {
                            AppUtils.openUri(activity, Uri.parse(state.streetViewUrl))
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            else -> {
                val itemsState: ReadableValue<Any?> = p0 as ValueHolder<Any?>
                val scrollState = p1 as ListScrollState
                val scope = p2 as CoroutineScope
                val listScope = p as LazyScope
                // The list is read from the state once, when invoke runs, so the item count and
                // content come from that snapshot.
                val items = itemsState.value as FrozenList<*>
                val keyLambda = ItemKeyLambda(19)
                val size = items.size
                // Keys are derived per item through the key lambda, so rows keep their identity
                // across updates.
                val key = SwitchingLambda(25, keyLambda, items)
                val contentType = IndexedItemCallback(2, items)
                // The item content also receives the scroll state, coroutine scope and items
                // state.
                val itemContent = ListingContentLambda(items, scrollState, scope, itemsState, 6)
                listScope.items(size, key, contentType, KeyedContent(itemContent, true, -1091073711))
                return Unit
            }
        }
    }
}
