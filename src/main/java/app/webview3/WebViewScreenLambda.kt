/*
 * Renders one of four Compose content bodies from a single three-argument lambda, picking the body
 * by the mode each constructor fixes: a web view column (0), a dropdown text field with its menu
 * (1), a conversation menu built from dropdown items (2), and a padded column that hosts
 * InboxRoute (3, reached through the else branch). Every constructor stores its inputs in the same
 * shared fields, and invoke casts them back to the types that mode's constructor took. invoke
 * takes p1 as the scope or padding, p2 as the composer and p3 as the change bitmask. Each body
 * merges p1's change bits, asks the composer whether to run, and rebuilds a callback only when its
 * keyed inputs change. Remembered slots are matched by position, so the order of rememberedValue
 * calls and the replace groups around branches must stay as written.
 */
package app.webview3

import actions.StateToggleAction
import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.platform.CompositionLocalsKt
import app.bridge.AppBridge
import callbacks.DismissAction
import checks.Preconditions
import components.ComponentState
import components.ProgressIndicators
import conversation.ConversationMenuState
import conversation.ReadOnlyConversation
import kotlinx.coroutines.CoroutineScope
import app.download.FileDownloader
import dropdown.ExposedDropdownMenuBoxScope
import app.form.fields.ErrorLevel
import app.form.fields.InputFields
import focus.FocusManager
import fr.ixvator.libraries.webview.ProgressWebViewActivity
import handlers.StateResetAction
import helpers.NodeHelpers
import app.features.banner.InboxScreens
import keyboard.KeyboardDoneAction
import kotlin.reflect.KFunction
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import androidx.compose.foundation.layout.PaddingValues
import layout.WindowInsetsModifiers
import menu.MenuContent
import menuactions.MenuItemAction
import menulabels.ConversationMenuLabels
import menus.DropdownMenus
import modifiers.ModifierMaterializer
import node.NodeUpdaters
import popup.PopupProperties
import refs.ActivityFunctionReference
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.Composers
import androidx.compose.runtime.MutableState
import runtime.Updaters
import scopes.MenuColumnScope
import selection.SelectionChangeHandler
import selection.SelectionSlots
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator as ServiceMarker
import app.ad.model2.ViewState
import text.KeyboardActions
import sdk.Alignments
import androidx.compose.ui.Modifier
import web.Loading
import web.WebViewNavigator
import web.WebViewState
import webstate.StateSaveAction

/**
 * Implements Function3 so an instance can be passed wherever a composable lambda taking a scope or
 * padding, a Composer and a changed Int is expected. The return value is always Unit.
 */
