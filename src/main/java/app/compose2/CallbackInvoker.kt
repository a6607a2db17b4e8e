/*
 * Packs many unrelated UI callbacks into one Function0: the primary constructor stores five
 * untyped slots plus a kind, and invoke casts the slots to whatever that kind expects before
 * running its action. A slot whose content does not match its kind's cast fails only when invoke
 * runs, not at construction. The two secondary constructors fix kinds 6 and 7 and move their typed
 * arguments into the slots, so slot names do not describe their contents. Any kind outside 0 to
 * 11, negative ones included, falls through to the login branch.
 */
package app.compose2

import android.content.Context
import app.booking.compose.ExpandedAction
import com.fenlelia.spark.components.bottomsheet.SheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.compose.text.TextFieldValue
import app.dispatch9.BoundReferenceAdapter
import app.feature.search.EditProfileInfoViewModel
import app.filter.model.ColorData
import app.filter.model.Feature2
import app.form.fields.TextFieldCharacterCounter
import app.mapsearch.OnSearchHereClicked
import app.room.tracker.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import app.room.tracker.Job3
import app.ui.compose.StateSetterLambda
import app.ui.screens4.StateUpdater
import meltarex.creation.CivilityOption
import com.google.maps.android.compose.j_2
import app.dynamicform2.UpdateAnswerEvent
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberState
import fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorFormData
import fr.ixvator.features.booking.BookingAttendees
import fr.ixvator.features.mivavan.followers.FollowerListViewModel
import fr.ixvator.features.mivavan.models.FollowedSellerUiModel
import fr.ixvator.features.login.login.LoginState
import items.RegisteredItem
import kotlin.jvm.internal.Ref
import maps.projection.SearchBoundsKt
import map.location.MapSearchUiState
import padding.Holder
import registry.ItemRegistry
import theme.ThemeValues
import tuples.Pair2
import ui.density.Density
import areacode2.AreaCode
import mivavan.ui.EffectSuspendLambda

// One callback per kind; the five captured values are read according to the kind.
class CallbackInvoker(private val handler: Any?, private val target: Any?, private val context: Any?, private val callback: Any?, private val state: Any?, private val kind: Int) : Function0<Unit> {

    /**
     * Puts the arguments into the slots for kind 6: the listener goes to handler, the map object
     * to target, the state supplier to callback and the density to state.
     */
    constructor(target: j_2, context: Context, callback: () -> MapSearchUiState, state: Density, handler: (OnSearchHereClicked) -> Unit) : this(handler, target, context, callback, state, 6)

    /**
     * Sets up kind 7: the text goes to target and the ThemeValues to context, while the text and
     * flag states take callback and state.
     */
    constructor(target: String, handler: (String) -> Unit, context: ThemeValues, callback: MutableState<String>, state: MutableState<Boolean>) : this(handler, target, context, callback, state, 7)

