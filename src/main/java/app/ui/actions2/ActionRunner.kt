/*
 * Packs three untyped slots and an integer selector into a single no-argument callable; each call
 * casts the slots to the types the selected case expects and runs one UI action. Those actions
 * forward events or form answers to callbacks, update Compose state, launch coroutines, or hide
 * the keyboard. Callers pick the case with kind, either through the primary constructor or through
 * three secondary constructors that place their arguments into the slots for cases 4, 5 and 17.
 * The slots are fixed at construction, and only the state objects they reference are mutated. A
 * slot whose type does not match the chosen case throws ClassCastException when invoked, not when
 * built; cases 1, 4 and 7 return a computed value and the others return Unit.
 */
package app.ui.actions2

import adoptions.status.AdOptionsStatus
import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.chat.BadgeSheetValue
import app.browser.openCustomTab
import app.deposit.state.ChoiceItemState
import app.chat.ExternalLinkState
import app.chat.LinkState
import app.deposit.state.SelectCellsCritAirQuestionState
import app.deposit.state.SelectCellsDefaultQuestionState
import app.deposit.state.SelectCellsEnergyRateQuestionState
import app.deposit.state.SelectCellsGreenhouseGasQuestionState
import app.deposit.state.SelectCellsWithIconQuestionState
import app.checkstate.RedirectItem
import app.collections.IdList
import app.content.blocks.Checkbox
import app.coroutines10.AppUtils
import app.coroutines12.ThemeTrackingEffect
import app.coroutines14.MultiCaseSuspendLambda2
import app.dashboard.DashboardSearchMapperState
import app.dynamicform.mapping.toQuestionIdentifier
import app.dynamicform2.LinkOpened
import app.dynamicform2.UpdateAnswerEvent
import app.forms.FieldTriple
import app.landlord.prospects.AdInfo
import app.landlord.prospects.ProspectiveTenant
import app.lazygrid.GridScrollState
import app.lazylist.ListScrollState
import app.dorvovel.ActivityResultFinisher
import app.list.actions.DeleteAction
import app.list.actions.OptionAction
import app.navigation5.MoreInformationClicked
import app.network3.ConnectivityHolder
import app.network3.NetworkAvailabilityCallback
import app.payment.steps.RecentSearchesViewModel
import app.phonenumber.bottomsheet.DependencyHolder
import app.redirect.RedirectSelectedEvent
import app.results.ResultTarget
import app.sheet.BadgeSheetEffect
import app.theme2.ThemeViewModel
import com.fenlelia.features.theming.Theme
import com.fenlelia.features.theming.ThemingTracker
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.D_2
import com.google.maps.android.compose.E_2
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberInputSource
import fr.ixvator.features.dralatra.ui.profile.TenantProfileDisplayState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The fields are exposed as plain JVM fields; kind selects the branch in invoke, and any value
 * outside 0..28, negative ones included, falls into the final branch.
 */