class WebViewScreenLambda : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Chooses the branch in invoke. Only the constructors assign it, with 0 through 3, and the
     * fields are vals, so the casts in each branch match the types that constructor received.
     */
    @JvmField
    val mode: Int

    /**
     * This and the other generic fields take their meaning from mode. For example, primaryArg
     * holds a WebViewState in mode 0, a value-change callback in mode 1, a ComponentState in mode
     * 2 and a ViewState in mode 3.
     */
    @JvmField
    val primaryArg: Any?

    @JvmField
    val secondaryArg: Any?

    @JvmField
    val thirdArg: Any?

    @JvmField
    val enabled: Boolean

    /**
     * In mode 0 this holds the WebClient, in mode 1 the menu state, in mode 2 the secondary click
     * handler and in mode 3 the ServiceMarker.
     */
    @JvmField
    val fourthArg: Any?

    @JvmField
    val fifthArg: Any?

    @JvmField
    val sixthArg: Any?

    @JvmField
    val label: Any?

    @JvmField
    val valueState: MutableState<*>

    /**
     * Builds the conversation menu variant. It fills all nine fields: the toggle handlers go into
     * sixthArg and label, and valueState is handed to every menu item action.
     */
    constructor(
        primaryArg: ComponentState,
        secondaryArg: ConversationMenuState,
        thirdArg: Function0<*>,
        enabled: Boolean,
        fourthArg: Function0<*>,
        fifthArg: Function0<*>,
        sixthArg: Function0<*>,
        label: Function0<*>,
        valueState: MutableState<*>
    ) {
        // Mode 2 selects the conversation menu branch in invoke.
        mode = 2
        this.primaryArg = primaryArg
        this.secondaryArg = secondaryArg
        this.thirdArg = thirdArg
        this.enabled = enabled
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
        this.sixthArg = sixthArg
        this.label = label
        this.valueState = valueState
    }

    /**
     * p2 must be a ComposerImpl and p3 an Int, or the casts throw. In every branch, bits 1 and 2
     * of changed (mask 6) describe p1. When both are zero, the branch asks the composer and sets 4
     * if p1 changed or 2 if it is the same.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val baseModifier = Modifier.Companion
        // Sentinel that rememberedValue returns for a slot that has never been written. Each
        // remember block compares against it to decide whether to build the value for the first
        // time.
        val empty = Composers.Empty
        when (mode) {
            0 -> {
                // Mode 0: a column with a loading bar on top and the web view filling the rest of
                // the height.
                val webViewState = primaryArg as WebViewState
                val activity = secondaryArg as ProgressWebViewActivity
                val navigator = thirdArg as WebViewNavigator
                val webClient = fourthArg as WebClient
                val coroutineScope = fifthArg as CoroutineScope
                val sixthState = sixthArg as MutableState<*>
                val url = label as String
                val paddingValues = p1 as PaddingValues
                val composer = (p2 as Composer) as ComposerImpl
                var changed = p3 as Int
                // Example: if the caller passed 0 and the padding differs from the last run,
                // changed becomes 4. If the padding is equal, changed becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                // shouldRun is false only when the bits under 0x13 equal 18. Example: a caller
                // value of 0x10 plus an unchanged p1 (2) gives 0x12, which is 18, so the composer
                // may skip. shouldExecute makes the final decision.
                val shouldRun = (changed and 0x13) != 18
                if (composer.shouldExecute(shouldRun, changed and 1)) {
                    // The padding comes from p1, and the column is then stretched to the full
                    // available size.
                    val contentModifier = PaddingKt.padding(baseModifier, paddingValues)
                        .then(SizeKt.FillWholeMaxSize)
                    // When enabled is true, window inset padding is added on top of the scaffold
                    // padding.
                    val columnModifier =
                        if (enabled) WindowInsetsModifiers.windowInsetsPadding(contentModifier) else contentModifier
                    // Column layout node
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    // The key hash, composition locals and materialized modifier are read before
                    // the node starts so they can be written into it below.
                    val keyHash = composer.compositeKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = NodeUpdaters.factory
                    // Opens the layout node group that end(true) closes after the web view is
                    // emitted. Every child between the two becomes a child of this column.
                    composer.startReusableNode()
                    // On first composition the node is created from the factory. On later runs the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, NodeUpdaters.setMeasurePolicy, measurePolicy)
                    Updaters.set(composer, NodeUpdaters.setLocalMap, localMap)
                    val setKeyHash = NodeUpdaters.setCompositeKeyHash
                    // The composite key hash is written only on insertion or when the stored slot
                    // value differs from the current hash, which avoids a redundant update on each
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, NodeUpdaters.setModifier, materialized)
                    // Reading loadingState here ties this body to that state, so the progress bar
                    // appears or disappears as loading starts and stops.
                    val loadingState = webViewState.loadingState
                    if (loadingState is Loading) {
                        // Each branch opens a replace group with its own key, so the progress
                        // lambda's remembered slot is discarded when loading ends and is not read
                        // as a later slot.
                        composer.startReplaceGroup(-347912032)
                        val loadingChanged = composer.changedInstance(loadingState)
                        var progress = composer.rememberedValue()
                        // The progress lambda is rebuilt when the Loading instance changes, so the
                        // bar reads the current loading object.
                        if (loadingChanged || progress === empty) {
                            progress = ProgressLambda(loadingState, 0)
                            composer.updateRememberedValue(progress)
                        }
                        ProgressIndicators.linearProgress(
                            48,
                            composer,
                            SizeKt.fillMaxWidth(baseModifier, 1.0f),
                            progress as Function0<*>
                        )
                    } else {
                        // The empty group keeps the group structure balanced when nothing is
                        // loading. The end(false) below closes whichever group was opened.
                        composer.startReplaceGroup(-353083700)
                    }
                    composer.end(false)
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill true gives the web view all the column height left after
                    // the progress bar.
                    val element = LayoutWeightElement(1.0f, true)
                    // Reading valueState in composition subscribes this body to it. In this mode
                    // it holds a Bundle or null, passed on as the saved web view state.
                    val savedState = valueState.value as Bundle?
                    var userAgent = composer.rememberedValue()
                    if (userAgent === empty) {
                        userAgent = activity.userAgent.get() as String
                        composer.updateRememberedValue(userAgent)
                    }
                    val userAgentValue = userAgent as String
                    // Like the user agent, the downloader is taken from the activity once and then
                    // reused from the slot.
                    var fileDownloader = composer.rememberedValue()
                    if (fileDownloader === empty) {
                        fileDownloader = activity.fileDownloader
                        composer.updateRememberedValue(fileDownloader)
                    }
                    val downloader = fileDownloader as FileDownloader
                    val activityChanged = composer.changedInstance(activity)
                    // The onWebViewCreated reference is rebuilt whenever a different activity
                    // instance is passed in, so the callback always targets the current activity.
                    var onWebViewCreated = composer.rememberedValue()
                    if (activityChanged || onWebViewCreated === empty) {
                        onWebViewCreated = ActivityFunctionReference(
                            1, activity, ProgressWebViewActivity::class.java, "onWebViewCreated",
                            "onWebViewCreated(Landroid/webkit/WebView;)V", 0, 27
                        )
                        composer.updateRememberedValue(onWebViewCreated)
                    }
                    val webViewCreatedCallback = (onWebViewCreated as KFunction<*>) as Function1<*, *>
                    // changed is called for all three inputs without short-circuiting, so each one
                    // records its value in its slot on every run. If any of them differs, a new
                    // save action is built.
                    val stateChanged = composer.changed(valueState) or composer.changed(sixthState) or composer.changed(url)
                    var onStateSaved = composer.rememberedValue()
                    if (stateChanged || onStateSaved === empty) {
                        onStateSaved = StateSaveAction(url, valueState, sixthState, 1)
                        composer.updateRememberedValue(onStateSaved)
                    }
                    val stateSavedCallback = onStateSaved as Function1<*, *>
                    // The web view receives the URL-independent inputs directly. The URL reaches
                    // it only through the save callback.
                    TenantProfileComponents.WebViewScreen(
                        webViewState, navigator, webClient, savedState, userAgentValue, coroutineScope,
                        downloader, webViewCreatedCallback, stateSavedCallback, element, composer, 25088
                    )
                    // Closes the layout node opened by startReusableNode.
                    composer.end(true)
                } else {
                    // When skipping, the composer keeps the previous output of the whole group.
                    composer.skipToGroupEnd()
                }
            }
            // Mode 1: a text field anchored inside an exposed dropdown box, with the dropdown menu
            // beneath it.
            1 -> {
                val onValueChange = primaryArg as Function1<*, *>
                val labelText = label as String
                val errorLevel = secondaryArg as ErrorLevel
                val helperText = thirdArg as String
                val selectionState = sixthArg as MutableState<*>
                val menuState = fourthArg as MutableState<*>
                val onItemSelected = fifthArg as Function1<*, *>
                val scope = p1 as ExposedDropdownMenuBoxScope
                val composer = (p2 as Composer) as ComposerImpl
                var changed = p3 as Int
                // If bit 8 is set, the scope is compared by instance with changedInstance.
                // Otherwise changed is used. Either way the result sets 4 or 2 as in the other
                // branches.
                if ((changed and 6) == 0) {
                    val scopeChanged =
                        if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)
                    changed = changed or if (scopeChanged) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                if (composer.shouldExecute(shouldRun, changed and 1)) {
                    // The focus manager comes from the LocalFocusManager composition local in
                    // effect at this point.
                    val focusManager = composer.consume(CompositionLocalsKt.LocalFocusManager) as FocusManager
                    val textState = valueState
                    // The displayed text is read from valueState, so any write to it recomposes
                    // this body.
                    val value = textState.value as String
                    // The anchor ties the field to the menu's position in the dropdown box and
                    // takes the full width.
                    val anchorModifier = ExposedDropdownMenuBoxScope.menuAnchor(
                        scope, SizeKt.fillMaxWidth(baseModifier, 1.0f), "PrimaryNotEditable"
                    )
                    val focusChanged = composer.changedInstance(focusManager)
                    var onDone = composer.rememberedValue()
                    // The keyboard done action is keyed only on the focus manager instance. The
                    // selection state it also holds is not a key.
                    if (focusChanged || onDone === empty) {
                        onDone = KeyboardDoneAction(5, focusManager, selectionState)
                        composer.updateRememberedValue(onDone)
                    }
                    // keyboardActions is built fresh on each run. Only the done callback inside it
                    // is remembered.
                    val keyboardActions = KeyboardActions(onDone as Function1<*, *>, null, null, 62)
                    // The text change handler is rebuilt only when the outer callback changes.
                    // textState and selectionState are captured once per rebuild.
                    val callbackChanged = composer.changed(onValueChange)
                    var onTextChange = composer.rememberedValue()
                    if (callbackChanged || onTextChange === empty) {
                        onTextChange = SelectionChangeHandler(onValueChange, textState, selectionState, 0)
                        composer.updateRememberedValue(onTextChange)
                    }
                    InputFields.FilledTextField(
                        value, onTextChange as Function1<*, *>, anchorModifier, true, false, true, labelText,
                        null, null, null, SelectionSlots.trailingIcon, null, errorLevel, helperText,
                        null, null, keyboardActions, null, composer, 0, 6, 183184
                    )
                    // exposedDropdownSize sizes the menu from the dropdown box scope.
                    val menuModifier = ExposedDropdownMenuBoxScope.exposedDropdownSize(scope)
                    val popupProperties = PopupProperties(false, false, 10)
                    // The dismiss action has no inputs, so it is built once and reused for the
                    // life of this slot.
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === empty) {
                        onDismiss = DismissAction(2)
                        composer.updateRememberedValue(onDismiss)
                    }
                    val dismissAction = onDismiss as Function0<*>
                    // The menu body is remembered under a fixed key and receives the menu state,
                    // selection callback, focus manager and both states.
                    val menuContent = ComposableLambdas.rememberComposableLambda(
                        2057961658,
                        MenuContent(menuState, onItemSelected, focusManager, textState, selectionState, 21),
                        composer
                    )
                    // enabled is the first argument to DropdownMenu, so toggling it at
                    // construction changes the menu's first parameter while the content stays the
                    // same.
                    DropdownMenus.DropdownMenu(
                        enabled, dismissAction, menuModifier, 0L, popupProperties, null, menuContent,
                        composer, 1597488, 40
                    )
                } else {
                    // On skip, both the field and the menu keep their previous output.
                    composer.skipToGroupEnd()
                }
            }
            // Mode 2: builds menu items in a fixed order (toggle, extra, secondary, last), each
            // shown or hidden by the conversation state.
            2 -> {
                val componentState = primaryArg as ComponentState
                val menuState = secondaryArg as ConversationMenuState
                val onExtraClick = thirdArg as Function0<*>
                val onSecondaryClick = fourthArg as Function0<*>
                val onLastClick = fifthArg as Function0<*>
                val onToggledOnClick = sixthArg as Function0<*>
                val onToggledOffClick = label as Function0<*>
                val scope = p1 as MenuColumnScope
                val composer = (p2 as Composer) as ComposerImpl
                val intValue = p3 as Int
                // Same merge as the other branches, but written as a single expression. Example:
                // intValue 0 with an unchanged scope gives 2.
                val changed =
                    if ((intValue and 6) == 0) intValue or (if (composer.changed(scope)) 4 else 2) else intValue
                val shouldRun = (changed and 0x13) != 18
                val flags = changed and 1
                if (composer.shouldExecute(shouldRun, flags)) {
                    // A ReadOnlyConversation hides the toggle item and, when enabled is false,
                    // also hides the secondary item.
                    val readOnly = componentState is ReadOnlyConversation
                    // This group is closed by the end(false) after the toggle block. The readOnly
                    // branch opens an empty group instead, so both paths leave one group.
                    if (!readOnly) {
                        composer.startReplaceGroup(1971851078)
                        val toggle = menuState.toggleState
                        // A null toggleState opens an empty group and shows no toggle item. true
                        // shows the toggled-on label and false shows the toggled-off label.
                        if (toggle == null) {
                            composer.startReplaceGroup(997883001)
                        } else {
                            composer.startReplaceGroup(997883002)
                            if (toggle) {
                                composer.startReplaceGroup(-646920507)
                                val toggledOnText = ConversationMenuLabels.toggledOn
                                // The click action is rebuilt only when its handler changes. It
                                // wraps the handler together with valueState.
                                val handlerChanged = composer.changed(onToggledOnClick)
                                var onClick = composer.rememberedValue()
                                if (handlerChanged || onClick === empty) {
                                    onClick = MenuItemAction(onToggledOnClick, valueState, 9)
                                    composer.updateRememberedValue(onClick)
                                }
                                // Passing changed and 0xe forwards the scope's change bits, so the
                                // item can skip when the scope is unchanged.
                                DropdownMenus.DropdownMenuItem(
                                    scope, toggledOnText, onClick as Function0<*>, null, false, null, null,
                                    composer, (changed and 0xe) or 0x30
                                )
                                composer.end(false)
                            } else {
                                composer.startReplaceGroup(-646284759)
                                val toggledOffText = ConversationMenuLabels.toggledOff
                                val handlerChanged = composer.changed(onToggledOffClick)
                                var onClick = composer.rememberedValue()
                                if (handlerChanged || onClick === empty) {
                                    onClick = MenuItemAction(onToggledOffClick, valueState, 10)
                                    composer.updateRememberedValue(onClick)
                                }
                                DropdownMenus.DropdownMenuItem(
                                    scope, toggledOffText, onClick as Function0<*>, null, false, null, null,
                                    composer, (changed and 0xe) or 0x30
                                )
                                composer.end(false)
                            }
                        }
                        // Closes the null or non-null group opened just above.
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(992570594)
                    }
                    // Closes either the not-read-only group or the empty read-only group.
                    composer.end(false)
                    // The comparison is with true, so a null extraOptionVisible hides the item
                    // just as false does.
                    if (menuState.extraOptionVisible == true) {
                        composer.startReplaceGroup(999301841)
                        val extraText = ConversationMenuLabels.extra
                        val handlerChanged = composer.changed(onExtraClick)
                        var onClick = composer.rememberedValue()
                        if (handlerChanged || onClick === empty) {
                            onClick = MenuItemAction(onExtraClick, valueState, 11)
                            composer.updateRememberedValue(onClick)
                        }
                        DropdownMenus.DropdownMenuItem(
                            scope, extraText, onClick as Function0<*>, null, false, null, null,
                            composer, (changed and 0xe) or 0x30
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(992570594)
                        composer.end(false)
                    }
                    // The secondary item is hidden only for a read-only conversation with enabled
                    // false. In every other case it is shown.
                    if (readOnly && !enabled) {
                        composer.startReplaceGroup(992570594)
                    } else {
                        composer.startReplaceGroup(999933249)
                        val secondaryText = ConversationMenuLabels.secondary
                        val handlerChanged = composer.changed(onSecondaryClick)
                        var onClick = composer.rememberedValue()
                        if (handlerChanged || onClick === empty) {
                            onClick = MenuItemAction(onSecondaryClick, valueState, 12)
                            composer.updateRememberedValue(onClick)
                        }
                        DropdownMenus.DropdownMenuItem(
                            scope, secondaryText, onClick as Function0<*>, null, false, null, null,
                            composer, (changed and 0xe) or 0x30
                        )
                    }
                    // Closes whichever group the secondary condition opened.
                    composer.end(false)
                    // The last item is unconditional, so it needs no surrounding replace group.
                    val lastText = ConversationMenuLabels.last
                    val handlerChanged = composer.changed(onLastClick)
                    var onClick = composer.rememberedValue()
                    if (handlerChanged || onClick === empty) {
                        onClick = MenuItemAction(onLastClick, valueState, 13)
                        composer.updateRememberedValue(onClick)
                    }
                    DropdownMenus.DropdownMenuItem(
                        scope, lastText, onClick as Function0<*>, null, false, null, null,
                        composer, (changed and 0xe) or 0x30
                    )
                } else {
                    // Skipping keeps every previously emitted menu item unchanged.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Mode 3: a padded column that hosts InboxRoute, with toggle and reset callbacks
                // tied to the two states.
                val viewState = primaryArg as ViewState
                val appBridge = secondaryArg as AppBridge
                val sixthState = sixthArg as MutableState<*>
                val context = thirdArg as Context
                val serviceMarker = fourthArg as ServiceMarker
                val onRefresh = fifthArg as Function0<*>
                val onAction = label as Function2<*, *, *>
                // Unlike mode 0, only the scaffold padding is applied here: no full-size fill and
                // no inset padding.
                val innerPaddings = p1 as PaddingValues
                val composer = (p2 as Composer) as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(innerPaddings)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val flags = changed and 1
                // The column node setup below follows the same order as in mode 0. The node is
                // created on insertion and reused afterwards.
                if (composer.shouldExecute(shouldRun, flags)) {
                    val paddedModifier = PaddingKt.padding(baseModifier, innerPaddings)
                    // Column layout node
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compositeKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                    val factory = NodeUpdaters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, NodeUpdaters.setMeasurePolicy, measurePolicy)
                    Updaters.set(composer, NodeUpdaters.setLocalMap, localMap)
                    val setKeyHash = NodeUpdaters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, NodeUpdaters.setModifier, materialized)
                    // enabled is copied into flag and given to both the toggle action and
                    // InboxRoute.
                    val flag = enabled
                    // All five inputs are checked without short-circuiting so each slot is
                    // updated. A change in any of them rebuilds the toggle action.
                    val inputsChanged = composer.changed(flag) or composer.changed(valueState) or
                        composer.changed(sixthState) or composer.changedInstance(context) or
                        composer.changedInstance(serviceMarker)
                    var onToggle = composer.rememberedValue()
                    if (inputsChanged || onToggle === empty) {
                        onToggle = StateToggleAction(flag, context, serviceMarker, valueState, sixthState)
                        composer.updateRememberedValue(onToggle)
                    }
                    val toggleCallback = onToggle as Function1<*, *>
                    // The reset action is rebuilt when either of the two states it holds changes.
                    val statesChanged = composer.changed(sixthState) or composer.changed(valueState)
                    var onReset = composer.rememberedValue()
                    if (statesChanged || onReset === empty) {
                        onReset = StateResetAction(sixthState, valueState, 12)
                        composer.updateRememberedValue(onReset)
                    }
                    // onRefresh and onAction are passed as given, without being remembered here.
                    InboxScreens.InboxRoute(
                        viewState, appBridge, flag, toggleCallback, onReset as Function0<*>, onRefresh, onAction,
                        composer, 0
                    )
                    // Closes the column node opened by startReusableNode.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Unit is returned for every mode, whether the body ran or was skipped.
        return Unit
    }

    /**
     * Builds the dropdown text field variant. label is the field label, thirdArg the helper text,
     * valueState the text and sixthArg the selection state.
     */
    constructor(
        primaryArg: Function1<*, *>,
        label: String,
        secondaryArg: ErrorLevel,
        thirdArg: String,
        enabled: Boolean,
        valueState: MutableState<*>,
        sixthArg: MutableState<*>,
        fourthArg: MutableState<*>,
        fifthArg: Function1<*, *>
    ) {
        // Mode 1 selects the dropdown text field branch.
        mode = 1
        this.primaryArg = primaryArg
        this.label = label
        this.secondaryArg = secondaryArg
        this.thirdArg = thirdArg
        this.enabled = enabled
        this.valueState = valueState
        this.sixthArg = sixthArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
    }

    /**
     * Builds the inbox variant. thirdArg holds the Context and label holds the two-argument action
     * callback.
     */
    constructor(
        primaryArg: ViewState,
        secondaryArg: AppBridge,
        enabled: Boolean,
        valueState: MutableState<*>,
        sixthArg: MutableState<*>,
        thirdArg: Context,
        fourthArg: ServiceMarker,
        fifthArg: Function0<*>,
        label: Function2<*, *, *>
    ) {
        mode = 3
        this.primaryArg = primaryArg
        this.secondaryArg = secondaryArg
        this.enabled = enabled
        this.valueState = valueState
        this.sixthArg = sixthArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
        this.label = label
    }

    /**
     * Builds the web view variant. label holds the URL passed to the save action, and valueState
     * holds the saved Bundle read during composition.
     */
    constructor(
        enabled: Boolean,
        primaryArg: WebViewState,
        secondaryArg: ProgressWebViewActivity,
        thirdArg: WebViewNavigator,
        fourthArg: WebClient,
        fifthArg: CoroutineScope,
        valueState: MutableState<*>,
        sixthArg: MutableState<*>,
        label: String
    ) {
        mode = 0
        this.enabled = enabled
        this.primaryArg = primaryArg
        this.secondaryArg = secondaryArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
        this.valueState = valueState
        this.sixthArg = sixthArg
        this.label = label
    }
}
