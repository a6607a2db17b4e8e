/*
 * Picks one of twelve composable bodies by caseId and runs it with the two stored values and two
 * stored flags. The secondary constructors either fix caseId or take it as their last argument,
 * and they put their arguments into first and second. invoke then casts first, second and p1 back
 * to the types its branch expects, so a caseId that does not match its arguments fails with a
 * ClassCastException only when invoke runs. Cases 3, 5, 6 and 7 read p2 as the changed mask and
 * can skip their body. The other cases ignore p2 and call their target again every time.
 */
package app.ui.shipping

import android.app.Activity
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.SizeKt
import accountblocked.nav.AccountBlockedScreens
import app.actions.ActivityLambda
import app.appointment.AppointmentFlowViewModel
import app.appointment.AppointmentState
import app.appointment.EligibilityResult
import app.appointment.ExitFlowComposablesKt
import app.bundle.BundleItem
import app.card.CardComposables
import app.compose.layout.Arrangement
import app.compose.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import app.compose.modifier.ComposedModifiers
import app.compose.runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.runtime.internal.ComposableLambdas
import app.compose.ui.node.ComposeUiNodeCompanion
import renrira.AppliedStatus
import app.connectivity.ConnectivityState
import app.content.ColumnContentLambda
import realestate.program.ComposeLambda
import app.dispatch5.TileComposables
import app.effects.ActivityNavigationLambda
import app.events.ActivityEventsLambda
import app.header.HeaderComposables
import app.helpers.ComposeNodeHelpers
import app.helpers.NavControllerHelpers
import app.inbox.ConversationUiModel
import app.lifecycle.compose.LifecycleFlowCollectors
import app.media2.ChatScreenKt
import app.navigation.Navigator
import app.prompt.PromptType
import app.binding2.IndexedViewBinding
import app.ui.buttons.CloseButtonContent
import androidx.compose.ui.Alignment
import app.ui.compose.ui.Modifier
import app.ui.compose15.DeliveryCheckKt
import app.ui.dynamicform.DepositFormContent
import app.ui.preview2.PreviewComponents
import app.ui.support.ParcelComposables
import app.ui4.BackHandlerEffect
import app.ui4.VoucherViewsKt
import app.util.DashboardSearchMapperState
import com.fenlelia.features.dorsavex.ui.DorsaVexActivity
import com.google.android.gms.internal.measurement.ConversationComposables
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.features.dalbevia.models.FullDeliveryAddressValidationEvent