class ActionRunner(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : () -> Any? {

    /**
     * Swaps the parameter order, putting onUpdate in first and node in second, because case 4
     * reads them from those slots.
     */
    constructor(node: D_2, onUpdate: Function2<*, *, *>, value: Any?) : this(onUpdate, node, value, 4)

    /**
     * Puts value in second and item in third, the order case 5 reads them back.
     */
    constructor(onEvent: (Any) -> Unit, item: RedirectItem, value: String) : this(onEvent, value, item, 5)

    /**
     * Stores onSelected in first, the nullable id in second and onDismiss in third, matching the
     * casts in case 17.
     */
    constructor(id: Long?, onDismiss: () -> Unit, onSelected: (Long, Boolean) -> Unit) : this(onSelected, id, onDismiss, 17)

    /**
     * Only the branch chosen by kind is evaluated on each call, and nothing is cached between
     * calls apart from what the referenced state holders keep.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Forwards the two stored strings, in slot order, to a two-argument callback.
            0 -> {
                (first as (String, String) -> Unit).invoke(second as String, third as String)
                Unit
            }
            1 -> {
                // Detects scroll direction by comparing the current position with the one saved by
                // the previous call. If the item index changed, a larger stored index means upward
                // movement, so stored 3 and current 2 gives true. On the same item, the stored
                // offset is compared instead: stored 40 against current 10 gives true, and against
                // current 60 gives false. Equal offsets count as up.
                val listState = first as ListScrollState
                val previousIndex = second as MutableIntState
                val previousOffset = third as MutableIntState
                val index = previousIndex.intValue
                val position = listState.scrollPosition
                // Compares the stored position with the current one to tell the scroll direction
                val isScrollingUp = if (index != position.index) {
                    previousIndex.intValue > position.index
                } else {
                    previousOffset.intValue >= position.scrollOffset
                }
                // The current position is saved only after the comparison; saving it first would
                // make every call compare the position with itself.
                previousIndex.intValue = position.index
                previousOffset.intValue = position.scrollOffset
                isScrollingUp
            }
            2 -> {
                // Writes the value into the shared MutableState first, then passes the same value
                // to the callback.
                val t = first as DashboardSearchMapperState
                val content = second as (DashboardSearchMapperState) -> Unit
                val section = third as MutableState<DashboardSearchMapperState>
                section.value = t
                content.invoke(t)
                Unit
            }
            3 -> {
                val screen = first as TenantProfileDisplayState
                val afterDismiss = second as () -> Unit
                val onDismissRequest = third as () -> Unit
                // Exactly one of the two callbacks runs: afterDismiss for the PrivateSpace display
                // state, onDismissRequest for every other state.
                if (screen is TenantProfileDisplayState.PrivateSpace) {
                    afterDismiss.invoke()
                } else {
                    onDismissRequest.invoke()
                }
                Unit
            }
            4 -> {
                // Builds an E_2 from node.e, the update function and the third slot, and returns
                // that new instance as the result of invoke.
                val node = second as D_2
                val onUpdate = first as Function2<*, *, *>
                E_2(node.e, onUpdate, third)
            }
            5 -> {
                val content = first as (Any) -> Unit
                val item = third as RedirectItem
                val value = second as String
                // Wraps the item's key and the stored string into one RedirectSelectedEvent for
                // the callback.
                content.invoke(RedirectSelectedEvent(item.itemKey, value))
                Unit
            }
            6 -> {
                val content = first as ThemeViewModel
                val withAction = second as () -> Unit
                val value = (third as MutableState<Theme>).value
                val tracker = content.themingTracker
                val path = ThemingTracker.Path.SETTINGS
                // Reads the theme at call time and launches tracking on the tracker's own scope
                // with the SETTINGS path. Because launch does not suspend the caller, withAction
                // runs immediately without waiting for tracking to finish.
                tracker.c.launch(block = ThemeTrackingEffect(tracker, value, path, null))
                withAction.invoke()
                Unit
            }
            7 -> {
                val gridState = first as GridScrollState
                val listState = second as ListScrollState
                // Chooses which scroll state to return from the mode held in the int state: the
                // grid state only when the mode is exactly 1, and the list state for 0, 2 or any
                // other value.
                if ((third as MutableIntState).intValue != 1) listState else gridState
            }
            8 -> {
                val scope = first as CoroutineScope
                val onDismiss = second as () -> Unit
                val sheetState = third as BadgeSheetValue
                // The sheet effect is started as a coroutine, and onDismiss then runs at once
                // without waiting for that effect to complete.
                scope.launch(block = BadgeSheetEffect(sheetState, null))
                onDismiss.invoke()
                Unit
            }
            9 -> {
                val isWaitingNetworkAvailable = first as Ref.BooleanRef
                val connectivityHolder = second as ConnectivityHolder
                val networkAvailabilityCallback = third as NetworkAvailabilityCallback
                // The callback is unregistered only while the shared flag says the code is still
                // waiting for a network; when the flag is false, nothing is touched.
                if (isWaitingNetworkAvailable.element) {
                    connectivityHolder.connectivityManager.unregisterNetworkCallback(networkAvailabilityCallback)
                }
                Unit
            }
            10 -> {
                val dispatchAction = first as (Any) -> Unit
                val ids = second as IdList
                val restoreMode = third as () -> Unit
                // The delete action for the whole id list is dispatched before restoreMode runs,
                // so the mode is restored only after the deletion has been handed off.
                dispatchAction.invoke(DeleteAction(ids))
                restoreMode.invoke()
                Unit
            }
            11 -> {
                val dispatchAction = first as (Any) -> Unit
                val postId = second as String
                val status = third as AdOptionsStatus
                // Pairs the post id with the chosen options status in one OptionAction and
                // dispatches it.
                dispatchAction.invoke(OptionAction(postId, status))
                Unit
            }
            12 -> {
                val dependencies = first as DependencyHolder
                val source = second as PhoneNumberInputSource
                val dismiss = third as () -> Unit
                // Maps the input source to an analytics section, records the click, and only then
                // dismisses.
                dependencies.analytics.track(MoreInformationClicked(AppUtils.mapSection(source)))
                dismiss.invoke()
                Unit
            }
            13 -> {
                val onSubmit = first as (Any?, Any?, Any?) -> Unit
                val input = second as FieldTriple
                val keyboardController = third as SoftwareKeyboardController?
                onSubmit.invoke(input.first, input.second, input.third)
                // Submission has already happened with the three field values; hiding the keyboard
                // is skipped when no controller is available.
                if (keyboardController != null) keyboardController.hide()
                Unit
            }
            14 -> {
                val target = first as ActivityResultFinisher
                val result = second as ResultTarget
                val isSuccess = third as MutableState<Boolean>
                // The success flag is read at invocation time, so the latest state value decides
                // the result passed to finishWithResult.
                target.finishWithResult(isSuccess.value, result)
                Unit
            }
            15 -> {
                val link = first as LinkState
                val onEvent = second as (Any) -> Unit
                val context = third as Context
                // Precondition: the link must be an ExternalLinkState, because any other LinkState
                // makes this cast throw.
                val url = (link as ExternalLinkState).url
                // A null url skips opening the custom tab, but the LinkOpened event is still sent
                // in either case.
                if (url != null) {
                    openCustomTab(context, url)
                }
                onEvent.invoke(LinkOpened)
                Unit
            }
            16 -> {
                val composable = first as ChoiceItemState
                val componentId = second as QuestionIdentifier
                val segment = third as (Any) -> Unit
                // Builds a single-choice answer from this item's choice id for the given question
                // and sends it as an update event.
                val answer = FormAnswer.SingleAnswer(composable.choiceId, componentId)
                segment.invoke(UpdateAnswerEvent(answer))
                Unit
            }
            17 -> {
                val onSelected = first as (Long, Boolean) -> Unit
                val data = second as Long?
                val onDismiss = third as () -> Unit
                // A null id skips onSelected, whose second argument is always false here, while
                // onDismiss runs in both cases.
                if (data != null) {
                    onSelected.invoke(data, false)
                }
                onDismiss.invoke()
                Unit
            }
            18 -> {
                val section = first as (Any) -> Unit
                val questionIdentifier = second as QuestionIdentifier
                val checkedChoices = third as MutableState<List<ChoiceItemState>>
                // Choice ids keep the order of the checked list; an empty list produces a
                // StringListAnswer with no ids rather than skipping the event.
                val choiceIds = checkedChoices.value.map { it.choiceId }
                val answer = FormAnswer.StringListAnswer(choiceIds, questionIdentifier)
                section.invoke(UpdateAnswerEvent(answer))
                Unit
            }
            19 -> {
                val cameraPositionState = first as CameraPositionState
                val onBoundsChanged = second as (LatLngBounds) -> Unit
                val checkState = third as MutableState<Boolean>
                // This only ever moves the flag from false to true; later calls leave it set.
                if (!checkState.value) {
                    checkState.value = true
                }
                // Projection, visible region and bounds may each be null, and the callback fires
                // only when all three are present.
                val projection = cameraPositionState.projection
                if (projection != null) {
                    val visibleRegion = projection.visibleRegion
                    if (visibleRegion != null) {
                        val bounds = visibleRegion.latLngBounds
                        if (bounds != null) {
                            onBoundsChanged.invoke(bounds)
                        }
                    }
                }
                Unit
            }
            20 -> {
                val viewModel = first as RecentSearchesViewModel
                val search = second as SearchRequestModel
                val selectedItemId = third as MutableState<Any?>
                // Starts case 29 of the suspend lambda on the view model's scope with the chosen
                // search, then clears the selection immediately without awaiting that work.
                viewModel.viewModelScope.launch(block = MultiCaseSuspendLambda2(viewModel, search, null, 29))
                selectedItemId.value = null
                Unit
            }
            21 -> {
                val onInputChanged = first as (String, String) -> Unit
                val checkbox = second as Checkbox
                val checked = third as MutableState<Boolean>
                // Flips the checkbox state and reports the new value as text. For example, stored
                // false becomes true and "true" is sent with the checkbox identifier; isChecked is
                // read after the write, so it always matches the flipped value.
                val toggled = checked.value == false
                checked.value = toggled
                val identifier = checkbox.identifier
                val isChecked = checked.value == true
                onInputChanged.invoke(identifier, isChecked.toString())
                Unit
            }
            22 -> {
                val onLnsNumberChange = first as (AdInfo, ProspectiveTenant) -> Unit
                // Passes the ad info and the prospective tenant straight through to the callback,
                // in slot order.
                onLnsNumberChange.invoke(second as AdInfo, third as ProspectiveTenant)
                Unit
            }
            23 -> {
                val prospectiveTenant = first as ProspectiveTenant
                val onViewTenantProfile = second as (String) -> Unit
                val content = third as (String) -> Unit
                val hasSharedRentalProfile = prospectiveTenant.hasSharedRentalProfile
                val id = prospectiveTenant.prospectiveTenantUserId
                // Both paths receive the same user id; a shared rental profile routes it to
                // onViewTenantProfile, and otherwise it goes to the other callback.
                if (hasSharedRentalProfile) {
                    onViewTenantProfile.invoke(id)
                } else {
                    content.invoke(id)
                }
                Unit
            }
            // Cases 24 to 28 share one toggle rule and differ only in the question state type they
            // cast. Tapping a selected choice clears the answer to NotAnsweredYet, and tapping an
            // unselected one sends a SingleAnswer with its choice id. A null isSelected counts as
            // not selected.
            24 -> {
                val composable = first as ChoiceItemState
                val index = second as (Any) -> Unit
                val value = third as SelectCellsCritAirQuestionState
                val questionIdentifier = value.questionIdentifier
                if (composable.isSelected == true) {
                    val answer = FormAnswer.NotAnsweredYet(questionIdentifier.toQuestionIdentifier())
                    index.invoke(UpdateAnswerEvent(answer))
                } else {
                    val answer = FormAnswer.SingleAnswer(composable.choiceId, questionIdentifier.toQuestionIdentifier())
                    index.invoke(UpdateAnswerEvent(answer))
                }
                Unit
            }
            // Same toggle rule as case 24, using the default select-cells question state.
            25 -> {
                val item = first as ChoiceItemState
                val action = second as (Any) -> Unit
                val state = third as SelectCellsDefaultQuestionState
                val questionIdentifier = state.questionIdentifier
                if (item.isSelected == true) {
                    val answer = FormAnswer.NotAnsweredYet(questionIdentifier.toQuestionIdentifier())
                    action.invoke(UpdateAnswerEvent(answer))
                } else {
                    val answer = FormAnswer.SingleAnswer(item.choiceId, questionIdentifier.toQuestionIdentifier())
                    action.invoke(UpdateAnswerEvent(answer))
                }
                Unit
            }
            // Same toggle rule as case 24, for the icon select-cells question state.
            26 -> {
                val composable = first as ChoiceItemState
                val index = second as (Any) -> Unit
                val value = third as SelectCellsWithIconQuestionState
                val questionIdentifier = value.questionIdentifier
                if (composable.isSelected == true) {
                    val answer = FormAnswer.NotAnsweredYet(questionIdentifier.toQuestionIdentifier())
                    index.invoke(UpdateAnswerEvent(answer))
                } else {
                    val answer = FormAnswer.SingleAnswer(composable.choiceId, questionIdentifier.toQuestionIdentifier())
                    index.invoke(UpdateAnswerEvent(answer))
                }
                Unit
            }
            // Same toggle rule as case 24, for the energy-rate question state.
            27 -> {
                val composable = first as ChoiceItemState
                val index = second as (Any) -> Unit
                val value = third as SelectCellsEnergyRateQuestionState
                val questionIdentifier = value.questionIdentifier
                if (composable.isSelected == true) {
                    val answer = FormAnswer.NotAnsweredYet(questionIdentifier.toQuestionIdentifier())
                    index.invoke(UpdateAnswerEvent(answer))
                } else {
                    val answer = FormAnswer.SingleAnswer(composable.choiceId, questionIdentifier.toQuestionIdentifier())
                    index.invoke(UpdateAnswerEvent(answer))
                }
                Unit
            }
            // Same toggle rule as case 24, for the greenhouse-gas question state.
            28 -> {
                val composable = first as ChoiceItemState
                val index = second as (Any) -> Unit
                val value = third as SelectCellsGreenhouseGasQuestionState
                val questionIdentifier = value.questionIdentifier
                if (composable.isSelected == true) {
                    val answer = FormAnswer.NotAnsweredYet(questionIdentifier.toQuestionIdentifier())
                    index.invoke(UpdateAnswerEvent(answer))
                } else {
                    val answer = FormAnswer.SingleAnswer(composable.choiceId, questionIdentifier.toQuestionIdentifier())
                    index.invoke(UpdateAnswerEvent(answer))
                }
                Unit
            }
            else -> {
                // Catch-all branch: every kind not matched above lands here, so a mistyped kind
                // ends up in these casts.
                val keyboardController = first as SoftwareKeyboardController?
                val onChange = second as (String) -> Unit
                val state = third as MutableState<TextFieldValue>
                if (keyboardController != null) {
                    keyboardController.hide()
                }
                // Locale.ROOT keeps the uppercasing independent of the device language; "ab12"
                // becomes "AB12". The keyboard is hidden first, but the change callback runs
                // whether or not a controller exists.
                onChange.invoke(state.value.text.uppercase(Locale.ROOT))
                Unit
            }
        }
    }
}
