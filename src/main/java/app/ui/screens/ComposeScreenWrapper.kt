/*
 * Stores up to nine untyped values plus one int, and when invoked with a composer and change flags
 * it runs one of eleven composable bodies picked by caseIndex. Each constructor fills the slots in
 * the layout its case reads back, so a slot's type depends entirely on caseIndex and invoke casts
 * every slot before the call. Most cases pass the stored changedFlags on with the low bit set.
 * Case 7 instead does its own skip check, remembers two handlers in the composer's slot table,
 * resolves error text and builds a text field inline.
 */
package app.ui.screens

import android.content.Context
import android.content.res.Resources
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import appearance.FieldAppearance
import bannercontent.BannerContent
import banneractions.BannerActions
import bannercomponents.BannerComponents
import app.welbetix.BannerComponentsLayout
import app.welbetix.BannerLayouts
import com.fenlelia.features.zalvavo.model.BannerId
import com.fenlelia.features.zalvavo.models.UITheme
import com.fenlelia.features.zalvavo.ui.layouts.ImageType
import decoration.FieldDecoration
import features.IconFormScreens
import app.ui.compose15.ValroRixScreenKt
import features.TextResources
import fields.InputTextFields
import focus.FocusChangeHandler
import formconfig.FieldConfig
import formstate.FieldState
import fr.ixvator.core.job.JobAdInfo
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormUiState
import fr.ixvator.features.p2pf2fpaymenttrigger.NorbeVoUiState
import fr.ixvator.features.searchfunnels.ValroRixType
import fr.ixvator.kyc.presentation.TextInputState
import functions.Callback0
import functions.Callback1
import functions.Callback2
import functions.Callback3
import funnel.SearchFunnelState
import handlers.InputChangeHandler
import kotlinx.collections.immutable.ImmutableList
import app.form.fields.ErrorLevel
import jobapply.JobApplyState
import jobform.JobApplyActions
import jobform.JobApplyForm
import jobscreens.JobApplyScreens
import keyboard.KeyboardSettings
import kyc.InputFieldConfig
import kyc.KycFormConfig
import kycform.KycFormScreens
import lang.FunctionType
import lang.UnitValue
import layout.ContentPadding
import layout.LayoutArrangement
import layout.PaddingInsets
import material.HostState
import nav.FunnelNavigator
import app.dialog2.NorbeVoScreenKt
import refs.FunctionRef
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import runtime.ComposerCompanion
import app.compose.runtime.ComposerEmptyMarker
import androidx.compose.runtime.ComposerImpl
import runtime.StateHolder
import androidx.compose.runtime.RecomposeScopeImplKt
import scaffold.ScaffoldLayouts
import p2p.oblarex.SenderFormScreens
import situation.SituationScreens
import situation.SituationUiState
import fr.ixvator.common.android.TextResource
import androidx.compose.ui.Modifier
import vector.VectorIcon

/**
 * Composable body shared by several screens; [caseIndex] selects which composable runs
 * with the captured values.
 */
class ComposeScreenWrapper : Callback2 {
    /**
     * Chooses the branch in invoke. Indexes 0 through 9 have their own branches, and any other
     * value, including the 10 set by the first constructor, falls through to the KYC form content
     * branch.
     */
    @JvmField val caseIndex: Int
    /**
     * Generic slots whose types depend on caseIndex. In every branch except the else branch,
     * seventh holds the Modifier. In the else branch it holds a Callback1, and a fixed
     * Modifier.Companion is passed instead.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val sixth: Any?
    @JvmField val seventh: Any?
    @JvmField val eighth: Any?
    @JvmField val ninth: Any?
    @JvmField val changedFlags: Int

    /**
     * Builds the KYC form content variant. It stores caseIndex 10, which reaches the else branch,
     * and keeps the arguments in slot order first to ninth, with the fifth callback in seventh.
     */
    constructor(
        items: ImmutableList<*>?,
        onFirstChanged: Callback1?,
        onSecondChanged: Callback1?,
        onThirdChanged: Callback1?,
        onFourthChanged: Callback1?,
        formConfig: KycFormConfig?,
        onFifthChanged: Callback1?,
        content: Callback2?,
        action: Callback0?,
        changedFlags: Int,
    ) {
        caseIndex = 10
        first = items
        second = onFirstChanged
        third = onSecondChanged
        fourth = onThirdChanged
        fifth = onFourthChanged
        sixth = formConfig
        seventh = onFifthChanged
        eighth = content
        ninth = action
        this.changedFlags = changedFlags
    }