    override fun invoke() {
        when (kind) {
            0 -> {
                val h = handler as (BookingAttendees) -> Unit
                // The four counts are read in slot order target, context, callback, state when
                // invoke runs, so later state changes do not alter the BookingAttendees already
                // sent.
                h(BookingAttendees((target as MutableIntState).intValue, (context as MutableIntState).intValue, (callback as MutableIntState).intValue, (state as MutableIntState).intValue))
            }
            1 -> {
                val h = handler as EditProfileInfoViewModel
                // The profile is submitted before the target callback runs and before the
                // coroutine is launched; when the launched job completes, the StateSetterLambda
                // built over the state slot runs.
                h.submitProfile()
                (target as () -> Unit)()
                CoroutineLauncher.launch(context as CoroutineScope, null, null, ExpandedAction(callback as SheetState, null, 14), 3).invokeOnCompletion(StateSetterLambda(state as MutableState<Any?>, 8))
            }
            2 -> {
                val h = handler as (AccountAdministratorFormData) -> Unit
                // The fields do not follow slot order: email comes from context, last name from
                // callback, first name from state and civility from target.
                h(AccountAdministratorFormData(AccountAdministratorFormData.Email((context as MutableState<*>).value as String), AccountAdministratorFormData.LastName((callback as MutableState<*>).value as String), AccountAdministratorFormData.FirstName((state as MutableState<*>).value as String), (target as MutableState<*>).value as CivilityOption))
            }
            3 -> {
                val h = handler as Ref.BooleanRef
                val option = target as ColorData
                val onChange = context as BoundReferenceAdapter
                val feature = callback as Feature2
                val selected = state as ArrayList<String>
                // The flag is flipped before it is read, so a false ref means this tap selects:
                // with an empty list and option value "x", the ref becomes true and the list
                // becomes ["x"].
                h.element = !h.element
                option.value?.let {
                    if (h.element) selected.add(it) else selected.remove(it)
                }
                // onChange fires with the feature's param and the same list instance even when the
                // option value is null and the list is unchanged.
                onChange(feature.param, selected)
            }
            4 -> {
                val h = handler as ArrayList<String>
                val second = (target as Pair2).second as String?
                val toggled = context as Ref.BooleanRef
                val onChange = callback as BoundReferenceAdapter
                val feature = state as Feature2
                // With exactly two entries the value is appended without flipping the flag, so [a,
                // b] becomes [a, b, c]; at any other size the flag toggles and decides between add
                // and remove.
                if (h.size == 2) {
                    second?.let { h.add(it) }
                } else {
                    toggled.element = !toggled.element
                    second?.let {
                        if (toggled.element) h.add(it) else h.remove(it)
                    }
                }
                // Unlike kind 3, the whole feature object is passed here rather than its param.
                onChange(feature, h)
            }
            5 -> {
                val h = handler as Ref.ObjectRef<Job3?>
                // Each of the three job refs is cancelled only if it holds a job, and null refs
                // are skipped; the registry entry is then removed by the id of the item held in
                // holder.
                h.element?.cancel(null)
                (target as Ref.ObjectRef<Job3?>).element?.cancel(null)
                (context as Ref.ObjectRef<Job3?>).element?.cancel(null)
                val registry = callback as ItemRegistry
                val holder = state as Holder
                registry.entries.remove((holder.value as RegisteredItem).id)
            }
            6 -> {
                val h = handler as (OnSearchHereClicked) -> Unit
                val mapViewState = callback as () -> MapSearchUiState
                // mapViewState is called again for the padding, the width and the height, so each
                // read sees the current state; the pixel sizes are truncated by toInt, and a null
                // box means the handler is not called.
                SearchBoundsKt.toBoundingBox(target as j_2, context as Context, mapViewState().mapUiState.mapPadding, (state as Density).toPx(mapViewState().mapUiState.mapSize.width).toInt(), (state).toPx(mapViewState().mapUiState.mapSize.height).toInt())?.let {
                    h(OnSearchHereClicked(it))
                }
            }
            7 -> {
                val h = handler as (String) -> Unit
                val text = target as String
                (callback as MutableState<String>).value = text
                (state as MutableState<Boolean>).value = false
                // The text and the false flag are written to state before the handler runs, and
                // focus is cleared last.
                h(text)
                (context as ThemeValues).clearFocus(false)
            }
            // Focus is cleared before the callback receives the two strings and the flag read from
            // state.
            8 -> {
                (handler as ThemeValues).clearFocus(false)
                (target as (String, String, Boolean) -> Unit)((context as MutableState<*>).value as String, (callback as MutableState<*>).value as String, (state as MutableState<*>).value as Boolean)
            }
            9 -> {
                val h = handler as (UpdateAnswerEvent) -> Unit
                val question = target as QuestionIdentifier
                val limit = context as Int?
                (callback as MutableState<Any?>).value = TextFieldValue()
                // The field is emptied first and the question is then reported as not answered
                // yet; the counter is reset only when a limit is present, so a limit of 200 gives
                // TextFieldCharacterCounter(0, 200).
                h(UpdateAnswerEvent(FormAnswer.NotAnsweredYet(question)))
                limit?.let {
                    (state as MutableState<Any?>).value = TextFieldCharacterCounter(0, it)
                }
            }
            // After focus is cleared, the callback gets the phone text, the area code's
            // countryCode as a string, and both challenge and requestId from the phone state in
            // context.
            10 -> {
                (handler as ThemeValues).clearFocus(false)
                (target as (String, String, Any?, Any?) -> Unit)((callback as MutableState<*>).value as String, ((state as MutableState<*>).value as AreaCode).countryCode.toString(), (context as AccountPhoneNumberState).challenge, (context).requestId)
            }
            11 -> {
                val h = handler as CoroutineScope
                // The effect runs in the scope taken from handler, and when its job completes, the
                // StateUpdater over the state slot is invoked.
                CoroutineLauncher.launch(h, null, null, EffectSuspendLambda(target as SheetState, context as FollowerListViewModel, callback as FollowedSellerUiModel, null, 0), 3).invokeOnCompletion(StateUpdater(state as MutableState<Any?>, 11))
            }
            else -> {
                // Every kind not matched above ends up here and needs a LoginState in handler,
                // focus controls in target and the login function in context.
                val h = handler as LoginState
                val focus = target as ThemeValues
                val onLogin = context as (String, String) -> Unit
                // In email-and-password mode this only moves focus; otherwise login runs only when
                // the state is correct, using the plain text of both fields.
                if (h.inputMode is LoginState.InputMode.EmailAndPassword) {
                    focus.moveFocus(6)
                } else {
                    if (h.isCorrect) onLogin(((callback as MutableState<*>).value as TextFieldValue).annotatedString.text, ((state as MutableState<*>).value as TextFieldValue).annotatedString.text)
                }
            }
        }
    }
}