/**
 * Restart and content lambda shared by several composables; [caseId] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class BririVexRecompose private constructor(
    val caseId: Int,
    val first: Any?,
    val firstFlag: Boolean,
    val second: Any?,
    val secondFlag: Boolean
) : Function2<Any?, Any?, Unit> {

    /**
     * Fixes the case to 3. The event goes into first and the activity into second, which is the
     * order branch 3 reads them back in.
     */
    constructor(event: FullDeliveryAddressValidationEvent, firstFlag: Boolean, activity: Activity, secondFlag: Boolean) :
        this(3, event, firstFlag, activity, secondFlag)

    /**
     * The Int named ignored is never stored. caseId comes from the last argument, so the caller
     * must choose a case whose branch casts first and second to the types passed here. For
     * example, caseId 0 needs a BundleItem first and a Modifier second.
     */
    constructor(first: Any?, second: Any?, firstFlag: Boolean, secondFlag: Boolean, ignored: Int, caseId: Int) :
        this(caseId, first, firstFlag, second, secondFlag)

    /**
     * Same mapping as the constructor above, with the flags placed before second in the argument
     * list. The Int named ignored is dropped again, and caseId is taken from the last argument.
     */
    constructor(first: Any?, firstFlag: Boolean, secondFlag: Boolean, second: Any?, ignored: Int, caseId: Int) :
        this(caseId, first, firstFlag, second, secondFlag)

    /**
     * Fixes the case to 5. The state is stored as first even though it is the second argument, and
     * onChange is stored as second. Branch 5 casts second to a Function1, so onChange must accept
     * one argument.
     */
    constructor(firstFlag: Boolean, state: ConnectivityState, secondFlag: Boolean, onChange: Function1<*, *>) :
        this(5, state, firstFlag, onChange, secondFlag)

    /**
     * Fixes the case to 7; branch 7 reads the list as an ArrayList and the activity as a
     * DorsaVexActivity, so passing any other type fails with a ClassCastException
     * there.
     */
    constructor(firstFlag: Boolean, items: ArrayList<*>, activity: DorsaVexActivity, secondFlag: Boolean) :
        this(7, items, firstFlag, activity, secondFlag)

    /**
     * Stores the function as first, which suits cases such as 1 and 9 whose branches cast first to
     * a function type. As in the other caseId-taking constructors, the Int named ignored is not
     * kept.
     */
    constructor(firstFlag: Boolean, secondFlag: Boolean, function: Function<*>, second: Any?, ignored: Int, caseId: Int) :
        this(caseId, function, firstFlag, second, secondFlag)

    /**
     * Fixes the case to 6. The title goes into first and the content lambda into second, matching
     * the String and ComposableLambda casts in branch 6.
     */
    constructor(firstFlag: Boolean, secondFlag: Boolean, title: String, content: ComposableLambda) :
        this(6, title, firstFlag, content, secondFlag)

    /**
     * p1 is always cast to a composer. p2 is read as an Int changed mask only in cases 3, 5, 6 and
     * 7. In every other case p2 is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // No range check happens here. Any caseId outside 0 to 10, negative values included, falls
        // through to the else branch and must then carry a String in first.
        when (caseId) {
            0 -> {
                val item = first as BundleItem
                val modifier = second as Modifier
                val composer = p1 as Composer
                // Flags are computed from the constant 1 and not from p2, so each call hands the
                // target the same flags whatever the caller reported. Cases 1, 2, 4, 8, 9, 10 and
                // else follow the same pattern.
                val flags = ComposeRuntime.updateChangedFlags(1)
                // Both stored flags are passed in their stored order, after the item and before
                // the modifier.
                ParcelComposables.showTrackingItem(item, firstFlag, secondFlag, modifier, composer, flags)
            }

            // first must be a two-argument function. An unchecked cast is used, so a function of a
            // different shape only fails when DeliveryCheckSection calls it.
            1 -> {
                val content = first as Function2<Any?, Any?, Unit>
                val modifier = second as Modifier
                val composer = p1 as Composer
                val flags = ComposeRuntime.updateChangedFlags(1)
                DeliveryCheckKt.DeliveryCheckSection(firstFlag, secondFlag, content, modifier, composer, flags)
            }

            // The event callback in second is cast without checking its parameter type. The flags
            // are passed between the journey and the callback.
            2 -> {
                val journey = first as DepositUserJourney
                val onEvent = second as Function1<Any?, Unit>
                val composer = p1 as Composer
                val flags = ComposeRuntime.updateChangedFlags(1)
                DepositFormContent.renderJourneyBanner(journey, firstFlag, secondFlag, onEvent, composer, flags)
            }

            // The tile's content is a composable lambda that captures the same event, flags and
            // activity, so the tile body can use them without re-reading this object.
            3 -> {
                val event = first as FullDeliveryAddressValidationEvent
                val activity = second as Activity
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                // The low two bits of changed decide whether parameters count as changed. For
                // changed = 6, 6 and 3 is 2, so parameters count as unchanged and the composer may
                // skip. For changed = 1, 1 and 3 is 1, so the body runs. The same test guards
                // cases 5, 6 and 7.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only the content lambda and the composer are meaningful here. The trailing
                    // pair of Ints are the flag arguments renderTile expects, and the other
                    // leading arguments are passed as null or zero.
                    TileComposables.renderTile(
                        null,
                        0L,
                        0L,
                        0.0f, null, null,
                        ComposableLambdas.composableLambda(
                            -1519049414,
                            ComposeLambda(event, firstFlag, activity, secondFlag, 2),
                            composer
                        ),
                        composer, 1572864, 63
                    )
                } else {
                    // Skipping leaves the slots already recorded for this group in place, so the
                    // tile shown before stays on screen unchanged.
                    composer.skipToGroupEnd()
                }
            }

            // The binding and the close button are passed ahead of the two flags, unlike most
            // cases, where the flags come first or right after the first value.
            4 -> {
                val binding = first as IndexedViewBinding
                val closeButton = second as CloseButtonContent
                val composer = p1 as Composer
                val flags = ComposeRuntime.updateChangedFlags(1)
                ConditionsComposables.ConditionsSection(binding, closeButton, firstFlag, secondFlag, composer, flags)
            }

            // onChange from the constructor is read back here as a one-argument callback. It is
            // handed to showExpiryDate unchanged.
            5 -> {
                val state = first as ConnectivityState
                val popupConnectivityStatus = second as Function1<Any?, Unit>
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val enabled = firstFlag
                    val prerequisite = secondFlag
                    // Nothing is shown only when all three conditions hold: not enabled, state not
                    // an AppliedStatus, and no prerequisite. For example, enabled false,
                    // prerequisite false and state AppliedStatus still takes the else branch and
                    // shows the expiry date.
                    if (!enabled && state !is AppliedStatus && !prerequisite) {
                        // An empty replace group is opened anyway, so both branches open exactly
                        // one group and the single end call below stays balanced.
                        composer.startReplaceGroup(597635307)
                    } else {
                        // The two branches use different group keys. When the condition flips, the
                        // composer replaces the earlier content instead of reusing its slots.
                        composer.startReplaceGroup(601594782)
                        VoucherViewsKt.showExpiryDate(
                            enabled,
                            state,
                            popupConnectivityStatus,
                            prerequisite,
                            null,
                            composer,
                            0
                        )
                    }
                    // Closes whichever replace group was opened above. Removing it, or ending
                    // inside only one branch, would leave the group stack unbalanced.
                    composer.end(false)
                } else {
                    // Reached when the changed-mask test allows skipping. The group's earlier
                    // output stays as it was.
                    composer.skipToGroupEnd()
                }
            }

            // Lays out a full-size column itself and, inside it, shows either a header followed by
            // the content or the content wrapped in a card, depending on firstFlag.
            6 -> {
                val title = first as String
                val contentLambda = second as ComposableLambda
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Column node filling the whole size
                    val fillModifier: FillElement = SizeKt.FillWholeMaxSize
                    // Children are stacked from the top and aligned to the start edge. Both values
                    // go into the measure policy set on the node below.
                    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
                    // The key hash and the composition-local map are read before the node starts,
                    // so they describe this position in the composition.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    // The fill modifier is resolved against the current composer before the node
                    // is opened. The resolved form is what gets attached to the node.
                    val modifier = ComposedModifiers.materialize(composer, fillModifier)
                    val factory = ComposeUiNodeCompanion.nodeFactory
                    // Opens a reusable node group, which must be closed by the end(true) call at
                    // the bottom of this branch.
                    composer.startReusableNode()
                    // A new layout node is created only on first composition. On recomposition the
                    // existing node is reused and only its properties are updated.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and the local map are written on every pass. Writing them
                    // to a reused node keeps it in step with current values.
                    ComposeRuntime.set(composer, ComposeUiNodeCompanion.setMeasurePolicy, measurePolicy)
                    ComposeRuntime.set(composer, ComposeUiNodeCompanion.setResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
                    // The key hash is written only when inserting, or when the remembered value
                    // differs from the current hash. Otherwise the existing value is left as it
                    // is.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeNodeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The modifier is set after the key hash, and last among the node properties.
                    ComposeRuntime.set(composer, ComposeUiNodeCompanion.setModifier, modifier)
                    // With firstFlag true the content runs directly in the column's scope under a
                    // header. With it false, the title, secondFlag and content are passed into a
                    // lambda that the card renders.
                    if (firstFlag) {
                        composer.startReplaceGroup(140996811)
                        HeaderComposables.header(48, composer, title, secondFlag, true)
                        val integer = 6
                        // The content lambda receives the shared column scope instance as its
                        // receiver, with a flag value of 6.
                        contentLambda.invoke(ColumnScopeInstance.instance, composer, integer)
                        composer.end(false)
                    } else {
                        // A different group key from the header branch, so switching firstFlag
                        // replaces the earlier children instead of reusing their slots.
                        composer.startReplaceGroup(141214493)
                        CardComposables.card(
                            ComposableLambdas.composableLambda(
                                -2053891749,
                                ColumnContentLambda(secondFlag, title, contentLambda, 17),
                                composer
                            ),
                            composer,
                            6
                        )
                        // Closes the card branch's replace group. The header branch closes its own
                        // group the same way.
                        composer.end(false)
                    }
                    // end(true) closes the node group opened by startReusableNode, not a plain
                    // group, so it must stay the last call before leaving the executed branch.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Shows the appointment screen when firstFlag is set and the item list is not empty.
            // In all other cases it shows the fake-door screen instead. Every callback it passes
            // is remembered in a composer slot.
            7 -> {
                // The cast checks for ArrayList, but only isEmpty is used afterwards, so the value
                // is held as a Collection.
                val items: Collection<*> = first as ArrayList<*>
                val activity = second as DorsaVexActivity
                // The lazy holder is fetched here, but its value is read only in the fake-door
                // branch.
                val appointmentFlowViewModelLazy = activity.appointmentFlowViewModelLazy
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                // The same changed-mask test as the other restartable cases. When skipping,
                // neither screen nor any remembered callback is touched.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val empty = Composer.Empty
                    // An empty list with firstFlag true still shows the fake-door screen. For
                    // example, firstFlag true with zero items takes the else branch.
                    if (firstFlag && !items.isEmpty()) {
                        composer.startReplaceGroup(345440396)
                        // Created with an empty array of navigators. The same controller is later
                        // passed both to the navigation effect and to the appointment screen.
                        val navController = NavControllerHelpers.rememberNavController(arrayOf<Navigator>(), composer)
                        val activityChanged = composer.changedInstance(activity)
                        // Slot reads happen in a fixed order. Moving, adding or conditionally
                        // skipping one of these rememberedValue calls would make later calls read
                        // a slot that belongs to a different callback.
                        var onBack = composer.rememberedValue()
                        if (activityChanged || onBack === empty) {
                            onBack = ActivityLambda(23, activity)
                            composer.updateRememberedValue(onBack)
                        }
                        // The back handler gets the remembered ActivityLambda, which is rebuilt
                        // only when the activity instance changes or the slot is still empty.
                        BackHandlerEffect.register(0, 1, composer, onBack as Function0<Unit>, false)
                        val navigationEvents = activity.cashPurchaseViewModel.navigationEvents
                        // The navigation block captures both the activity and the nav controller,
                        // so a change in either one forces it to be rebuilt.
                        val navigationChanged = composer.changedInstance(activity) or composer.changedInstance(navController)
                        var navigationBlock = composer.rememberedValue()
                        if (navigationChanged || navigationBlock === empty) {
                            navigationBlock = ActivityNavigationLambda(activity, navController, null, 21)
                            composer.updateRememberedValue(navigationBlock)
                        }
                        // navigationEvents is passed as the effect key, alongside the remembered
                        // block.
                        ComposeRuntime.launchedEffect(composer, navigationBlock as Function2<Any?, Any?, Any?>, navigationEvents)
                        // Both flows are collected as state here. Reading .value below ties this
                        // branch to their latest values.
                        val appointmentState = LifecycleFlowCollectors.collectAsState(
                            activity.cashPurchaseViewModel.appointmentState, composer, 0
                        )
                        val eligibilityState = LifecycleFlowCollectors.collectAsState(
                            activity.cashPurchaseViewModel.eligibilityState, composer, 0
                        )
                        // secondFlag chooses the prompt: true gives Prerequisite and false gives
                        // Appointment.
                        val appointmentPageType = if (secondFlag) PromptType.Prerequisite else PromptType.Appointment
                        // The collected values are cast to their expected types. A flow that emits
                        // anything else fails here with a ClassCastException.
                        val value = appointmentState.value as AppointmentState
                        val value2 = eligibilityState.value as EligibilityResult

                        // From here on, each view-model callback follows the same steps. Read the
                        // view model, check whether it changed, read the next slot, and store a
                        // fresh method reference only when it changed or the slot is empty. That
                        // way the screen receives the same reference across recompositions.
                        val cashPurchaseViewModel = activity.cashPurchaseViewModel
                        val changed0 = composer.changedInstance(cashPurchaseViewModel)
                        var onAppointmentClicked = composer.rememberedValue()
                        if (changed0 || onAppointmentClicked === empty) {
                            onAppointmentClicked = cashPurchaseViewModel::onAppointmentClicked
                            composer.updateRememberedValue(onAppointmentClicked)
                        }
                        // onAppointmentClicked, onAppointmentPageDisplayed, onExitClicked and the
                        // other argument-free callbacks are cast to Function0. The text-field
                        // callbacks further down are cast to Function1 of String.
                        val kFunction0 = onAppointmentClicked as Function0<Unit>

                        val cashPurchaseViewModel2 = activity.cashPurchaseViewModel
                        val changed1 = composer.changedInstance(cashPurchaseViewModel2)
                        var onAppointmentPageDisplayed = composer.rememberedValue()
                        if (changed1 || onAppointmentPageDisplayed === empty) {
                            onAppointmentPageDisplayed = cashPurchaseViewModel2::onAppointmentPageDisplayed
                            composer.updateRememberedValue(onAppointmentPageDisplayed)
                        }
                        val kFunction1 = onAppointmentPageDisplayed as Function0<Unit>

                        val cashPurchaseViewModel3 = activity.cashPurchaseViewModel
                        val changed2 = composer.changedInstance(cashPurchaseViewModel3)
                        var onExitClicked = composer.rememberedValue()
                        if (changed2 || onExitClicked === empty) {
                            onExitClicked = cashPurchaseViewModel3::onExitClicked
                            composer.updateRememberedValue(onExitClicked)
                        }
                        val kFunction2 = onExitClicked as Function0<Unit>

                        val cashPurchaseViewModel4 = activity.cashPurchaseViewModel
                        val changed3 = composer.changedInstance(cashPurchaseViewModel4)
                        var onFirstNameChanged = composer.rememberedValue()
                        if (changed3 || onFirstNameChanged === empty) {
                            onFirstNameChanged = cashPurchaseViewModel4::onFirstNameChanged
                            composer.updateRememberedValue(onFirstNameChanged)
                        }
                        // This is the first callback that takes the typed String. Name, mail and
                        // phone changes follow the same shape further down.
                        val kFunction3 = onFirstNameChanged as Function1<String, Unit>

                        val cashPurchaseViewModel5 = activity.cashPurchaseViewModel
                        val changed4 = composer.changedInstance(cashPurchaseViewModel5)
                        var onLegalMentionClicked = composer.rememberedValue()
                        if (changed4 || onLegalMentionClicked === empty) {
                            onLegalMentionClicked = cashPurchaseViewModel5::onLegalMentionClicked
                            composer.updateRememberedValue(onLegalMentionClicked)
                        }
                        val kFunction4 = onLegalMentionClicked as Function0<Unit>

                        val cashPurchaseViewModel6 = activity.cashPurchaseViewModel
                        val changed5 = composer.changedInstance(cashPurchaseViewModel6)
                        var onNameChanged = composer.rememberedValue()
                        if (changed5 || onNameChanged === empty) {
                            onNameChanged = cashPurchaseViewModel6::onNameChanged
                            composer.updateRememberedValue(onNameChanged)
                        }
                        val kFunction5 = onNameChanged as Function1<String, Unit>

                        val cashPurchaseViewModel7 = activity.cashPurchaseViewModel
                        val changed6 = composer.changedInstance(cashPurchaseViewModel7)
                        var onMailChanged = composer.rememberedValue()
                        if (changed6 || onMailChanged === empty) {
                            onMailChanged = cashPurchaseViewModel7::onMailChanged
                            composer.updateRememberedValue(onMailChanged)
                        }
                        val kFunction6 = onMailChanged as Function1<String, Unit>

                        val cashPurchaseViewModel8 = activity.cashPurchaseViewModel
                        val changed7 = composer.changedInstance(cashPurchaseViewModel8)
                        var onPhoneNumberChanged = composer.rememberedValue()
                        if (changed7 || onPhoneNumberChanged === empty) {
                            onPhoneNumberChanged = cashPurchaseViewModel8::onPhoneNumberChanged
                            composer.updateRememberedValue(onPhoneNumberChanged)
                        }
                        val kFunction7 = onPhoneNumberChanged as Function1<String, Unit>

                        val cashPurchaseViewModel9 = activity.cashPurchaseViewModel
                        val changed8 = composer.changedInstance(cashPurchaseViewModel9)
                        var onPrerequisiteConfirmed = composer.rememberedValue()
                        if (changed8 || onPrerequisiteConfirmed === empty) {
                            onPrerequisiteConfirmed = cashPurchaseViewModel9::onPrerequisiteConfirmed
                            composer.updateRememberedValue(onPrerequisiteConfirmed)
                        }
                        val kFunction8 = onPrerequisiteConfirmed as Function0<Unit>

                        val cashPurchaseViewModel10 = activity.cashPurchaseViewModel
                        val changed9 = composer.changedInstance(cashPurchaseViewModel10)
                        var onPrerequisiteDenied = composer.rememberedValue()
                        if (changed9 || onPrerequisiteDenied === empty) {
                            onPrerequisiteDenied = cashPurchaseViewModel10::onPrerequisiteDenied
                            composer.updateRememberedValue(onPrerequisiteDenied)
                        }
                        val kFunction9 = onPrerequisiteDenied as Function0<Unit>

                        val cashPurchaseViewModel11 = activity.cashPurchaseViewModel
                        val changed10 = composer.changedInstance(cashPurchaseViewModel11)
                        var onExitValidateAndQuit = composer.rememberedValue()
                        if (changed10 || onExitValidateAndQuit === empty) {
                            onExitValidateAndQuit = cashPurchaseViewModel11::onExitValidateAndQuit
                            composer.updateRememberedValue(onExitValidateAndQuit)
                        }
                        val kFunction10 = onExitValidateAndQuit as Function0<Unit>

                        val cashPurchaseViewModel12 = activity.cashPurchaseViewModel
                        val changed11 = composer.changedInstance(cashPurchaseViewModel12)
                        var onExitBack = composer.rememberedValue()
                        if (changed11 || onExitBack === empty) {
                            onExitBack = cashPurchaseViewModel12::onExitBack
                            composer.updateRememberedValue(onExitBack)
                        }
                        val kFunction11 = onExitBack as Function0<Unit>

                        val cashPurchaseViewModel13 = activity.cashPurchaseViewModel
                        val changed12 = composer.changedInstance(cashPurchaseViewModel13)
                        var onExitReasonSelected = composer.rememberedValue()
                        if (changed12 || onExitReasonSelected === empty) {
                            onExitReasonSelected = cashPurchaseViewModel13::onExitReasonSelected
                            composer.updateRememberedValue(onExitReasonSelected)
                        }
                        // The order of the arguments must match the parameter order of
                        // appointmentScreen. The last callback is cast to a Function1 of Any, so
                        // its parameter type is checked only when it is called.
                        ExitFlowComposablesKt.appointmentScreen(
                            navController, appointmentPageType, value, value2, kFunction0, kFunction1, kFunction2,
                            kFunction3, kFunction4, kFunction5, kFunction6, kFunction7, kFunction8, kFunction9,
                            kFunction10, kFunction11, onExitReasonSelected as Function1<Any?, Unit>,
                            SizeKt.FillWholeMaxSize, composer, 0
                        )
                        // Closes the appointment branch's replace group, keeping the group count
                        // balanced with the fake-door branch.
                        composer.end(false)
                    } else {
                        // A different group key, so switching between the appointment screen and
                        // the fake-door screen replaces the earlier slots.
                        composer.startReplaceGroup(348505211)
                        // Reading the lazy value here is the first use of the appointment flow
                        // view model in this method. Its events become the key of the effect
                        // below.
                        val events = (appointmentFlowViewModelLazy.value as AppointmentFlowViewModel).events
                        val activityChanged = composer.changedInstance(activity)
                        var eventsBlock = composer.rememberedValue()
                        if (activityChanged || eventsBlock === empty) {
                            eventsBlock = ActivityEventsLambda(2, null, activity)
                            composer.updateRememberedValue(eventsBlock)
                        }
                        ComposeRuntime.launchedEffect(composer, eventsBlock as Function2<Any?, Any?, Any?>, events)
                        // The value is read again, not reused from above. The remembered dashboard
                        // reference is rebuilt only when changedInstance reports a different
                        // instance.
                        val appointmentFlowViewModel = appointmentFlowViewModelLazy.value as AppointmentFlowViewModel
                        val viewModelChanged = composer.changedInstance(appointmentFlowViewModel)
                        var onGoToDashboardClicked = composer.rememberedValue()
                        if (viewModelChanged || onGoToDashboardClicked === empty) {
                            val reference = appointmentFlowViewModel::onGoToDashboardClicked
                            composer.updateRememberedValue(reference)
                            onGoToDashboardClicked = reference
                        }
                        val kFunction12 = onGoToDashboardClicked as Function0<Unit>
                        val finishChanged = composer.changedInstance(activity)
                        var onFinish = composer.rememberedValue()
                        if (finishChanged || onFinish === empty) {
                            // A bound reference to finish on the current activity. It is kept
                            // across recompositions until the activity instance changes.
                            val reference = activity::finish
                            composer.updateRememberedValue(reference)
                            onFinish = reference
                        }
                        val kFunction13 = onFinish as Function0<Unit>
                        val cashPurchaseViewModel = activity.cashPurchaseViewModel
                        val cashPurchaseChanged = composer.changedInstance(cashPurchaseViewModel)
                        var onFakeDoorPageDisplayed = composer.rememberedValue()
                        if (cashPurchaseChanged || onFakeDoorPageDisplayed === empty) {
                            val reference = cashPurchaseViewModel::onFakeDoorPageDisplayed
                            composer.updateRememberedValue(reference)
                            onFakeDoorPageDisplayed = reference
                        }
                        // Gets the dashboard, finish and page-displayed callbacks in that order.
                        // The modifier argument is null.
                        ExitFlowComposablesKt.fakeDoorScreen(
                            kFunction12,
                            kFunction13,
                            onFakeDoorPageDisplayed as Function0<Unit>,
                            null,
                            composer,
                            0
                        )
                        // Closes the fake-door replace group, the counterpart of the end call that
                        // closes the appointment branch.
                        composer.end(false)
                    }
                } else {
                    // Skips both screens together, leaving the slots from the last executed pass
                    // untouched.
                    composer.skipToGroupEnd()
                }
            }

            // The state is cast to DashboardSearchMapperState before being given to chatScreen,
            // and the flags are passed after the modifier.
            8 -> {
                val state = first as DashboardSearchMapperState
                val modifier = second as Modifier
                val composer = p1 as Composer
                val flags = ComposeRuntime.updateChangedFlags(1)
                ChatScreenKt.chatScreen(state, modifier, firstFlag, secondFlag, composer, flags)
            }

            // Both actions must take no arguments. The two flags are passed ahead of them, in
            // stored order.
            9 -> {
                val firstAction = first as Function0<Unit>
                val secondAction = second as Function0<Unit>
                val composer = p1 as Composer
                val flags = ComposeRuntime.updateChangedFlags(1)
                AccountBlockedScreens.accountBlockedScreen(firstFlag, secondFlag, firstAction, secondAction, composer, flags)
            }

            // The conversation and the modifier travel in first and second, and the flags are
            // passed between them.
            10 -> {
                val conversation = first as ConversationUiModel
                val modifier = second as Modifier
                val composer = p1 as Composer
                val flags = ComposeRuntime.updateChangedFlags(1)
                ConversationComposables.conversationItem(conversation, firstFlag, secondFlag, modifier, composer, flags)
            }

            else -> {
                // Catch-all for every caseId not matched above. Any caseId that lands here without
                // a String in first fails the cast.
                val text = first as String
                val modifier = second as Modifier
                val composer = p1 as Composer
                val flags = ComposeRuntime.updateChangedFlags(1)
                PreviewComponents.preview(text, firstFlag, secondFlag, modifier, composer, flags)
            }
        }
    }
}