    /**
     * composerArg is cast to Composer, and changedArg must be a non-null Int, or the cast throws.
     * Only case 7 reads changedArg. The other cases pass on the flags stored at construction.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val route = first as String?
                val funnelType = second as ValroRixType?
                val navigator = third as FunnelNavigator?
                val funnelState = fourth as SearchFunnelState?
                val firstRef = fifth as FunctionRef?
                val secondRef = sixth as FunctionRef?
                val modifier = seventh as Modifier?
                val backDispatcher = eighth as OnBackPressedDispatcher?
                val hostState = ninth as HostState?
                val composer = composerArg as Composer?
                changedArg as Int
                // updateChangedFlags receives changedFlags with bit 0 set. Bit 0 is the bit that
                // case 7 reads as forceFlag, so the called screen treats this call as forced
                // rather than skippable.
                ValroRixScreenKt.ValroRixScreen(route, funnelType, navigator, funnelState, firstRef, secondRef, modifier, backDispatcher, hostState, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1))
            }
            1 -> {
                // The slots are cast in a different order from the call's argument order. What
                // matters is which slot maps to which parameter: seventh goes to modifier, eighth
                // to onChanged, and ninth to actions.
                val state = first as JobApplyState?
                val form = second as JobApplyForm?
                val jobAdInfo = third as JobAdInfo?
                val firstAction = fourth as Callback0?
                val secondAction = fifth as Callback0?
                val thirdAction = sixth as Callback0?
                val onChanged = eighth as Callback1?
                val actions = ninth as JobApplyActions?
                val modifier = seventh as Modifier?
                val composer = composerArg as Composer?
                changedArg as Int
                JobApplyScreens.JobApplyContent(state, form, jobAdInfo, firstAction, secondAction, thirdAction, onChanged, actions, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1))
            }
            2 -> {
                // The scaffold variant reads its Modifier from seventh, even though the matching
                // constructor takes it as the fourth argument. That constructor writes it straight
                // into seventh.
                val action = first as Callback0?
                val contentPadding = second as ContentPadding?
                val content = third as Callback2?
                val modifier = seventh as Modifier?
                val firstSlot = fourth as Callback3?
                val secondSlot = fifth as Callback3?
                val secondContent = sixth as Callback2?
                val thirdSlot = eighth as Callback3?
                val fourthSlot = ninth as Callback3?
                val composer = composerArg as Composer?
                changedArg as Int
                ScaffoldLayouts.ScreenScaffold(action, contentPadding, content, modifier, firstSlot, secondSlot, secondContent, thirdSlot, fourthSlot, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1))
            }
            3 -> {
                val items = first as ImmutableList<*>?
                val bannerContent = second as BannerContent?
                val imageType = third as ImageType?
                val bannerId = fourth as BannerId?
                val bannerActions = fifth as BannerActions?
                val theme = sixth as UITheme?
                val arrangement = eighth as LayoutArrangement?
                val modifier = seventh as Modifier?
                val content = ninth as Callback2?
                val composer = composerArg as Composer?
                changedArg as Int
                BannerLayouts.ImageBanner(items, bannerContent, imageType, bannerId, bannerActions, theme, arrangement, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1))
            }
            4 -> {
                // position is read from fifth as a nullable Int. If a non-Int value was stored
                // there, this cast throws before ComponentsBanner runs.
                val components = first as BannerComponents?
                val items = second as ImmutableList<*>?
                val bannerContent = third as BannerContent?
                val bannerId = fourth as BannerId?
                val position = fifth as Int?
                val bannerActions = sixth as BannerActions?
                val theme = eighth as UITheme?
                val modifier = seventh as Modifier?
                val content = ninth as Callback2?
                val composer = composerArg as Composer?
                changedArg as Int
                BannerComponentsLayout.ComponentsBanner(components, items, bannerContent, bannerId, position, bannerActions, theme, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1))
            }
            5 -> {
                val uiState = first as SituationUiState?
                val onFirstChanged = second as Callback1?
                val onSecondChanged = third as Callback1?
                val onThirdChanged = fourth as Callback1?
                val onFourthChanged = fifth as Callback1?
                val onFifthChanged = sixth as Callback1?
                val onSixthChanged = eighth as Callback1?
                val contentPadding = ninth as ContentPadding?
                val modifier = seventh as Modifier?
                val composer = composerArg as Composer?
                changedArg as Int
                SituationScreens.SituationContent(uiState, onFirstChanged, onSecondChanged, onThirdChanged, onFourthChanged, onFifthChanged, onSixthChanged, contentPadding, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1))
            }
            6 -> {
                val fieldState = first as FieldState?
                val fieldConfig = second as FieldConfig?
                val leadingIcon = third as VectorIcon?
                val trailingIcon = fourth as VectorIcon?
                val insets = fifth as PaddingInsets?
                val decoration = sixth as FieldDecoration?
                val onChanged = eighth as Callback1?
                val content = ninth as Callback2?
                val modifier = seventh as Modifier?
                val composer = composerArg as Composer?
                changedArg as Int
                IconFormScreens.IconForm(fieldState, fieldConfig, leadingIcon, trailingIcon, insets, decoration, onChanged, content, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1))
            }
            7 -> {
                // helperText comes from first, not second. The case 7 constructor stores it there,
                // so the other slots line up with the focus and change handlers.
                val fieldConfig = second as InputFieldConfig?
                val inputState = third as TextInputState?
                val modifier = seventh as Modifier?
                val onFocusChanged = fourth as Callback2?
                val onValueChange = fifth as Callback2?
                val helperText = first as String?
                val onClear = sixth as Callback0?
                val focusState = eighth as StateHolder?
                val appearanceState = ninth as State?
                val composer = composerArg as Composer?
                val changed = changedArg as Int
                // The body runs unless the two low bits of changed equal exactly 2. For example,
                // changed 2 gives 2 and 3 = 2, so shouldRun is false, and shouldExecute decides
                // together with forceFlag. Changed 3 gives 3, so shouldRun is true, and forceFlag
                // is 1.
                val shouldRun = (changed and 3) != 2
                val forceFlag = changed and 1
                // A Composer that is not a ComposerImpl makes this cast throw. Everything below
                // relies on ComposerImpl's slot table methods.
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    val inputType: Int
                    // A null fieldConfig gives the fixed input type used here. The same value then
                    // keys both remembered handlers below.
                    if (fieldConfig != null) {
                        inputType = fieldConfig.inputType
                    } else {
                        inputType = 33
                    }
                    // inputState must not be null here. The double bang throws before any slot is
                    // read.
                    val text = inputState!!.text
                    // The focus handler is rebuilt when onFocusChanged, the inputState instance or
                    // inputType changes. A different focusState alone keeps the handler built with
                    // the earlier one.
                    val invalidFocus = composerImpl.changed(onFocusChanged) or composerImpl.changedInstance(inputState) or composerImpl.changedInt(inputType)
                    // Remembered slots are read in call order. This read must stay before the
                    // change handler's read, or each handler would pick up the other's stored
                    // value.
                    var focusHandler = composerImpl.rememberedValue()
                    val empty: ComposerEmptyMarker = ComposerCompanion.empty
                    // The empty marker means nothing has been stored in this slot yet, as on the
                    // first composition. A handler is then created even when no key changed.
                    if (invalidFocus || focusHandler === empty) {
                        focusHandler = FocusChangeHandler(onFocusChanged, inputState, inputType, focusState)
                        composerImpl.updateRememberedValue(focusHandler)
                    }
                    // The remembered value is cast to Callback1. The cast holds because this slot
                    // only ever stores a FocusChangeHandler.
                    val focusModifier: Modifier = androidx.compose.ui.focus.a_2.b(modifier, focusHandler as Callback1)
                    val enabled = inputState.enabled
                    val label = fieldConfig?.label ?: ""
                    val placeholder = fieldConfig?.placeholder ?: ""
                    val level: ErrorLevel? = inputState.level
                    val errorMessage: TextResource? = inputState.errorMessage
                    val errorText: String?
                    if (errorMessage == null) {
                        composerImpl.startReplaceGroup(-683432559)
                        composerImpl.end(false)
                        errorText = null
                    } else {
                        composerImpl.startReplaceGroup(-437688208)
                        // Resolving the message needs Android resources. They come from the
                        // composition local read here, cast to Context, so the resolved text
                        // follows that context's current resources.
                        val resources: Resources = (composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context).resources
                        errorText = TextResources.resolve(errorMessage, resources)
                        composerImpl.end(false)
                    }
                    // appearanceState must not be null. Its value is read during composition, so a
                    // change to that State recomposes this body.
                    val appearance = appearanceState!!.value as FieldAppearance?
                    // In this case the int field holds a keyboard option, not change flags.
                    val keyboardSettings = KeyboardSettings(0, 4, changedFlags, 115)
                    // The change handler is keyed on onValueChange and inputType only. The fixed
                    // second argument 9 to InputChangeHandler never changes, so it needs no key.
                    val invalidChange = composerImpl.changed(onValueChange) or composerImpl.changedInt(inputType)
                    var changeHandler = composerImpl.rememberedValue()
                    if (invalidChange || changeHandler === empty) {
                        changeHandler = InputChangeHandler(inputType, 9, onValueChange)
                        composerImpl.updateRememberedValue(changeHandler)
                    }
                    // This text field receives the composerImpl itself. Its trailing integer
                    // arguments are fixed and do not come from this wrapper's changedFlags.
                    InputTextFields.InputTextField(text, changeHandler as Callback1, focusModifier, enabled, false, label, inputType, placeholder, helperText, appearance, keyboardSettings, null, level, errorText, false, onClear, composerImpl, 0, 0,
                        18448)
                } else {
                    // When the skip check fails, the whole group is skipped. Neither remembered
                    // slot is read or updated on this pass.
                    composerImpl.skipToGroupEnd()
                }
                // Case 7 returns here directly. Every other branch returns after the when block.
                return UnitValue.INSTANCE
            }
            8 -> {
                val uiState = first as OblaRexShippingFormUiState?
                val firstAction = second as Callback0?
                val onFirstChanged = third as Callback1?
                val onSecondChanged = fourth as Callback1?
                val secondAction = fifth as Callback0?
                val thirdAction = sixth as Callback0?
                val fourthAction = eighth as Callback0?
                val fifthAction = ninth as Callback0?
                val modifier = seventh as Modifier?
                val composer = composerArg as Composer?
                changedArg as Int
                SenderFormScreens.SenderForm(uiState, firstAction, onFirstChanged, onSecondChanged, secondAction, thirdAction, fourthAction, fifthAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1))
            }
            9 -> {
                val firstAction = first as Callback0?
                val onFirstChanged = second as Callback1?
                val secondAction = third as Callback0?
                val thirdAction = fourth as Callback0?
                val fourthAction = fifth as Callback0?
                val fifthAction = sixth as Callback0?
                val onSecondChanged = eighth as Callback1?
                val uiState = ninth as NorbeVoUiState?
                val modifier = seventh as Modifier?
                val composer = composerArg as Composer?
                changedArg as Int
                NorbeVoScreenKt.NorbeVo(firstAction, onFirstChanged, secondAction, thirdAction, fourthAction, fifthAction, onSecondChanged, uiState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1))
            }
            else -> {
                // Reached for caseIndex 10 from the first constructor, or for any index above 9
                // passed to the generic constructors.
                val items = first as ImmutableList<*>?
                val onFirstChanged = second as Callback1?
                val onSecondChanged = third as Callback1?
                val onThirdChanged = fourth as Callback1?
                val onFourthChanged = fifth as Callback1?
                val formConfig = sixth as KycFormConfig?
                val onFifthChanged = seventh as Callback1?
                val content = eighth as Callback2?
                val action = ninth as Callback0?
                val composer = composerArg as Composer?
                changedArg as Int
                // The flags are computed before the call, with bit 0 set as in the other
                // delegating branches.
                val flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
                // Modifier.Companion is passed because seventh holds onFifthChanged in this
                // variant.
                KycFormScreens.KycFormContent(items, onFirstChanged, onSecondChanged, onThirdChanged, onFourthChanged, formConfig, onFifthChanged, content, action, Modifier.Companion, composer, flags)
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Builds the scaffold variant with caseIndex 2. The modifier goes into seventh and the slot
     * callbacks go into fourth, fifth, eighth and ninth, which matches the reads in branch 2.
     */
    constructor(
        action: Callback0?,
        contentPadding: ContentPadding?,
        content: Callback2?,
        modifier: Modifier?,
        firstSlot: Callback3?,
        secondSlot: Callback3?,
        secondContent: Callback2?,
        thirdSlot: Callback3?,
        fourthSlot: Callback3?,
        changedFlags: Int,
    ) {
        caseIndex = 2
        first = action
        second = contentPadding
        third = content
        seventh = modifier
        fourth = firstSlot
        fifth = secondSlot
        sixth = secondContent
        eighth = thirdSlot
        ninth = fourthSlot
        this.changedFlags = changedFlags
    }

    /**
     * Generic constructor: the caller supplies caseIndex. The modifier always goes into seventh,
     * and fourth and eighth take FunctionType values that the branch later casts to its own
     * callback types.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: FunctionType?,
        fifth: Any?,
        sixth: Any?,
        eighth: FunctionType?,
        ninth: Any?,
        modifier: Modifier?,
        changedFlags: Int,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.eighth = eighth
        this.ninth = ninth
        seventh = modifier
        this.changedFlags = changedFlags
    }

    /**
     * Generic constructor shaped like the banner branches 3 and 4. It puts a BannerId into fourth
     * and a Callback2 into ninth, and the caller supplies caseIndex.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        bannerId: BannerId?,
        fifth: Any?,
        sixth: Any?,
        eighth: Any?,
        modifier: Modifier?,
        content: Callback2?,
        changedFlags: Int,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
        fourth = bannerId
        this.fifth = fifth
        this.sixth = sixth
        this.eighth = eighth
        seventh = modifier
        ninth = content
        this.changedFlags = changedFlags
    }

    /**
     * Builds the search funnel screen variant with caseIndex 0. The slots are filled in plain
     * parameter order, which matches the casts in branch 0.
     */
    constructor(
        route: String?,
        funnelType: ValroRixType?,
        navigator: FunnelNavigator?,
        funnelState: SearchFunnelState?,
        firstRef: FunctionRef?,
        secondRef: FunctionRef?,
        modifier: Modifier?,
        backDispatcher: OnBackPressedDispatcher?,
        hostState: HostState?,
        changedFlags: Int,
    ) {
        caseIndex = 0
        first = route
        second = funnelType
        third = navigator
        fourth = funnelState
        fifth = firstRef
        sixth = secondRef
        seventh = modifier
        eighth = backDispatcher
        ninth = hostState
        this.changedFlags = changedFlags
    }

    /**
     * Builds the text input variant with caseIndex 7. It takes no change flags. keyboardOption is
     * stored in changedFlags, which branch 7 passes to KeyboardSettings and does not use for
     * recomposition.
     */
    constructor(
        fieldConfig: InputFieldConfig?,
        inputState: TextInputState?,
        modifier: Modifier?,
        onFocusChanged: Callback2?,
        keyboardOption: Int,
        onValueChange: Callback2?,
        helperText: String?,
        onClear: Callback0?,
        focusState: StateHolder?,
        appearanceState: State?,
    ) {
        caseIndex = 7
        second = fieldConfig
        third = inputState
        seventh = modifier
        fourth = onFocusChanged
        changedFlags = keyboardOption
        fifth = onValueChange
        first = helperText
        sixth = onClear
        eighth = focusState
        ninth = appearanceState
    }
}
