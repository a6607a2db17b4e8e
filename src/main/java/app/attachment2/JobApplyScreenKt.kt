/*
 * Renders a job application form with Compose. jobInfoSection builds a scrolling column holding
 * the job header from titleWithSubtitle, one questionItem per entry of viewState.items, a submit
 * button and a legal-info link, and, when a question is passed in, a modal choice sheet.
 * questionItem picks a widget from the question's runtime type: text inputs, file sections, date
 * fields, sheet-opening buttons, radio rows and a checkbox. Every composable here follows one
 * protocol: open a restart group, fold per-parameter change flags into an int, run or skip the
 * body, then register a lambda that re-runs it with the original arguments. Callbacks and state
 * holders are cached in composer slots found through the Composers.EMPTY sentinel and read back in
 * call order, so the order of remembered values inside each body must not change between runs.
 */
@file:JvmName("JobApplyScreenKt")

package app.attachment2

import alignment.AlignModifiers
import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.e1_2
import androidx.compose.ui.platform.s0_2
import appresources.StringResources
import async.TaskScope
import bottomsheet.BottomSheets
import buttoncontent.RemoveIconContent
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.Buttons
import app.ui.lambdas.EdgePosition
import util.checks.Preconditions
import clicklambdas.IndexedClickLambda
import clipping.ClipModifiers
import com.google.android.gms.internal.measurement.B1_2
import composables.ComposableBlock
import composables.ComposableBlocks
import composehelpers.ComposeHelpers
import ralvalix.ClickRestartLambda
import ralvalix.MultiRestartLambda
import ralvalix.PairActionLambda
import ralvalix.SheetContentLambda
import ralvalix.TextRestartLambda
import composeutils.ActivityResults
import composeutils.ModifierExtensions
import androidx.compose.runtime.Composer
import composition.ComposerCore
import composition.Composers
import composition.Marker
import composition.SnapshotState
import composition.StateHolder
import composition.Updaters
import composition.ValueState
import constraints.ConstraintScope
import constraints.ConstraintSetHolder
import constraints.Measurer
import contracts.DocumentContract
import coroutinecontext.EmptyContext
import datelambdas.DateClickLambda
import density.ScreenDensity
import dimens.Dimens
import app.ixdevan.ui.DateField
import app.ixdevan.ui.EditingState
import app.ixdevan.ui.FileField
import app.ixdevan.ui.LegalNoticeCheckField
import app.ixdevan.ui.MultiSelectItem
import ixdevan.Question
import app.ixdevan.ui.SelectItem
import app.ixdevan.ui.TextItem
import filelambdas.RemoveFileLambda
import filerestarts.FileSectionRestartLambda
import filerowrestarts.FileRowRestartLambda
import files.FileMetadataHelper
import files.ResumePicker
import focus.FocusController
import focuslambdas.FocusClearLambda
import fonts.FontWeights
import formlambdas.DocumentResultLambda
import formlambdas.IndexedRestartLambda
import formlambdas.ValueChangeLambda
import formsheets.Dividers
import formsheets.MultiChoiceSheet
import formsheets.SingleChoiceSheet
import formwidgets.CheckboxRows
import formwidgets.RadioRows
import formwidgets.TextResources
import formwidgets.ToggleStates
import fr.ixvator.core.job.JobAdInfo
import fr.ixvator.libraries.attachment.AttachmentView
import functions.Action0
import functions.Action1
import graphics.Shapes
import helpers.GroupHelpers
import iconbuttons.IconButtons
import iconres.IconResource
import icons.AppIcons
import imageloading.ImageRequestBuilder
import imageloading.ImageRequests
import images.AsyncImages
import images.ImageViews
import immutable.ImmutableLists
import inputs.InputState
import inputs.TextInputs
import itemrestarts.PairRestartLambda
import java.util.Locale
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import layouts.IntrinsicSizes
import layouts.RowPolicies
import layouts.RowScopeImpl
import legallambdas.LegalTextContent
import legalrestarts.LegalRestartLambda
import listutils.CollectionUtils
import listutils.ListBuilders
import measure.LayoutPolicy
import measure.Layouts
import measure.ScaleModes
import mergedlambdas.FileUploadedLambda
import mergedlambdas.LayoutPolicyLambda
import mergedlambdas.ResetLambda
import mergedlambdas.SemanticsLambda
import modifiers.ModifierMaterializer
import nodes.NodeSetters
import noops.NoOpLambda
import openlambdas.OpenFileClickLambda
import restarts.ItemRestartLambda
import screenrestarts.ScreenRestartLambda
import scrolling.Scrolls
import scrolling.Spacers
import selectlambdas.RadioClickLambda
import selectrestarts.SelectRestartLambda
import semantics.SemanticsModifiers
import galmero.FlagRestartLambda
import galmero.ItemContentLambda
import sheetmapping.SheetModelMapper
import sheetmodels.MultiChoiceModel
import sheetmodels.SingleChoiceModel
import com.fenlelia.spark.components.bottomsheet.SheetState
import sheets.SheetStates
import sheets.TextFieldContentLambda
import spacing.SpacingSize
import stringchecks.StringChecks
import textinput.KeyboardActionSet
import textinput.KeyboardConfig
import textlambdas.LabelContent
import textstyle.TypeStyle
import textui.Texts
import theme.ColorLocals
import theme.ShapeLocals
import ui.theme.ThemeColors
import theme.ThemeShapes
import theme.ThemeTypography
import theme.TypographyLocals
import uicore.Alignments
import uicore.BaseModifier
import uicore.UiModifier
import units.UnitValue
import validation.QuestionId

@JvmField
var attachmentView: AttachmentView? = null

/**
 * Shared content block for the remove button in removeFileButton. It is built once when the file's
 * class initializes, so every attachment row reuses the same RemoveIconContent instance instead of
 * allocating one per composition.
 */
@JvmField
val buttonStyle: ComposableBlock = ComposableBlock(RemoveIconContent(27), false, -202290535)

/**
 * Single-line input for a TextItem that shows the item's resolved error under the field and wires
 * a keyboard done action. questionRow calls it when the item's multiline flag is false and passes
 * the item's current value in the label parameter; that string is the first argument handed to
 * singleLineInput.
 */
fun validatedTextField(
    state: TextItem,
    label: String,
    modifier: UiModifier,
    onValueChange: Action1,
    composer: Composer,
    changed: Int
) {
    // Read once before the restart group opens, so the error branch below and the choice of input
    // state both see the same value for this run.
    val error = state.error
    val core = composer as ComposerCore
    core.beginRestartGroup(1447677850)
    // Each parameter owns three bits of the flags, starting at bit 1: state uses bits 1..3 (4 if
    // it differs, 2 if not), label bits 4..6 (32/16), modifier bits 7..9 (256/128), onValueChange
    // bits 10..12 (2048/1024). A slot the caller already filled, nonzero under 6, 0x30, 0x180 or
    // 0xc00, is kept as given, so a parent can pass down what it knows and spare a second
    // comparison.
    var dirty = if ((changed and 6) == 0) (if (core.changedInstance(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (core.changedValue(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (core.changedValue(modifier)) 256 else 128)
    }
    val flags = if ((changed and 0xc00) == 0) dirty or (if (core.changedInstance(onValueChange)) 2048 else 1024) else dirty
    // 0x493 keeps bit 0 plus the low bit of each of the four slots, and 1170 is 2 + 16 + 128 +
    // 1024, the pattern where every input reported unchanged and bit 0 is clear. For example, if
    // only label differs, its slot holds 32, bit 4 is clear, the masked value is 1154 and the
    // comparison is true. When shouldRun declines, the else branch calls skipToGroupEnd instead of
    // emitting anything.
    if (core.shouldRun(flags and 1, (flags and 0x493) != 1170)) {
        // Both locals are read on every run because they key the cached done action below; a new
        // focus controller or a different keyboard value forces that lambda to be rebuilt.
        val focusManager = core.consumeLocal(s0_2.i) as FocusController
        val keyboard = core.consumeLocal(s0_2.p) as e1_2
        val errorText: CharSequence?
        if (error == null) {
            // The two branches open replace groups with different keys, and the empty branch still
            // opens and closes one, so the cached slots that follow are found in the same place
            // whichever branch ran the time before.
            core.beginReplaceGroup(2004595297)
            core.endGroup(false)
            errorText = null
        } else {
            core.beginReplaceGroup(-350977632)
            // The error is turned into text through TextResources using the resources of the
            // Context read from the composition local; this branch is the only place in the body
            // that needs the Context.
            val resources = (core.consumeLocal(AndroidCompositionLocals_androidKt.b) as Context).resources
            errorText = TextResources.resolve(error, resources)
            core.endGroup(false)
        }
        val errorMessage = errorText.toString()
        // A null inputState leaves the field in its normal look; only a non-null error switches it
        // to InputState.Error, with the resolved text passed alongside as errorMessage.
        val inputState = if (error != null) InputState.Error else null
        val keyboardOptions = KeyboardConfig(0, 0, 7, 119)
        // The done action is rebuilt when the keyboard value, the focus controller, the item
        // instance or the label changes; (flags and 0x70) == 32 reads the label's slot, where 32
        // means the label was reported different.
        val invalid = core.changedValue(keyboard) or core.changedInstance(focusManager) or
            core.changedInstance(state) or ((flags and 0x70) == 32)
        var doneAction = core.rememberedValue()
        val empty = Composers.EMPTY
        // Composers.EMPTY marks a cache slot that has never been written, so the first run always
        // builds the lambda. Later runs keep the cached one unless invalid is true, which keeps
        // the same lambda identity across recompositions. The trailing 1 is passed to
        // KeyboardDoneLambda as it stands; optionalTextField passes 0 instead.
        if (invalid || doneAction === empty) {
            val lambda = KeyboardDoneLambda(keyboard, focusManager, state, label, 1)
            core.updateRememberedValue(lambda)
            doneAction = lambda
        }
        val keyboardActions = KeyboardActionSet(doneAction as Action1, null, null, 62)
        // 2048 in bits 10..12 is the "differs" value of the onValueChange slot; only then is the
        // wrapping ValueChangeLambda replaced, otherwise the cached wrapper is reused.
        val valueChanged = (flags and 0x1c00) == 2048
        var changeLambda = core.rememberedValue()
        if (valueChanged || changeLambda === empty) {
            changeLambda = ValueChangeLambda(onValueChange, 13)
            core.updateRememberedValue(changeLambda)
        }
        // The flags handed on remap this function's slots onto the callee's argument order: (flags
        // shr 3) and 0xe moves the label slot from bits 4..6 into slot 0, flags and 0x380 keeps
        // modifier in slot 2 where modifier is also the third argument, and 0xc00 fills slot 3,
        // which sits over the constant true, with the static pattern 3.
        TextInputs.singleLineInput(
            label, changeLambda as Action1, modifier, true, false, false, null, null, null, null, null, null,
            inputState, errorMessage, null, keyboardOptions, keyboardActions, null, core,
            ((flags shr 3) and 0xe) or 0xc00 or (flags and 0x380), 196608, 151536
        )
    } else {
        core.skipToGroupEnd()
    }
    // A non-null scope means this group can be re-run on its own. The stored lambda captures the
    // original arguments and the caller's changed value, not the locally computed flags, so a
    // re-run repeats its own comparisons from scratch.
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TextFieldRestartLambda(state, label, modifier, onValueChange, changed, 1)
    }
}

/**
 * Square tile with the file icon centred on the theme container colour; attachmentRow places it at
 * the start of an uploaded-file row.
 */
fun loadingSection(modifier: UiModifier, composer: Composer, changed: Int) {
    val core = composer as ComposerCore
    core.beginRestartGroup(297898261)
    // Only the modifier slot exists, and the modifier is never compared here: the second argument
    // depends on the caller's bits alone. attachmentRow passes 6, and 6 and 3 equals 2, so the
    // condition is false and shouldRun may skip this tile on later runs.
    if (core.shouldRun(changed and 1, (changed and 3) != 2)) {
        val colorsLocal = ColorLocals.LOCAL_COLORS
        val boxModifier = androidx.compose.foundation.layout.d_2.g(
            androidx.compose.foundation.a_2.b(
                modifier,
                (core.consumeLocal(colorsLocal) as ThemeColors).containerColor(),
                Shapes.RECTANGLE
            ),
            8f
        )
        val boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
        val keyHash = core.compoundKeyHash
        val localMap = core.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(core, boxModifier)
        val nodeFactory = NodeSetters.CONSTRUCTOR
        // Emits one layout node. beginReusableNode opens it, createNode builds a new node only
        // while the composer is inserting, and useNode adopts the existing one otherwise. The
        // setters then push the measure policy, the local map and the materialized modifier into
        // it, and the closing endGroup(true) ends the node, so whatever is composed in between
        // becomes its children.
        core.beginReusableNode()
        if (core.inserting) {
            core.createNode(nodeFactory)
        } else {
            core.useNode()
        }
        Updaters.set(core, NodeSetters.SET_MEASURE_POLICY, boxPolicy)
        Updaters.set(core, NodeSetters.SET_LOCAL_MAP, localMap)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        // The key hash is written only on insertion or when the cached hash differs, which saves a
        // write on every recomposition where the group's position has not moved.
        if (core.inserting || core.rememberedValue() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, core, keyHash, setKeyHash)
        }
        Updaters.set(core, NodeSetters.SET_MODIFIER, materialized)
        val iconSize = SpacingSize.SMALL.value()
        val sized = androidx.compose.foundation.layout.e_2.o(BaseModifier.EMPTY, iconSize)
        val center = Alignments.CENTER
        val iconModifier = androidx.compose.foundation.layout.b.a.a(sized, center)
        B1_2.b(
            AppIcons.fileIcon(), null, iconModifier, (core.consumeLocal(colorsLocal) as ThemeColors).iconColor(),
            null, false, core, 48, 48
        )
        // Closes the box node opened by beginReusableNode, so the icon above is its only child.
        core.endGroup(true)
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = IndexedRestartLambda(changed, 17, modifier)
    }
}

/**
 * Shows a modal bottom sheet for a choice question. jobInfoSection calls it only when a question
 * is passed in, and the sheet content lambda receives the item, the shared coroutine scope, the
 * sheet state and the value callback.
 */
fun resumeUploadSheet(
    item: Question?,
    sheetState: SheetState,
    onValueChange: Action1,
    onDismiss: Action0,
    composer: Composer,
    changed: Int
) {
    val core = composer as ComposerCore
    core.beginRestartGroup(1637819705)
    var dirty = if ((changed and 6) == 0) (if (core.changedValue(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (core.changedValue(sheetState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (core.changedInstance(onValueChange)) 256 else 128)
    }
    val flags = if ((changed and 0xc00) == 0) dirty or (if (core.changedInstance(onDismiss)) 2048 else 1024) else dirty
    if (core.shouldRun(flags and 1, (flags and 0x493) != 1170)) {
        // The task scope is created once and cached; later runs reuse it, so work launched from
        // the sheet content keeps a single owner for as long as this slot lives.
        var scopeValue = core.rememberedValue()
        if (scopeValue === Composers.EMPTY) {
            scopeValue = Updaters.createScope(EmptyContext.INSTANCE, core)
            core.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as TaskScope
        val sheetModel = if (item != null) SheetModelMapper.toSheetModel(item) else null
        // Only single-choice and multi-choice models open a sheet. A null item maps to a null
        // model and, like any other model type, leaves just an empty replace group, so nothing is
        // drawn.
        if (sheetModel !is SingleChoiceModel && sheetModel !is MultiChoiceModel) {
            core.beginReplaceGroup(1986742109)
            core.endGroup(false)
        } else {
            core.beginReplaceGroup(1986723518)
            // The last flags remap slots onto modalSheet's argument order: (flags shr 9) and 0xe
            // moves onDismiss from bits 10..12 into slot 0, (flags shl 3) and 0x380 moves
            // sheetState from bits 4..6 into slot 2, and 0x30000 marks slot 5, the remembered
            // content block, as static.
            BottomSheets.modalSheet(
                onDismiss, null, sheetState, null, false,
                ComposableBlocks.remember(
                    -312697979,
                    SheetContentLambda(item, coroutineScope, sheetState, onValueChange, 13),
                    core
                ),
                core, ((flags shr 9) and 0xe) or 0x30000 or ((flags shl 3) and 0x380), 26
            )
            core.endGroup(false)
        }
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ItemRestartLambda(item, sheetState, onValueChange, onDismiss, changed, 17)
    }
}

/**
 * Button listing a MultiSelectItem's chosen values with a dropdown icon at its end, framed by an
 * outline in the theme outline colour and button shape. Tapping it hands the item to
 * onFocusChangedForBottomSheet through IndexedClickLambda. focusableBottomSheetItem is its only
 * caller here.
 */
fun skillsBottomSheet(
    item: MultiSelectItem,
    modifier: UiModifier,
    onFocusChangedForBottomSheet: Action1,
    composer: Composer,
    changed: Int
) {
    val core = composer as ComposerCore
    core.beginRestartGroup(-1728238256)
    var dirty = if ((changed and 6) == 0) (if (core.changedInstance(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (core.changedValue(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (core.changedInstance(onFocusChangedForBottomSheet)) 256 else 128)
    }
    if (core.shouldRun(dirty and 1, (dirty and 0x93) != 146)) {
        // The selected values become the button label, joined with ", " as separator; for a value
        // list of "Kotlin" and "Java" the label reads "Kotlin, Java".
        val selection = CollectionUtils.joinToText(item.value, ", ", null, null, null, 54)
        val icon = AppIcons.dropdownIcon()
        val iconPosition = EdgePosition.END
        val style = ButtonIntent.Basic
        val borderModifier = ModifierExtensions.border(
            modifier, 1f,
            (core.consumeLocal(ColorLocals.LOCAL_COLORS) as ThemeColors).outlineColor(),
            (core.consumeLocal(ShapeLocals.LOCAL_SHAPES) as ThemeShapes).buttonShape
        )
        // The callback sits in the third slot here, so 256 in bits 7..9 means it was reported
        // different; together with an instance change of item this rebuilds the click lambda.
        val callbackChanged = (dirty and 0x380) == 256
        val invalid = core.changedInstance(item) or callbackChanged
        var onClick = core.rememberedValue()
        if (invalid || onClick === Composers.EMPTY) {
            onClick = IndexedClickLambda(11, onFocusChangedForBottomSheet, item)
            core.updateRememberedValue(onClick)
        }
        Buttons.contentButton(
            onClick as Action0, borderModifier, null, null, style, false, icon, iconPosition, null,
            ComposableBlocks.remember(487723122, LabelContent(selection, 3), core), core, 12607488, 1836
        )
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = MultiRestartLambda(changed, 26, onFocusChangedForBottomSheet, item, modifier)
    }
}

/**
 * Same button shape as skillsBottomSheet but for a SelectItem: the label comes from
 * ItemContentLambda over the item rather than from joined values, and the modifier is first passed
 * through e_2.d with 1.0f before the border is added.
 */
fun multiChoiceBottomSheet(
    item: SelectItem,
    onFocusChangedForBottomSheet: Action1,
    modifier: UiModifier,
    composer: Composer,
    changed: Int
) {
    val core = composer as ComposerCore
    core.beginRestartGroup(-333371064)
    var dirty = if ((changed and 6) == 0) (if (core.changedInstance(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (core.changedInstance(onFocusChangedForBottomSheet)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (core.changedValue(modifier)) 256 else 128)
    }
    if (core.shouldRun(dirty and 1, (dirty and 0x93) != 146)) {
        val icon = AppIcons.dropdownIcon()
        val iconPosition = EdgePosition.END
        val style = ButtonIntent.Basic
        val borderModifier = ModifierExtensions.border(
            androidx.compose.foundation.layout.e_2.d(modifier, 1.0f), 1f,
            (core.consumeLocal(ColorLocals.LOCAL_COLORS) as ThemeColors).outlineColor(),
            (core.consumeLocal(ShapeLocals.LOCAL_SHAPES) as ThemeShapes).buttonShape
        )
        // Parameter order differs from skillsBottomSheet: the callback is the second parameter, so
        // its "differs" value is 32 in bits 4..6 rather than 256 in bits 7..9.
        val callbackChanged = (dirty and 0x70) == 32
        val invalid = core.changedInstance(item) or callbackChanged
        var onClick = core.rememberedValue()
        if (invalid || onClick === Composers.EMPTY) {
            onClick = IndexedClickLambda(12, onFocusChangedForBottomSheet, item)
            core.updateRememberedValue(onClick)
        }
        Buttons.contentButton(
            onClick as Action0, borderModifier, null, null, style, false, icon, iconPosition, null,
            ComposableBlocks.remember(1473834346, ItemContentLambda(21, item), core), core, 12607488, 1836
        )
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SelectSheetRestartLambda(item, onFocusChangedForBottomSheet, modifier, changed, 1)
    }
}

/**
 * Column shown for a file question that has no upload yet: an optional caption label, the resolved
 * error if any, then a full-width support button whose text is a resource prefix, a space and the
 * question label. The button's click lambda captures the focus controller and the FileOpener.
 */
fun labeledValueRow(
    label: String,
    fileOpener: FileOpener,
    item: FileField,
    focusManager: FocusController,
    modifier: UiModifier,
    composer: Composer,
    changed: Int
) {
    val core = composer as ComposerCore
    core.beginRestartGroup(1252215691)
    var dirty = if ((changed and 6) == 0) (if (core.changedValue(label)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // Bit 0x40 is the top bit of fileOpener's slot. When the caller sets it, as
        // fileAttachmentSection does, the opener is compared by instance; otherwise by value. The
        // same bit is checked again when deciding whether to rebuild the click lambda.
        val openerChanged = if ((changed and 0x40) == 0) core.changedValue(fileOpener) else core.changedInstance(fileOpener)
        dirty = dirty or (if (openerChanged) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (core.changedInstance(item)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (core.changedInstance(focusManager)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (core.changedValue(modifier)) 16384 else 8192)
    }
    // Five slots: 9362 is 2 + 16 + 128 + 1024 + 8192, every input unchanged with bit 0 clear.
    if (core.shouldRun(dirty and 1, (dirty and 0x2493) != 9362)) {
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, core, 0)
        val keyHash = core.compoundKeyHash
        val localMap = core.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(core, modifier)
        val nodeFactory = NodeSetters.CONSTRUCTOR
        core.beginReusableNode()
        if (core.inserting) {
            core.createNode(nodeFactory)
        } else {
            core.useNode()
        }
        Updaters.set(core, NodeSetters.SET_MEASURE_POLICY, columnPolicy)
        Updaters.set(core, NodeSetters.SET_LOCAL_MAP, localMap)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (core.inserting || core.rememberedValue() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, core, keyHash, setKeyHash)
        }
        Updaters.set(core, NodeSetters.SET_MODIFIER, materialized)
        // A blank label skips the caption entirely; the blank branch still opens a replace group
        // under its own key so both paths close with the same endGroup below.
        val blank = StringChecks.isBlank(label)
        val base = BaseModifier.EMPTY
        if (!blank) {
            core.beginReplaceGroup(-182251575)
            // (dirty and 0xe) forwards the label's own slot into the text's first slot, and 0x30
            // marks the second slot, the modifier built from base, as static.
            Texts.text(
                label, androidx.compose.foundation.layout.e_2.d(base, 1.0f), 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                false, 0, 0, null,
                TypographyLocals.emphasized((core.consumeLocal(TypographyLocals.LOCAL_TYPOGRAPHY) as ThemeTypography).caption),
                core, (dirty and 0xe) or 0x30, 0, 65532
            )
        } else {
            core.beginReplaceGroup(-190376179)
        }
        core.endGroup(false)
        val error = item.error
        val errorText: CharSequence?
        if (error == null) {
            core.beginReplaceGroup(-182008474)
            core.endGroup(false)
            errorText = null
        } else {
            core.beginReplaceGroup(132676091)
            val resources = (core.consumeLocal(AndroidCompositionLocals_androidKt.b) as Context).resources
            errorText = TextResources.resolve(error, resources)
            core.endGroup(false)
        }
        // errorMessageText draws nothing for null or empty text, so the null case needs no branch
        // here; the 6 marks its first slot static and leaves the text slot for it to compare.
        errorMessageText(errorText?.toString(), core, 6)
        val prefix = StringResources.string(2132087110, core)
        var fileLabel = item.label
        // Lower-cases the first letter so the label reads inside the button sentence.
        fileLabel = fileLabel.replaceFirstChar { it.lowercase(Locale.ROOT) }
        val style = ButtonIntent.Support
        val fullWidth = androidx.compose.foundation.layout.e_2.d(base, 1.0f)
        val iconPosition = EdgePosition.START
        val icon = IconResource(2131232120)
        // joinThree receives the resource prefix, a single space and the lowercased label; a label
        // of "Resume" contributes "resume" as the last piece.
        val buttonText = ComposeHelpers.joinThree(prefix, " ", fileLabel)
        // The click lambda is rebuilt when the focus controller instance changes, when the
        // opener's slot reports 32, or when the caller flagged instance comparison through 0x40
        // and the opener instance differs.
        val invalid = core.changedInstance(focusManager) or
            ((dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && core.changedInstance(fileOpener)))
        var onClick = core.rememberedValue()
        if (invalid || onClick === Composers.EMPTY) {
            onClick = IndexedClickLambda(9, focusManager, fileOpener)
            core.updateRememberedValue(onClick)
        }
        Buttons.iconTextButton(
            onClick as Action0, buttonText, fullWidth, null, null, style, true, icon, iconPosition, false, null,
            core, 102433152, 3608
        )
        core.endGroup(true)
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = FileRowRestartLambda(label, fileOpener, item, focusManager, modifier, changed, 11)
    }
}

/**
 * Date question: a column holding a row that shows the resolved error in the error colour when
 * present, followed by dropdownField labelled with the current date text. Choosing a date goes
 * through DateSelectedLambda, which captures datePickerHelper and the remembered date state.
 */
fun datePickerField(
    item: DateField,
    modifier: UiModifier,
    datePickerHelper: Action0,
    composer: Composer,
    changed: Int
) {
    val core = composer as ComposerCore
    core.beginRestartGroup(-1829644981)
    var dirty = if ((changed and 6) == 0) (if (core.changedInstance(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (core.changedValue(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (core.changedInstance(datePickerHelper)) 256 else 128)
    }
    if (core.shouldRun(dirty and 1, (dirty and 0x93) != 146)) {
        // The date state is seeded from item.value only on the first run; later changes to
        // item.value while this slot lives do not reseed it.
        var stateValue = core.rememberedValue()
        val empty = Composers.EMPTY
        if (stateValue === empty) {
            stateValue = androidx.compose.runtime.f_2.j(item.value)
            core.updateRememberedValue(stateValue)
        }
        val dateState = stateValue as StateHolder
        // 256 in bits 7..9 means datePickerHelper was reported different, the only case besides
        // first composition that rebuilds the selection lambda.
        val helperChanged = (dirty and 0x380) == 256
        var dateSelected = core.rememberedValue()
        if (helperChanged || dateSelected === empty) {
            dateSelected = DateSelectedLambda(datePickerHelper, dateState, 0)
            core.updateRememberedValue(dateSelected)
        }
        val onDateClick = dateSelected as Action1
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, core, 0)
        val keyHash = core.compoundKeyHash
        val localMap = core.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(core, modifier)
        val nodeFactory = NodeSetters.CONSTRUCTOR
        core.beginReusableNode()
        if (core.inserting) {
            core.createNode(nodeFactory)
        } else {
            core.useNode()
        }
        val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
        Updaters.set(core, setMeasurePolicy, columnPolicy)
        val setLocalMap = NodeSetters.SET_LOCAL_MAP
        Updaters.set(core, setLocalMap, localMap)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (core.inserting || core.rememberedValue() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, core, keyHash, setKeyHash)
        }
        val setModifier = NodeSetters.SET_MODIFIER
        Updaters.set(core, setModifier, materialized)
        val base = BaseModifier.EMPTY
        val rowModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.e_2.d(base, 1.0f), 0f)
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, core, 0)
        val rowKeyHash = core.compoundKeyHash
        val rowLocalMap = core.currentLocalMap()
        val rowMaterialized = ModifierMaterializer.materialize(core, rowModifier)
        // Second node, nested inside the column: it reuses the column's node factory and setters
        // but takes its own key hash, local map and modifier.
        core.beginReusableNode()
        if (core.inserting) {
            core.createNode(nodeFactory)
        } else {
            core.useNode()
        }
        Updaters.set(core, setMeasurePolicy, rowPolicy)
        Updaters.set(core, setLocalMap, rowLocalMap)
        if (core.inserting || core.rememberedValue() != rowKeyHash) {
            ComposeHelpers.applyKeyHash(rowKeyHash, core, rowKeyHash, setKeyHash)
        }
        Updaters.set(core, setModifier, rowMaterialized)
        // The error branch only adds a text node; in both branches valueState ends up as
        // dateState, so what the dropdown shows does not depend on whether an error exists.
        val error = item.error
        val valueState: ValueState
        if (error == null) {
            core.beginReplaceGroup(962426456)
            core.endGroup(false)
            valueState = dateState
        } else {
            core.beginReplaceGroup(962426457)
            val padding = 8f
            val padded = androidx.compose.foundation.layout.d_2.g(base, padding)
            val colorsLocal = ColorLocals.LOCAL_COLORS
            val errorModifier = androidx.compose.foundation.layout.d_2.g(
                ModifierExtensions.withColor(padded, (core.consumeLocal(colorsLocal) as ThemeColors).errorColor()),
                padding
            )
            val resources = (core.consumeLocal(AndroidCompositionLocals_androidKt.b) as Context).resources
            val resolved: CharSequence? = TextResources.resolve(error, resources)
            val message = resolved.toString()
            val style = TypeStyle.copy(
                TypographyLocals.emphasized((core.consumeLocal(TypographyLocals.LOCAL_TYPOGRAPHY) as ThemeTypography).caption),
                (core.consumeLocal(colorsLocal) as ThemeColors).errorColor(), 0L, null, null, null, 0L, null, null, 0,
                0L, null, null, 16777214
            )
            valueState = dateState
            Texts.text(
                message, errorModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, style, core, 0, 0,
                65532
            )
            core.endGroup(false)
        }
        // Closes the row before dropdownField is composed, so the dropdown becomes a sibling of
        // the error row inside the column rather than a child of the row.
        core.endGroup(true)
        // dateState's current value is cast to String and becomes the dropdown's label; 6 marks
        // the first slot static and leaves the label and callback slots for dropdownField to
        // compare.
        dropdownField(valueState.getValue() as String, onDateClick, core, 6)
        core.endGroup(true)
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = MultiRestartLambda(item, modifier, datePickerHelper, changed, 24)
    }
}

/**
 * Clickable field that shows a text in the outline colour and, when tapped, runs DateClickLambda
 * with the focus controller, the callback and the label. Its inner content is placed through
 * Layouts.layout with a measure policy assembled from several cached helpers.
 */
fun dropdownField(label: String, onValueChange: Action1, composer: Composer, changed: Int) {
    val core = composer as ComposerCore
    core.beginRestartGroup(1726818503)
    // No slot is taken from the caller except what already sits in changed; label and callback are
    // always compared, filling bits 4..6 and 7..9, while slot 0 is whatever the caller passed, 6
    // from datePickerField.
    val dirty = (if (core.changedValue(label)) 32 else 16) or changed or (if (core.changedInstance(onValueChange)) 256 else 128)
    if (core.shouldRun(dirty and 1, (dirty and 0x93) != 146)) {
        val focusManager = core.consumeLocal(s0_2.i) as FocusController
        val fillSize = androidx.compose.foundation.layout.e_2.c
        val topStart = Alignments.TOP_START
        val fieldModifier = ModifierExtensions.withColor(
            androidx.compose.foundation.layout.d_2.k(
                androidx.compose.foundation.layout.e_2.y(fillSize, topStart, 2), 0f, 10f, 0f, 0f, 13
            ),
            (core.consumeLocal(ColorLocals.LOCAL_COLORS) as ThemeColors).outlineColor()
        )
        // The click lambda is rebuilt when the label or the callback was reported different, or
        // when the focus controller instance changes.
        val invalid = ((dirty and 0x70) == 32) or (((dirty and 0x380) == 256) or core.changedInstance(focusManager))
        var onClick = core.rememberedValue()
        val empty = Composers.EMPTY
        if (invalid || onClick === empty) {
            onClick = DateClickLambda(focusManager, onValueChange, label, 4)
            core.updateRememberedValue(onClick)
        }
        val clickableModifier = androidx.compose.foundation.a_2.e(fieldModifier, false, null, null, onClick as Action0, 7)
        val boxPolicy = BoxPolicies.boxPolicy(topStart, false)
        val keyHash = core.compoundKeyHash
        val localMap = core.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(core, clickableModifier)
        val nodeFactory = NodeSetters.CONSTRUCTOR
        core.beginReusableNode()
        if (core.inserting) {
            core.createNode(nodeFactory)
        } else {
            core.useNode()
        }
        Updaters.set(core, NodeSetters.SET_MEASURE_POLICY, boxPolicy)
        Updaters.set(core, NodeSetters.SET_LOCAL_MAP, localMap)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (core.inserting || core.rememberedValue() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, core, keyHash, setKeyHash)
        }
        Updaters.set(core, NodeSetters.SET_MODIFIER, materialized)
        val textModifier = androidx.compose.foundation.layout.d_2.g(
            androidx.compose.foundation.layout.e_2.d(BaseModifier.EMPTY, 1.0f), 16f
        )
        core.beginReplaceGroup(-1003410150)
        core.beginReplaceGroup(212064437)
        core.endGroup(false)
        // Density is read every run but used only to build the Measurer once; a later density
        // value does not replace the cached Measurer.
        val density = core.consumeLocal(s0_2.h) as ScreenDensity
        // Five helpers are cached in a fixed order: Measurer, ConstraintScope, a holder created
        // from false, a ConstraintSetHolder over the scope, and a holder created from
        // UnitValue.INSTANCE with Marker.NEVER_EQUAL. Reordering these calls would hand each one
        // the slot another had written.
        var measurerValue = core.rememberedValue()
        if (measurerValue === empty) {
            measurerValue = Measurer(density)
            core.updateRememberedValue(measurerValue)
        }
        val measurer = measurerValue as Measurer
        var scopeValue = core.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = ConstraintScope()
            core.updateRememberedValue(scopeValue)
        }
        val constraintScope = scopeValue as ConstraintScope
        var remeasureValue = core.rememberedValue()
        if (remeasureValue === empty) {
            remeasureValue = androidx.compose.runtime.f_2.j(false)
            core.updateRememberedValue(remeasureValue)
        }
        val remeasure = remeasureValue as StateHolder
        var setHolderValue = core.rememberedValue()
        if (setHolderValue === empty) {
            setHolderValue = ConstraintSetHolder(constraintScope)
            core.updateRememberedValue(setHolderValue)
        }
        val setHolder = setHolderValue as ConstraintSetHolder
        var invalidationValue = core.rememberedValue()
        if (invalidationValue === empty) {
            invalidationValue = androidx.compose.runtime.f_2.i(UnitValue.INSTANCE, Marker.NEVER_EQUAL)
            core.updateRememberedValue(invalidationValue)
        }
        val invalidation = invalidationValue as StateHolder
        // changedInt(257) compares a constant, so it reports a difference only on first
        // composition; afterwards the measure policy is rebuilt only when the Measurer instance
        // changes, and with the Measurer cached above that means it stays fixed.
        val policyInvalid = core.changedInstance(measurer) or core.changedInt(257)
        var policyValue = core.rememberedValue()
        if (policyInvalid || policyValue === empty) {
            val lambda = LayoutPolicyLambda(invalidation, measurer, setHolder, remeasure, 3)
            core.updateRememberedValue(lambda)
            policyValue = lambda
        }
        val measurePolicy = policyValue as LayoutPolicy
        var resetValue = core.rememberedValue()
        // The reset callback is cached once and captures the holder created from false together
        // with the set holder; it is passed to the content lambda as onHelpersChanged.
        if (resetValue === empty) {
            resetValue = ResetLambda(remeasure, setHolder, 3)
            core.updateRememberedValue(resetValue)
        }
        val onHelpersChanged = resetValue as Action0
        val semanticsInvalid = core.changedInstance(measurer)
        var semanticsValue = core.rememberedValue()
        if (semanticsInvalid || semanticsValue === empty) {
            semanticsValue = SemanticsLambda(measurer, 3)
            core.updateRememberedValue(semanticsValue)
        }
        // The layout gets a semantics modifier carrying SemanticsLambda over the Measurer, content
        // built from the invalidation holder, the constraint scope, the reset callback and the
        // label, and the cached measure policy.
        Layouts.layout(
            SemanticsModifiers.semantics(textModifier, false, semanticsValue as Action1),
            ComposableBlocks.remember(
                1200550679,
                TextFieldContentLambda(invalidation, constraintScope, onHelpersChanged, label, 2),
                core
            ),
            measurePolicy, core, 48
        )
        core.endGroup(false)
        core.endGroup(true)
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DateFieldRestartLambda(label, onValueChange, changed, 0)
    }
}

/**
 * Thin wrapper with the same parameters as multiChoiceBottomSheet; questionItem uses it for
 * single-select questions with more than two options.
 */
fun bottomSheetForChoice(
    item: SelectItem,
    onFocusChangedForBottomSheet: Action1,
    modifier: UiModifier,
    composer: Composer,
    changed: Int
) {
    val core = composer as ComposerCore
    core.beginRestartGroup(-1043320443)
    var dirty = if ((changed and 6) == 0) (if (core.changedInstance(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (core.changedInstance(onFocusChangedForBottomSheet)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (core.changedValue(modifier)) 256 else 128)
    }
    if (core.shouldRun(dirty and 1, (dirty and 0x93) != 146)) {
        // dirty and 0x3fe keeps bits 1..9, the three slots in the same order, and drops bit 0, so
        // the callee starts from the flags already computed here and skips its own comparisons.
        multiChoiceBottomSheet(item, onFocusChangedForBottomSheet, modifier, core, dirty and 0x3fe)
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SelectSheetRestartLambda(item, onFocusChangedForBottomSheet, modifier, changed, 0)
    }
}

/**
 * Root of the screen. It builds a vertically scrolling column holding the job header, a section
 * heading, one questionItem per question in viewState.items, the submit button and the legal link,
 * then outside that column the modal sheet when item is non-null. It owns the coroutine scope and
 * the sheet state that the sheet callbacks share.
 */
fun jobInfoSection(
    fileMetadataHelper: FileMetadataHelper,
    viewState: EditingState,
    jobInfo: JobAdInfo,
    datePickerHelper: Action0,
    onClickLegalInfo: Action0,
    resumeHelper: Action0,
    onFocusChangedForBottomSheet: Action1,
    item: Question?,
    modifier: UiModifier,
    composer: Composer,
    changed: Int
) {
    val core = composer as ComposerCore
    core.beginRestartGroup(-1625227061)
    var dirty: Int
    if ((changed and 6) == 0) {
        // Bit 8 is the top bit of the helper's slot: set by the caller, it asks for an instance
        // comparison of fileMetadataHelper; clear, it asks for a value comparison.
        val helperChanged = if ((changed and 8) == 0) core.changedValue(fileMetadataHelper) else core.changedInstance(fileMetadataHelper)
        dirty = (if (helperChanged) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (core.changedInstance(viewState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (core.changedInstance(jobInfo)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (core.changedInstance(datePickerHelper)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (core.changedInstance(onClickLegalInfo)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (core.changedInstance(resumeHelper)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (core.changedInstance(onFocusChangedForBottomSheet)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (core.changedValue(item)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (core.changedValue(modifier)) 67108864 else 33554432)
    }
    // Nine slots: 38347922 is 0x2492492, the low bit of each of the nine slots with bit 0 clear,
    // so any single differing input makes the comparison true.
    if (core.shouldRun(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        var scopeValue = core.rememberedValue()
        val empty = Composers.EMPTY
        if (scopeValue === empty) {
            scopeValue = Updaters.createScope(EmptyContext.INSTANCE, core)
            core.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as TaskScope
        // The sheet state is created here and shared by resumeUploadSheet and by both sheet
        // callbacks below, so showing and hiding the sheet runs through one state object.
        val sheetState = SheetStates.rememberSheetState(true, null, core, 6, 2)
        val scrollModifier = Scrolls.verticalScroll(
            androidx.compose.foundation.layout.d_2.g(modifier, 0f).then(androidx.compose.foundation.layout.e_2.c),
            Scrolls.rememberScrollState(core), 14
        )
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, core, 0)
        val keyHash = core.compoundKeyHash
        val localMap = core.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(core, scrollModifier)
        val nodeFactory = NodeSetters.CONSTRUCTOR
        core.beginReusableNode()
        if (core.inserting) {
            core.createNode(nodeFactory)
        } else {
            core.useNode()
        }
        Updaters.set(core, NodeSetters.SET_MEASURE_POLICY, columnPolicy)
        Updaters.set(core, NodeSetters.SET_LOCAL_MAP, localMap)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (core.inserting || core.rememberedValue() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, core, keyHash, setKeyHash)
        }
        Updaters.set(core, NodeSetters.SET_MODIFIER, materialized)
        // A missing job title falls back to a string resource through groupString; the non-null
        // branch opens and closes an empty replace group so both paths leave the same number of
        // groups behind.
        var title = jobInfo.title
        if (title == null) {
            title = GroupHelpers.groupString(core, 870402769, 2132087086, core, false)
        } else {
            core.beginReplaceGroup(870402242)
            core.endGroup(false)
        }
        // A null subtitle becomes an empty string, so titleWithSubtitle always receives text.
        val subtitle = jobInfo.subtitle ?: ""
        val imageUrl = jobInfo.imageUrl
        val base = BaseModifier.EMPTY
        // 3072 is 3 shifted into bits 10..12, marking the fourth slot, the base modifier, as
        // static; title, subtitle and image URL are left for the callee to compare.
        titleWithSubtitle(title, subtitle, imageUrl, base, core, 3072)
        Dividers.divider(androidx.compose.foundation.layout.d_2.i(0f, 12f, 1, base), null, null, core, 6, 14)
        val headerModifier = androidx.compose.foundation.layout.d_2.i(Dimens.horizontalPadding(core), 0f, 2, base)
        Texts.text(
            StringResources.string(2132087081, core), headerModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0,
            0, null, (core.consumeLocal(TypographyLocals.LOCAL_TYPOGRAPHY) as ThemeTypography).title, core, 0, 0, 65532
        )
        Spacers.spacer(
            core,
            androidx.compose.foundation.layout.e_2.o(
                androidx.compose.foundation.layout.d_2.i(Dimens.horizontalPadding(core), 0f, 2, base), 24f
            )
        )
        // Questions are composed in list order without per-item keys, so the cached state inside
        // each questionItem belongs to its position in viewState.items rather than to a particular
        // question.
        core.beginReplaceGroup(870422764)
        for (question in viewState.items) {
            // A question is flagged when one of its rules has values that fail its validator.
            val hasError = question.validators().any { rule ->
                rule.values.let { it != null && !rule.validator.isValid(it) }
            }
            // The flags handed to questionItem map slots by shifting: dirty and 0xe keeps the
            // helper in slot 0, dirty and 0x1c00 keeps datePickerHelper in slot 3, shifted and
            // 0xe000 moves resumeHelper from slot 5 to slot 4, shifted and 0x70000 moves the sheet
            // callback from slot 6 to slot 5, and 0x180000 marks base in slot 6 static. Slots 1
            // and 2, question and error flag, stay 0 so questionItem compares them itself.
            val shifted = dirty shr 3
            questionItem(
                fileMetadataHelper, question, hasError, datePickerHelper, resumeHelper, onFocusChangedForBottomSheet,
                base, core,
                (dirty and 0xe) or 0x180000 or (dirty and 0x1c00) or (shifted and 0xe000) or (shifted and 0x70000)
            )
        }
        core.endGroup(false)
        val focusManager = core.consumeLocal(s0_2.i) as FocusController
        val buttonModifier = androidx.compose.foundation.layout.e_2.d(
            androidx.compose.foundation.layout.d_2.i(Dimens.horizontalPadding(core), 0f, 2, base), 1.0f
        )
        // The submit lambda captures the focus controller and the view state, and is rebuilt when
        // either instance changes.
        val submitInvalid = core.changedInstance(focusManager) or core.changedInstance(viewState)
        var onSubmit = core.rememberedValue()
        if (submitInvalid || onSubmit === empty) {
            onSubmit = IndexedClickLambda(6, focusManager, viewState)
            core.updateRememberedValue(onSubmit)
        }
        // The leading 6 marks outlinedActionButton's first slot static; the modifier and the
        // submit callback are left for it to compare.
        outlinedActionButton(6, core, buttonModifier, onSubmit as Action0)
        // (dirty shr 12) and 0xe moves onClickLegalInfo from bits 13..15 into slot 0, which
        // legalInfoLink reserves for that callback.
        legalInfoLink(
            (dirty shr 12) and 0xe, core,
            androidx.compose.foundation.layout.d_2.i(Dimens.horizontalPadding(core), 0f, 2, base), onClickLegalInfo
        )
        // Closes the scrolling column before the sheet is composed, so the sheet is never placed
        // inside the scroll container.
        core.endGroup(true)
        if (item != null) {
            core.beginReplaceGroup(29492955)
            // Both sheet callbacks capture the same scope, sheet state and outer callback, and are
            // rebuilt when the scope instance or the sheet state changes, or when the callback
            // slot reports 1048576, the "differs" value in bits 19..21.
            val stateChanged = core.changedInstance(coroutineScope) or core.changedValue(sheetState)
            val callbackFlags = dirty and 0x380000
            val valueInvalid = stateChanged or (callbackFlags == 1048576)
            var valueChangeValue = core.rememberedValue()
            if (valueInvalid || valueChangeValue === empty) {
                valueChangeValue = SheetValueChangeLambda(coroutineScope, sheetState, onFocusChangedForBottomSheet, 0)
                core.updateRememberedValue(valueChangeValue)
            }
            val onValueChange = valueChangeValue as Action1
            val dismissInvalid = core.changedInstance(coroutineScope) or core.changedValue(sheetState) or
                (callbackFlags == 1048576)
            var dismissValue = core.rememberedValue()
            if (dismissInvalid || dismissValue === empty) {
                dismissValue = SheetDismissLambda(coroutineScope, sheetState, onFocusChangedForBottomSheet, 0)
                core.updateRememberedValue(dismissValue)
            }
            // (dirty shr 21) and 0xe moves the question's slot from bits 22..24 into slot 0 of
            // resumeUploadSheet; its other slots are left for it to compare.
            resumeUploadSheet(item, sheetState, onValueChange, dismissValue as Action0, core, (dirty shr 21) and 0xe)
        } else {
            // The null branch opens its own replace group, and the shared endGroup below closes
            // whichever group was opened.
            core.beginReplaceGroup(25099511)
        }
        core.endGroup(false)
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScreenRestartLambda(
            fileMetadataHelper, viewState, jobInfo, datePickerHelper, onClickLegalInfo, resumeHelper,
            onFocusChangedForBottomSheet, item, modifier, changed, 1
        )
    }
}

/**
 * Error caption in the theme error colour on an emphasized caption style, shown inside a padded,
 * wrap-aligned container. Null or empty text draws nothing. The text sits in the second slot
 * (32/16), and callers fill the first with 6.
 */
fun errorMessageText(text: String?, composer: Composer, changed: Int) {
    val core = composer as ComposerCore
    core.beginRestartGroup(758214520)
    val dirty = changed or (if (core.changedValue(text)) 32 else 16)
    if (core.shouldRun(dirty and 1, (dirty and 0x13) != 18)) {
        // The early exit must still close the restart group and register a restart lambda before
        // returning, otherwise the group begun above would stay open for the caller; the index 15
        // differs from the 16 used on the normal path.
        if (text == null || text.length == 0) {
            val scope = core.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TextRestartLambda(text, changed, 15)
            }
            return
        }
        val padding = 8f
        val padded = androidx.compose.foundation.layout.d_2.g(BaseModifier.EMPTY, padding)
        val wrapped = AlignModifiers.wrapContent(Alignments.WRAP_ALIGNMENT, padded)
        val colorsLocal = ColorLocals.LOCAL_COLORS
        val textModifier = androidx.compose.foundation.layout.d_2.g(
            ModifierExtensions.withColor(wrapped, (core.consumeLocal(colorsLocal) as ThemeColors).errorColor()),
            padding
        )
        val captionStyle = (core.consumeLocal(TypographyLocals.LOCAL_TYPOGRAPHY) as ThemeTypography).caption
        val fontWeight = FontWeights.EMPHASIS
        // (dirty shr 3) and 0xe moves the text's slot from bits 4..6 into the text composable's
        // first slot; the style is the caption style copied with the error colour and
        // FontWeights.EMPHASIS.
        Texts.text(
            text, textModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
            TypeStyle.copy(
                captionStyle, (core.consumeLocal(colorsLocal) as ThemeColors).errorColor(), 0L, fontWeight, null, null,
                0L, null, null, 0, 0L, null, null, 16777210
            ),
            core, (dirty shr 3) and 0xe, 0, 65532
        )
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup() ?: return
    scope.updateBlock = TextRestartLambda(text, changed, 16)
}

/**
 * Chooses how a file question is shown. When enabled, which questionItem sets only for the resume
 * question, it configures the ResumePicker returned by resumeHelper and hosts it through
 * nativeAndroidView. Otherwise it renders fileAttachmentSection with a cached FileState and a
 * cached removal callback.
 */
fun fileMetadataSection(
    fileMetadataHelper: FileMetadataHelper,
    item: FileField,
    resumeHelper: Action0,
    modifier: UiModifier,
    enabled: Boolean,
    composer: Composer,
    changed: Int
) {
    val core = composer as ComposerCore
    core.beginRestartGroup(1217942422)
    var dirty: Int
    if ((changed and 6) == 0) {
        val helperChanged = if ((changed and 8) == 0) core.changedValue(fileMetadataHelper) else core.changedInstance(fileMetadataHelper)
        dirty = (if (helperChanged) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (core.changedInstance(item)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (core.changedInstance(resumeHelper)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (core.changedValue(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (core.changedBoolean(enabled)) 16384 else 8192)
    }
    if (core.shouldRun(dirty and 1, (dirty and 0x2493) != 9362)) {
        val empty = Composers.EMPTY
        if (enabled) {
            core.beginReplaceGroup(-160739433)
            val focusManager = core.consumeLocal(s0_2.i) as FocusController
            // resumeHelper is invoked on every run of this branch, and the picker it returns has
            // its question and both callbacks overwritten before the view is composed, so the
            // picker always refers to the current item.
            val picker = resumeHelper.invoke() as ResumePicker
            val focusChanged = core.changedInstance(focusManager)
            var clearValue = core.rememberedValue()
            if (focusChanged || clearValue === empty) {
                clearValue = FocusClearLambda(focusManager, 2)
                core.updateRememberedValue(clearValue)
            }
            val onFocusClear = clearValue as Action0
            var pickedValue = core.rememberedValue()
            if (pickedValue === empty) {
                // DocumentPickedCallback.INSTANCE is cached once and handed to the picker on every
                // run.
                pickedValue = DocumentPickedCallback.INSTANCE
                core.updateRememberedValue(pickedValue)
            }
            val onDocumentPicked = pickedValue as Action1
            picker.question = item
            picker.onFocusClear = onFocusClear
            picker.onDocumentPicked = onDocumentPicked
            // The flags remap slots: dirty and 0x380 keeps resumeHelper in slot 2 as onClick,
            // (dirty shr 3) and 0xe moves item into slot 0, and (dirty shr 6) and 0x70 moves the
            // modifier from slot 3 into slot 1.
            nativeAndroidView(
                item, modifier, resumeHelper, core,
                (dirty and 0x380) or (((dirty shr 3) and 0xe) or ((dirty shr 6) and 0x70))
            )
            core.endGroup(false)
        } else {
            core.beginReplaceGroup(-160395953)
            var stateValue = core.rememberedValue()
            // The upload flag starts true only when the item already has an uploaded file with a
            // non-empty name: "cv.pdf" gives true, a null file or an empty name gives false. It is
            // computed once; later item changes do not reset it.
            if (stateValue === empty) {
                val fileName = item.uploadedFile?.name
                stateValue = FileState(!(fileName == null || fileName.length == 0))
                core.updateRememberedValue(stateValue)
            }
            val fileState = stateValue as FileState
            val itemChanged = core.changedInstance(item)
            var removeValue = core.rememberedValue()
            if (itemChanged || removeValue === empty) {
                removeValue = RemoveFileLambda(3, item)
                core.updateRememberedValue(removeValue)
            }
            // dirty and 0xe and dirty and 0x70 keep the helper and item slots, 0x180 marks
            // fileState static, and (dirty shl 3) and 0xe000 moves the modifier from slot 3 to
            // slot 4; onRemoveFile's slot stays 0 for the callee to compare.
            fileAttachmentSection(
                fileMetadataHelper, item, fileState, removeValue as Action0, modifier, core,
                (dirty and 0xe) or 0x180 or (dirty and 0x70) or ((dirty shl 3) and 0xe000)
            )
            core.endGroup(false)
        }
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = FileSectionRestartLambda(fileMetadataHelper, item, resumeHelper, modifier, enabled, changed)
    }
}

/**
 * Weighted column inside an attachment row that shows the file name, when there is one, above a
 * tappable emphasized caption; tapping the caption runs onOpenFileClick through
 * OpenFileClickLambda.
 */
fun openFileLink(changed: Int, composer: Composer, onOpenFileClick: Action0, text: String?) {
    val core = composer as ComposerCore
    core.beginRestartGroup(1609912836)
    // RowScopeImpl.INSTANCE stands in for the row receiver and takes slot 0; attachmentRow passes
    // 6 there, marking it static, so only text and callback are compared.
    val rowScope = RowScopeImpl.INSTANCE
    var dirty = if ((changed and 6) == 0) (if (core.changedValue(rowScope)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (core.changedValue(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (core.changedInstance(onOpenFileClick)) 256 else 128)
    }
    if (core.shouldRun(dirty and 1, (dirty and 0x93) != 146)) {
        val horizontal = Dimens.horizontalPadding(core)
        val vertical = 8f
        val base = BaseModifier.EMPTY
        // The weight of 1.0 with true as its second argument lets this column take the width left
        // over by the icon tile and the remove button in the row.
        val weighted = rowScope.weight(
            androidx.compose.foundation.layout.d_2.k(base, horizontal, vertical, 0f, vertical, 4), 1.0f, true
        )
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.CENTER, Alignments.START, core, 54)
        val keyHash = core.compoundKeyHash
        val localMap = core.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(core, weighted)
        val nodeFactory = NodeSetters.CONSTRUCTOR
        core.beginReusableNode()
        if (core.inserting) {
            core.createNode(nodeFactory)
        } else {
            core.useNode()
        }
        Updaters.set(core, NodeSetters.SET_MEASURE_POLICY, columnPolicy)
        Updaters.set(core, NodeSetters.SET_LOCAL_MAP, localMap)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (core.inserting || core.rememberedValue() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, core, keyHash, setKeyHash)
        }
        Updaters.set(core, NodeSetters.SET_MODIFIER, materialized)
        // A null file name leaves an empty replace group, so only the caption is shown; an empty
        // string still goes through the text branch.
        if (text == null) {
            core.beginReplaceGroup(1677197390)
            core.endGroup(false)
        } else {
            core.beginReplaceGroup(1677197391)
            val bodyStyle = (core.consumeLocal(TypographyLocals.LOCAL_TYPOGRAPHY) as ThemeTypography).body
            Texts.text(
                text, androidx.compose.foundation.layout.d_2.k(base, 0f, 0f, 0f, 4f, 7), 0L, 0L, null, null, 0L, null,
                0, 0L, 0, false, 0, 0, null, bodyStyle, core, 48, 0, 65532
            )
            core.endGroup(false)
        }
        // 256 in bits 7..9 means onOpenFileClick was reported different, which rebuilds the
        // wrapper; otherwise the cached one is reused.
        val clickChanged = (dirty and 0x380) == 256
        var clickValue = core.rememberedValue()
        if (clickChanged || clickValue === Composers.EMPTY) {
            clickValue = OpenFileClickLambda(13, onOpenFileClick)
            core.updateRememberedValue(clickValue)
        }
        val clickable = androidx.compose.foundation.a_2.e(base, false, null, null, clickValue as Action0, 7)
        Texts.text(
            StringResources.string(2132087099, core), clickable, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
            null,
            TypographyLocals.emphasized((core.consumeLocal(TypographyLocals.LOCAL_TYPOGRAPHY) as ThemeTypography).caption),
            core, 0, 0, 65532
        )
        core.endGroup(true)
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = OpenFileRestartLambda(text, onOpenFileClick, changed, 0)
    }
}

/**
 * Radio list for a SelectItem with at most two options. The chosen option lives in a state holder
 * seeded from item.selected, and each row compares its option to it. Clicks go through
 * RadioClickLambda, which captures the focus controller, the option, the item and that holder.
 */
fun chipSelectionRow(
    item: SelectItem,
    localFocus: FocusController,
    modifier: UiModifier,
    composer: Composer,
    changed: Int
) {
    val core = composer as ComposerCore
    core.beginRestartGroup(1108836028)
    // No caller slot is honoured: all three inputs are compared on every run and their results
    // ORed into changed.
    val dirty = changed or (if (core.changedInstance(item)) 4 else 2) or
        (if (core.changedInstance(localFocus)) 32 else 16) or (if (core.changedValue(modifier)) 256 else 128)
    if (core.shouldRun(dirty and 1, (dirty and 0x93) != 146)) {
        var selectedValue = core.rememberedValue()
        val empty = Composers.EMPTY
        // Seeded from item.selected only on the first run; later changes to item.selected do not
        // reseed it while this slot lives.
        if (selectedValue === empty) {
            selectedValue = androidx.compose.runtime.f_2.j(item.selected)
            core.updateRememberedValue(selectedValue)
        }
        val selectedState = selectedValue as StateHolder
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, core, 0)
        val keyHash = core.compoundKeyHash
        val localMap = core.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(core, modifier)
        val nodeFactory = NodeSetters.CONSTRUCTOR
        core.beginReusableNode()
        if (core.inserting) {
            core.createNode(nodeFactory)
        } else {
            core.useNode()
        }
        Updaters.set(core, NodeSetters.SET_MEASURE_POLICY, columnPolicy)
        Updaters.set(core, NodeSetters.SET_LOCAL_MAP, localMap)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (core.inserting || core.rememberedValue() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, core, keyHash, setKeyHash)
        }
        Updaters.set(core, NodeSetters.SET_MODIFIER, materialized)
        core.beginReplaceGroup(-714087234)
        for (option in item.options) {
            val selected = option == selectedState.getValue()
            // One cached click lambda per option, found in loop order; it is rebuilt when the
            // focus controller, the option value or the item instance changes, so reordering
            // options also rebuilds them.
            val invalid = core.changedInstance(localFocus) or core.changedValue(option) or core.changedInstance(item)
            var clickValue = core.rememberedValue()
            if (invalid || clickValue === empty) {
                clickValue = RadioClickLambda(localFocus, option, item, selectedState)
                core.updateRememberedValue(clickValue)
            }
            RadioRows.radioRow(
                selected, clickValue as Action0, null, null, true, null, null,
                ComposableBlocks.remember(-31390464, LabelContent(option, 2), core), core, 12607488, 108
            )
        }
        core.endGroup(false)
        core.endGroup(true)
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SelectRestartLambda(changed, 6, modifier, item, localFocus)
    }
}

/**
 * One form question. It draws a header row with the title on the left, and on the right a column
 * holding the required marker and an error caption, then a content row whose widget depends on the
 * question's runtime type. A question flagged as erroneous that has no error message is skipped
 * without emitting anything.
 */
fun questionItem(
    fileMetadataHelper: FileMetadataHelper,
    item: Question,
    error: Boolean,
    datePickerHelper: Action0,
    resumeHelper: Action0,
    onFocusChangedForBottomSheet: Action1,
    modifier: UiModifier,
    composer: Composer,
    changed: Int
) {
    val core = composer as ComposerCore
    core.beginRestartGroup(-2092911861)
    var dirty: Int
    if ((changed and 6) == 0) {
        val helperChanged = if ((changed and 8) == 0) core.changedValue(fileMetadataHelper) else core.changedInstance(fileMetadataHelper)
        dirty = (if (helperChanged) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (core.changedValue(item)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (core.changedBoolean(error)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (core.changedInstance(datePickerHelper)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (core.changedInstance(resumeHelper)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (core.changedInstance(onFocusChangedForBottomSheet)) 131072 else 65536)
    }
    val flags = if ((0x180000 and changed) == 0) dirty or (if (core.changedValue(modifier)) 1048576 else 524288) else dirty
    // Seven slots: 599186 is 0x92492, the low bit of each slot with bit 0 clear.
    if (core.shouldRun(flags and 1, (flags and 0x92493) != 599186)) {
        // Flagged questions without an error message are not shown.
        if (error && item.errorMessage() == null) {
            val scope = core.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = QuestionRestartLambda(
                    fileMetadataHelper, item, error, datePickerHelper, resumeHelper, onFocusChangedForBottomSheet,
                    modifier, changed, 0
                )
            }
            return
        }
        // Read once and shared by the multi-select and single-select branches below.
        val focusManager = core.consumeLocal(s0_2.i) as FocusController
        val topArrangement = Arrangements.TOP
        val start = Alignments.START
        val columnPolicy = ColumnPolicies.columnPolicy(topArrangement, start, core, 0)
        val keyHash = core.compoundKeyHash
        val localMap = core.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(core, modifier)
        val nodeFactory = NodeSetters.CONSTRUCTOR
        core.beginReusableNode()
        if (core.inserting) {
            core.createNode(nodeFactory)
        } else {
            core.useNode()
        }
        val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
        Updaters.set(core, setMeasurePolicy, columnPolicy)
        val setLocalMap = NodeSetters.SET_LOCAL_MAP
        Updaters.set(core, setLocalMap, localMap)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (core.inserting || core.rememberedValue() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, core, keyHash, setKeyHash)
        }
        val setModifier = NodeSetters.SET_MODIFIER
        Updaters.set(core, setModifier, materialized)
        val base = BaseModifier.EMPTY
        val fullWidth = androidx.compose.foundation.layout.e_2.d(base, 1.0f)
        val startPadding = Dimens.horizontalPadding(core)
        val endPadding = Dimens.horizontalPadding(core)
        val noPadding = 0f
        val headerModifier = androidx.compose.foundation.layout.d_2.j(fullWidth, startPadding, 16f, endPadding, noPadding)
        val spaceBetween = Arrangements.SPACE_BETWEEN
        val centerVertically = Alignments.CENTER_VERTICALLY
        // SPACE_BETWEEN pushes the title and the label column to opposite ends of the header row.
        val headerPolicy = RowPolicies.rowPolicy(spaceBetween, centerVertically, core, 6)
        val headerKeyHash = core.compoundKeyHash
        val headerLocalMap = core.currentLocalMap()
        val headerMaterialized = ModifierMaterializer.materialize(core, headerModifier)
        core.beginReusableNode()
        if (core.inserting) {
            core.createNode(nodeFactory)
        } else {
            core.useNode()
        }
        Updaters.set(core, setMeasurePolicy, headerPolicy)
        Updaters.set(core, setLocalMap, headerLocalMap)
        if (core.inserting || core.rememberedValue() != headerKeyHash) {
            ComposeHelpers.applyKeyHash(headerKeyHash, core, headerKeyHash, setKeyHash)
        }
        Updaters.set(core, setModifier, headerMaterialized)
        if (!(1.0f > 0.0)) {
            Preconditions.illegalArgument("invalid weight; must be greater than zero")
        }
        // Weight 1.0 with fill true gives the title all the width the label column leaves free.
        val weightElement = LayoutWeightElement(1.0f, true)
        val title = item.title()
        val typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY
        Texts.text(
            title, weightElement, 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null,
            TypographyLocals.emphasized((core.consumeLocal(typographyLocal) as ThemeTypography).body), core, 0, 3120,
            55292
        )
        val labelPolicy = ColumnPolicies.columnPolicy(topArrangement, start, core, 0)
        val labelKeyHash = core.compoundKeyHash
        val labelLocalMap = core.currentLocalMap()
        val labelMaterialized = ModifierMaterializer.materialize(core, base)
        core.beginReusableNode()
        if (core.inserting) {
            core.createNode(nodeFactory)
        } else {
            core.useNode()
        }
        Updaters.set(core, setMeasurePolicy, labelPolicy)
        Updaters.set(core, setLocalMap, labelLocalMap)
        if (core.inserting || core.rememberedValue() != labelKeyHash) {
            ComposeHelpers.applyKeyHash(labelKeyHash, core, labelKeyHash, setKeyHash)
        }
        Updaters.set(core, setModifier, labelMaterialized)
        // Required questions show a caption from a string resource aligned to the end of the label
        // column; optional ones leave an empty replace group.
        if (item.isRequired()) {
            core.beginReplaceGroup(2052813419)
            val end = Alignments.END
            val alignElement = HorizontalAlignElement(end)
            Texts.text(
                StringResources.string(2132087102, core), alignElement, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false,
                0, 0, null, (core.consumeLocal(typographyLocal) as ThemeTypography).caption, core, 0, 0, 65532
            )
        } else {
            core.beginReplaceGroup(2050335527)
        }
        core.endGroup(false)
        // Only the presence of errorMessage() is checked: the caption drawn is a fixed string
        // resource in the error colour, not the message itself.
        if (item.errorMessage() != null) {
            core.beginReplaceGroup(2053152993)
            val padding = 4f
            val padded = androidx.compose.foundation.layout.d_2.i(0f, padding, 1, base)
            val colorsLocal = ColorLocals.LOCAL_COLORS
            val errorModifier = androidx.compose.foundation.layout.d_2.g(
                ModifierExtensions.withColor(padded, (core.consumeLocal(colorsLocal) as ThemeColors).errorColor()),
                padding
            )
            Texts.text(
                StringResources.string(2132087088, core), errorModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false,
                0, 0, null,
                TypeStyle.copy(
                    TypographyLocals.emphasized((core.consumeLocal(typographyLocal) as ThemeTypography).caption),
                    (core.consumeLocal(colorsLocal) as ThemeColors).errorColor(), 0L, null, null, null, 0L, null, null,
                    0, 0L, null, null, 16777214
                ),
                core, 0, 0, 65532
            )
        } else {
            core.beginReplaceGroup(2050335527)
        }
        core.endGroup(false)
        // These two closings end the label column and then the header row, in the reverse order of
        // their opening.
        core.endGroup(true)
        core.endGroup(true)
        val contentRowModifier = androidx.compose.foundation.layout.d_2.g(
            androidx.compose.foundation.layout.e_2.d(base, 1.0f), noPadding
        )
        val contentPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, core, 0)
        val contentKeyHash = core.compoundKeyHash
        val contentLocalMap = core.currentLocalMap()
        val contentMaterialized = ModifierMaterializer.materialize(core, contentRowModifier)
        core.beginReusableNode()
        if (core.inserting) {
            core.createNode(nodeFactory)
        } else {
            core.useNode()
        }
        Updaters.set(core, setMeasurePolicy, contentPolicy)
        Updaters.set(core, setLocalMap, contentLocalMap)
        if (core.inserting || core.rememberedValue() != contentKeyHash) {
            ComposeHelpers.applyKeyHash(contentKeyHash, core, contentKeyHash, setKeyHash)
        }
        Updaters.set(core, setModifier, contentMaterialized)
        val fieldModifier = androidx.compose.foundation.layout.e_2.d(
            androidx.compose.foundation.layout.d_2.i(Dimens.horizontalPadding(core), 0f, 2, base), 1.0f
        )
        // Types are tested in order and the first match wins; a question matching none of the six
        // branches throws from unmatchedBranch.
        if (item is TextItem) {
            core.beginReplaceGroup(1387212247)
            questionRow(item, fieldModifier, core, 0)
            core.endGroup(false)
        } else if (item is FileField) {
            core.beginReplaceGroup(53994987)
            fileMetadataSection(
                fileMetadataHelper, item, resumeHelper, fieldModifier,
                item.id == QuestionId.QUESTION_ID_RESUME.key(), core,
                ((flags shr 6) and 0x380) or (flags and 0xe)
            )
            core.endGroup(false)
        } else if (item is DateField) {
            core.beginReplaceGroup(1387226633)
            // (flags shr 3) and 0x380 moves datePickerHelper from slot 3 into slot 2, where
            // datePickerField expects it.
            datePickerField(item, fieldModifier, datePickerHelper, core, (flags shr 3) and 0x380)
            core.endGroup(false)
        } else if (item is MultiSelectItem) {
            core.beginReplaceGroup(1387230185)
            focusableBottomSheetItem(
                item, focusManager, onFocusChangedForBottomSheet, fieldModifier, core, (flags shr 9) and 0x380
            )
            core.endGroup(false)
        } else if (item is SelectItem) {
            core.beginReplaceGroup(1387240375)
            // More than two options opens a sheet from a button; two or fewer are listed inline.
            // Three options go to bottomSheetForChoice, while two, one or none go to
            // chipSelectionRow, which then draws that many radio rows.
            if (item.options.size > 2) {
                core.beginReplaceGroup(54801235)
                bottomSheetForChoice(item, onFocusChangedForBottomSheet, fieldModifier, core, (flags shr 12) and 0x70)
                core.endGroup(false)
            } else {
                core.beginReplaceGroup(55076577)
                chipSelectionRow(item, focusManager, fieldModifier, core, 0)
                core.endGroup(false)
            }
            core.endGroup(false)
        } else {
            if (item !is LegalNoticeCheckField) {
                throw GroupHelpers.unmatchedBranch(core, 1387211639, false)
            }
            core.beginReplaceGroup(1387255272)
            // 48 marks the second slot, the modifier, as static; only the item is compared inside
            // toggleSwitch.
            toggleSwitch(item, androidx.compose.foundation.layout.e_2.d(base, 1.0f), core, 48)
            core.endGroup(false)
        }
        // Closes the content row and then the question's outer column.
        core.endGroup(true)
        core.endGroup(true)
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup() ?: return
    scope.updateBlock = QuestionRestartLambda(
        fileMetadataHelper, item, error, datePickerHelper, resumeHelper, onFocusChangedForBottomSheet, modifier,
        changed, 1
    )
}

/**
 * Job header: a row with a 48-unit logo, a placeholder icon with a border when imageUrl is null or
 * the loaded image clipped to the button shape otherwise, followed by a column with the emphasized
 * headline title and a secondary-coloured caption subtitle.
 */
fun titleWithSubtitle(
    title: String,
    subtitle: String,
    imageUrl: String?,
    modifier: UiModifier,
    composer: Composer,
    changed: Int
) {
    val core = composer as ComposerCore
    core.beginRestartGroup(-1359914422)
    // The modifier is never compared here; its slot comes only from the caller, and jobInfoSection
    // marks it static. The three text inputs are always compared.
    val dirty = changed or (if (core.changedValue(title)) 4 else 2) or (if (core.changedValue(subtitle)) 32 else 16) or
        (if (core.changedValue(imageUrl)) 256 else 128)
    if (core.shouldRun(dirty and 1, (dirty and 0x493) != 1170)) {
        val topArrangement = Arrangements.TOP
        val start = Alignments.START
        val columnPolicy = ColumnPolicies.columnPolicy(topArrangement, start, core, 0)
        val keyHash = core.compoundKeyHash
        val localMap = core.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(core, modifier)
        val nodeFactory = NodeSetters.CONSTRUCTOR
        core.beginReusableNode()
        if (core.inserting) {
            core.createNode(nodeFactory)
        } else {
            core.useNode()
        }
        val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
        Updaters.set(core, setMeasurePolicy, columnPolicy)
        val setLocalMap = NodeSetters.SET_LOCAL_MAP
        Updaters.set(core, setLocalMap, localMap)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (core.inserting || core.rememberedValue() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, core, keyHash, setKeyHash)
        }
        val setModifier = NodeSetters.SET_MODIFIER
        Updaters.set(core, setModifier, materialized)
        val base = BaseModifier.EMPTY
        val fullWidth = androidx.compose.foundation.layout.e_2.d(base, 1.0f)
        val rowModifier = androidx.compose.foundation.layout.d_2.k(
            androidx.compose.foundation.layout.d_2.i(Dimens.horizontalPadding(core), 0f, 2, fullWidth), 0f, 12f, 0f,
            0f, 13
        )
        val rowAlignment = Alignments.TOP
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, rowAlignment, core, 54)
        val rowKeyHash = core.compoundKeyHash
        val rowLocalMap = core.currentLocalMap()
        val rowMaterialized = ModifierMaterializer.materialize(core, rowModifier)
        core.beginReusableNode()
        if (core.inserting) {
            core.createNode(nodeFactory)
        } else {
            core.useNode()
        }
        Updaters.set(core, setMeasurePolicy, rowPolicy)
        Updaters.set(core, setLocalMap, rowLocalMap)
        if (core.inserting || core.rememberedValue() != rowKeyHash) {
            ComposeHelpers.applyKeyHash(rowKeyHash, core, rowKeyHash, setKeyHash)
        }
        Updaters.set(core, setModifier, rowMaterialized)
        if (imageUrl == null) {
            core.beginReplaceGroup(-1017911350)
            ImageViews.icon(
                AppIcons.logoPlaceholder(), StringResources.string(2132087084, core),
                ModifierExtensions.border(
                    androidx.compose.foundation.layout.e_2.o(base, 48f), 0f,
                    (core.consumeLocal(ColorLocals.LOCAL_COLORS) as ThemeColors).placeholderBorderColor(),
                    (core.consumeLocal(ShapeLocals.LOCAL_SHAPES) as ThemeShapes).buttonShape
                ),
                null, null, 0f, null, core, 0, 120
            )
            core.endGroup(false)
        } else {
            core.beginReplaceGroup(-1017379235)
            // The request is built again on every run of the body from the current Context and
            // URL; it is not cached.
            val request = ImageRequestBuilder(core.consumeLocal(AndroidCompositionLocals_androidKt.b) as Context)
            request.data = imageUrl
            ImageRequests.configure(request)
            AsyncImages.asyncImage(
                request.build(), null,
                ClipModifiers.clip(
                    androidx.compose.foundation.layout.e_2.o(base, 48f),
                    (core.consumeLocal(ShapeLocals.LOCAL_SHAPES) as ThemeShapes).buttonShape
                ),
                null, null, null, null, ScaleModes.LOGO_SCALE, 0f, 0, null, core, 12582960, 0, 3960
            )
            core.endGroup(false)
        }
        val textColumnModifier = androidx.compose.foundation.layout.d_2.i(Dimens.horizontalPadding(core), 0f, 2, base)
        val textColumnPolicy = ColumnPolicies.columnPolicy(topArrangement, start, core, 0)
        val textKeyHash = core.compoundKeyHash
        val textLocalMap = core.currentLocalMap()
        val textMaterialized = ModifierMaterializer.materialize(core, textColumnModifier)
        core.beginReusableNode()
        if (core.inserting) {
            core.createNode(nodeFactory)
        } else {
            core.useNode()
        }
        Updaters.set(core, setMeasurePolicy, textColumnPolicy)
        Updaters.set(core, setLocalMap, textLocalMap)
        if (core.inserting || core.rememberedValue() != textKeyHash) {
            ComposeHelpers.applyKeyHash(textKeyHash, core, textKeyHash, setKeyHash)
        }
        Updaters.set(core, setModifier, textMaterialized)
        val titleAlign = HorizontalAlignElement(start)
        val typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY
        // dirty and 0xe forwards the title's slot into the text's first slot; the subtitle below
        // uses (dirty shr 3) and 0xe for its slot in bits 4..6.
        Texts.text(
            title, titleAlign, 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 2, 0, null,
            TypographyLocals.emphasized((core.consumeLocal(typographyLocal) as ThemeTypography).headline), core,
            dirty and 0xe, 3120, 55292
        )
        val subtitleAlign = HorizontalAlignElement(start)
        val subtitleStyle = TypographyLocals.emphasized((core.consumeLocal(typographyLocal) as ThemeTypography).caption)
        Texts.text(
            subtitle, subtitleAlign, (core.consumeLocal(ColorLocals.LOCAL_COLORS) as ThemeColors).secondaryColor(), 0L,
            null, null, 0L, null, 0, 0L, 2, false, 1, 0, null, subtitleStyle, core, (dirty shr 3) and 0xe, 3120, 55288
        )
        // Ends three nodes at once: the text column, the header row and the outer column.
        ComposeHelpers.endNodes(core, true, true, true)
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TitleRestartLambda(title, subtitle, imageUrl, modifier, changed, 0)
    }
}

/**
 * Rounded box on the container colour, padded inside and out by the horizontal padding, whose
 * centred content is LegalTextContent built around onClickLegalInfo.
 */
fun legalInfoLink(changed: Int, composer: Composer, modifier: UiModifier, onClickLegalInfo: Action0) {
    val core = composer as ComposerCore
    core.beginRestartGroup(-1432175921)
    // Slot 0 belongs to onClickLegalInfo and slot 1 to the modifier, although the callback is the
    // last parameter; jobInfoSection relies on this when it shifts the callback's bits into slot
    // 0.
    var dirty = if ((changed and 6) == 0) (if (core.changedInstance(onClickLegalInfo)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (core.changedValue(modifier)) 32 else 16)
    }
    if (core.shouldRun(dirty and 1, (dirty and 0x13) != 18)) {
        val boxModifier = androidx.compose.foundation.layout.d_2.g(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.d_2.g(modifier, Dimens.horizontalPadding(core)),
                (core.consumeLocal(ColorLocals.LOCAL_COLORS) as ThemeColors).containerColor(),
                (core.consumeLocal(ShapeLocals.LOCAL_SHAPES) as ThemeShapes).buttonShape
            ),
            Dimens.horizontalPadding(core)
        )
        val boxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false)
        val keyHash = core.compoundKeyHash
        val localMap = core.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(core, boxModifier)
        val nodeFactory = NodeSetters.CONSTRUCTOR
        core.beginReusableNode()
        if (core.inserting) {
            core.createNode(nodeFactory)
        } else {
            core.useNode()
        }
        Updaters.set(core, NodeSetters.SET_MEASURE_POLICY, boxPolicy)
        Updaters.set(core, NodeSetters.SET_LOCAL_MAP, localMap)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (core.inserting || core.rememberedValue() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, core, keyHash, setKeyHash)
        }
        Updaters.set(core, NodeSetters.SET_MODIFIER, materialized)
        ModifierExtensions.provideContent(
            ComposableBlocks.remember(1860032297, LegalTextContent(13, onClickLegalInfo), core), core, 6
        )
        core.endGroup(true)
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LegalRestartLambda(onClickLegalInfo, modifier, changed, 9)
    }
}

/**
 * Checkbox row for a legal notice. The checked state starts from the item's value and is toggled
 * through IndexedClickLambda, which captures the item and that state.
 */
fun toggleSwitch(item: LegalNoticeCheckField, modifier: UiModifier, composer: Composer, changed: Int) {
    val core = composer as ComposerCore
    core.beginRestartGroup(-1126269264)
    val dirty = (if (core.changedInstance(item)) 4 else 2) or changed
    if (core.shouldRun(dirty and 1, (dirty and 0x13) != 18)) {
        var checkedValue = core.rememberedValue()
        val empty = Composers.EMPTY
        if (checkedValue === empty) {
            // Seeded once by exact string comparison: "true" starts checked, while "TRUE", "false"
            // or null start unchecked.
            checkedValue = androidx.compose.runtime.f_2.j(item.value == "true")
            core.updateRememberedValue(checkedValue)
        }
        val checkedState: ValueState = checkedValue as StateHolder
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, core, 0)
        val keyHash = core.compoundKeyHash
        val localMap = core.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(core, modifier)
        val nodeFactory = NodeSetters.CONSTRUCTOR
        core.beginReusableNode()
        if (core.inserting) {
            core.createNode(nodeFactory)
        } else {
            core.useNode()
        }
        Updaters.set(core, NodeSetters.SET_MEASURE_POLICY, columnPolicy)
        Updaters.set(core, NodeSetters.SET_LOCAL_MAP, localMap)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (core.inserting || core.rememberedValue() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, core, keyHash, setKeyHash)
        }
        Updaters.set(core, NodeSetters.SET_MODIFIER, materialized)
        val toggleState = ToggleStates.fromBoolean(checkedState.getValue() as Boolean)
        val itemChanged = core.changedInstance(item)
        var clickValue = core.rememberedValue()
        if (itemChanged || clickValue === empty) {
            // Rebuilt only when the item instance changes; the state holder is cached for the life
            // of the slot, so the same one is captured each time.
            clickValue = IndexedClickLambda(10, item, checkedState)
            core.updateRememberedValue(clickValue)
        }
        CheckboxRows.checkboxRow(
            toggleState, clickValue as Action0, null, false, null, null, null,
            ComposableBlocks.remember(405776668, ItemContentLambda(20, item), core), core, 12582912, 124
        )
        core.endGroup(true)
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PairRestartLambda(item, modifier, changed, 28)
    }
}

/**
 * Wrapper around skillsBottomSheet for multi-select questions. It forwards item, modifier and
 * callback with their slots rearranged to skillsBottomSheet's parameter order.
 */
fun focusableBottomSheetItem(
    item: MultiSelectItem,
    localFocus: FocusController,
    onFocusChangedForBottomSheet: Action1,
    modifier: UiModifier,
    composer: Composer,
    changed: Int
) {
    val core = composer as ComposerCore
    core.beginRestartGroup(-1008150135)
    var dirty = if ((changed and 6) == 0) (if (core.changedInstance(item)) 4 else 2) or changed else changed
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (core.changedInstance(onFocusChangedForBottomSheet)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (core.changedValue(modifier)) 2048 else 1024)
    }
    if (core.shouldRun(dirty and 1, (dirty and 0x483) != 1154)) {
        // dirty and 0xe keeps item in slot 0, dirty and 0x380 keeps the callback in slot 2, and
        // (dirty shr 6) and 0x70 moves the modifier from slot 3 into slot 1.
        skillsBottomSheet(
            item, modifier, onFocusChangedForBottomSheet, core,
            (dirty and 0x380) or ((dirty and 0xe) or ((dirty shr 6) and 0x70))
        )
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ItemRestartLambda(item, localFocus, onFocusChangedForBottomSheet, modifier, changed, 19)
    }
}

/**
 * Upload flow for a file question. It caches a description of accepted types and maximum size, a
 * document launcher whose result lambda receives the helper, upload settings, a post-upload action
 * and a file-name holder, and a FileOpener over the launcher. An uploaded file shows
 * attachmentRow; otherwise labeledValueRow shows the description and the pick button.
 */
fun fileAttachmentSection(
    fileMetadataHelper: FileMetadataHelper,
    item: FileField,
    fileState: FileState,
    onRemoveFile: Action0,
    modifier: UiModifier,
    composer: Composer,
    changed: Int
) {
    val core = composer as ComposerCore
    core.beginRestartGroup(-3987417)
    var dirty: Int
    if ((changed and 6) == 0) {
        val helperChanged = if ((changed and 8) == 0) core.changedValue(fileMetadataHelper) else core.changedInstance(fileMetadataHelper)
        dirty = (if (helperChanged) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (core.changedInstance(item)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (core.changedValue(fileState)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (core.changedInstance(onRemoveFile)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (core.changedValue(modifier)) 16384 else 8192)
    }
    if (core.shouldRun(dirty and 1, (dirty and 0x2493) != 9362)) {
        // The four resource strings are read on every run but only enter the description on its
        // first build.
        val typesPrefix = StringResources.string(2132087091, core)
        val sizePrefix = StringResources.string(2132087092, core)
        val sizeUnit = StringResources.string(2132087093, core)
        val conjunction = StringResources.string(2132087085, core)
        var descriptionValue = core.rememberedValue()
        val empty = Composers.EMPTY
        // The description is built only when the slot is first written; later changes to
        // acceptedTypes, maxSize or the resource strings do not rebuild it while this slot lives.
        if (descriptionValue === empty) {
            val acceptedTypes = item.acceptedTypes
            val types = if (acceptedTypes != null) ImmutableLists.toImmutable(acceptedTypes) else null
            var sizeText = ""
            val typesText: String
            // Null or empty accepted types give an empty types text, so the description then holds
            // only the size part, or nothing.
            if (types != null && !types.isEmpty()) {
                val size = types.size
                val list: List<String> = types
                // "a, b and c": all but the last joined by commas, the last one after the conjunction.
                val joined: String = if (size > 2) {
                    CollectionUtils.joinToText(CollectionUtils.withoutLast(list), ", ", null, null, null, 62)
                } else {
                    CollectionUtils.firstItem(list)
                }
                // For three types pdf, doc and docx, joined is "pdf, doc" and the middle piece is
                // "pdf, doc", the conjunction and "docx" joined by spaces. Two types give the
                // first type, the conjunction and the last type; a single type gives it alone.
                // joinThree receives typesPrefix, that piece and ". ".
                typesText = ComposeHelpers.joinThree(
                    typesPrefix,
                    if (list.size > 1) {
                        CollectionUtils.joinToText(
                            ListBuilders.listOfItems(arrayOf(joined, conjunction, CollectionUtils.lastItem(list))),
                            " ", null, null, null, 62
                        )
                    } else {
                        joined
                    },
                    ". "
                )
            } else {
                typesText = ""
            }
            val maxSize = item.maxSize
            // Only a positive size adds text: 5 becomes "5.0" under the default locale (a locale
            // with comma decimals prints "5,0"), placed between the size prefix and the unit; zero
            // or a negative size leaves sizeText empty.
            if (maxSize != null) {
                val doubleValue = maxSize.toDouble()
                if (doubleValue > 0.0) {
                    sizeText = GroupHelpers.builderOf(
                        "", sizePrefix, " ", String.format(Locale.getDefault(), "%.1f", doubleValue), " "
                    ).append(sizeUnit).toString()
                }
            }
            descriptionValue = androidx.compose.runtime.f_2.j(typesText + sizeText)
            core.updateRememberedValue(descriptionValue)
        }
        val descriptionState: ValueState = descriptionValue as StateHolder
        val uploadSettings = item.uploadSettings
        val stateFlags = dirty and 0x380
        // 256 in bits 7..9 means fileState was reported different; it triggers a rebuild of both
        // the post-upload action here and the removal wrapper further down.
        val stateChanged = stateFlags == 256
        var postValue = core.rememberedValue()
        if (stateChanged || postValue === empty) {
            postValue = FileUploadedLambda(24, fileState)
            core.updateRememberedValue(postValue)
        }
        val postAction = postValue as Action1
        val shiftedFlags = dirty shl 6
        var fileNameValue = core.rememberedValue()
        if (fileNameValue === empty) {
            // The file-name holder starts empty and is captured by the result lambda; the
            // FileOpener below reads it for its name.
            fileNameValue = androidx.compose.runtime.f_2.j(null)
            core.updateRememberedValue(fileNameValue)
        }
        val fileNameState: ValueState = fileNameValue as StateHolder
        var scopeValue = core.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = Updaters.createScope(EmptyContext.INSTANCE, core)
            core.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as TaskScope
        val contextLocal = AndroidCompositionLocals_androidKt.b
        val context = core.consumeLocal(contextLocal) as Context
        val contract = DocumentContract(14)
        // The helper test reads the helper's slot shifted into bits 7..9: a "differs" slot, 4
        // becoming 256, rebuilds at once. An unchanged 2 becomes 128, and 128 xor 0x180 is 256,
        // not above 256, so there is no rebuild. Bit 8 set, giving 512, xors to 896 and makes the
        // instance comparison decide. Scope, Context, upload settings and post action changes also
        // rebuild the lambda.
        val resultInvalid = core.changedInstance(coroutineScope) or core.changedInstance(context) or
            ((((shiftedFlags and 0x380) xor 0x180) > 256 && core.changedInstance(fileMetadataHelper)) ||
                (shiftedFlags and 0x180) == 256) or
            core.changedInstance(uploadSettings) or core.changedValue(postAction)
        var resultValue = core.rememberedValue()
        if (resultInvalid || resultValue === empty) {
            val lambda = DocumentResultLambda(
                coroutineScope, context, fileMetadataHelper, uploadSettings, postAction, fileNameState, 2
            )
            core.updateRememberedValue(lambda)
            resultValue = lambda
        }
        val launcher = ActivityResults.rememberLauncher(contract, resultValue as Action1, core, 0)
        // The opener is rebuilt when the current file name or the launcher changes, so it always
        // carries the latest name for the open action and for attachmentRow.
        val fileName = fileNameState.getValue() as String?
        val launcherChanged = core.changedValue(launcher)
        val openerInvalid = core.changedValue(fileName) or launcherChanged
        var openerValue = core.rememberedValue()
        if (openerInvalid || openerValue === empty) {
            openerValue = FileOpener(launcher, fileNameState.getValue() as String?)
            core.updateRememberedValue(openerValue)
        }
        val fileOpener = openerValue as FileOpener
        val openContext = core.consumeLocal(contextLocal) as Context
        val focusManager = core.consumeLocal(s0_2.i) as FocusController
        val openInvalid = core.changedInstance(fileOpener) or core.changedInstance(openContext)
        var openValue = core.rememberedValue()
        if (openInvalid || openValue === empty) {
            openValue = IndexedClickLambda(7, fileOpener, openContext)
            core.updateRememberedValue(openValue)
        }
        val onOpenFileClick = openValue as Action0
        // The removal wrapper is rebuilt when onRemoveFile's slot reports 2048 or fileState's
        // reports 256.
        val removeInvalid = ((dirty and 0x1c00) == 2048) or (stateFlags == 256)
        var removeValue = core.rememberedValue()
        if (removeInvalid || removeValue === empty) {
            removeValue = IndexedClickLambda(8, onRemoveFile, fileState)
            core.updateRememberedValue(removeValue)
        }
        val onRemove = removeValue as Action0
        // The upload flag decides the view: true shows the attachment row with the opener's file
        // name; false shows the description and pick button. The 0x40 passed to labeledValueRow
        // makes it compare the opener by instance.
        if ((fileState.uploaded as SnapshotState).getValue() as Boolean) {
            core.beginReplaceGroup(1471590202)
            attachmentRow(item, fileOpener.fileName, onOpenFileClick, onRemove, core, (dirty shr 3) and 0xe)
            core.endGroup(false)
        } else {
            core.beginReplaceGroup(1471784665)
            labeledValueRow(
                descriptionState.getValue() as String, fileOpener, item, focusManager, modifier, core,
                ((dirty shl 3) and 0x380) or 0x40 or (0xe000 and dirty)
            )
            core.endGroup(false)
        }
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = FileRowRestartLambda(fileMetadataHelper, onRemoveFile, item, fileState, modifier, changed, 10)
    }
}

/**
 * Icon button with the shared buttonStyle content, the secondary colour and the icon shape,
 * vertically centred in its row and padded by 12.
 */
fun removeFileButton(onClick: Action0, composer: Composer, changed: Int) {
    val core = composer as ComposerCore
    core.beginRestartGroup(-764667178)
    val rowScope = RowScopeImpl.INSTANCE
    var dirty = if ((changed and 6) == 0) (if (core.changedValue(rowScope)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (core.changedInstance(onClick)) 32 else 16)
    }
    if (core.shouldRun(dirty and 1, (dirty and 0x13) != 18)) {
        val base = BaseModifier.EMPTY
        // (dirty shr 3) and 0xe moves onClick from slot 1 into slot 0, and 0x30000 marks slot 5,
        // the shared buttonStyle content, as static.
        IconButtons.iconButton(
            onClick,
            ClipModifiers.clip(
                androidx.compose.foundation.layout.d_2.g(rowScope.align(Alignments.CENTER_VERTICALLY, base), 12f),
                (core.consumeLocal(ShapeLocals.LOCAL_SHAPES) as ThemeShapes).iconShape
            ),
            false,
            IconButtons.colors((core.consumeLocal(ColorLocals.LOCAL_COLORS) as ThemeColors).secondaryColor(), 0L, core, 14),
            null, buttonStyle, core, ((dirty shr 3) and 0xe) or 0x30000, 20
        )
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = FlagRestartLambda(changed, false, onClick, 1)
    }
}

/**
 * Hosts a view through a_2.a with a factory lambda built from onClick and the item and a cached
 * update lambda; fileMetadataSection calls it only for the resume question.
 */
fun nativeAndroidView(item: FileField, modifier: UiModifier, onClick: Action0, composer: Composer, changed: Int) {
    val core = composer as ComposerCore
    core.beginRestartGroup(-301002416)
    var dirty = if ((changed and 6) == 0) (if (core.changedInstance(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (core.changedValue(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (core.changedInstance(onClick)) 256 else 128)
    }
    if (core.shouldRun(dirty and 1, (dirty and 0x93) != 146)) {
        val clickChanged = (dirty and 0x380) == 256
        val invalid = core.changedInstance(item) or clickChanged
        // The factory is rebuilt when the item instance changes or when onClick's slot reports
        // 256.
        var factoryValue = core.rememberedValue()
        val empty = Composers.EMPTY
        if (invalid || factoryValue === empty) {
            factoryValue = PairActionLambda(25, onClick, item)
            core.updateRememberedValue(factoryValue)
        }
        val factory = factoryValue as Action1
        var updateValue = core.rememberedValue()
        // AttachmentViewUpdate.INSTANCE is cached once and passed as the update lambda on every
        // run.
        if (updateValue === empty) {
            updateValue = AttachmentViewUpdate.INSTANCE
            core.updateRememberedValue(updateValue)
        }
        androidx.compose.ui.viewinterop.a_2.a(factory, modifier, updateValue as Action1, core, (dirty and 0x70) or 0x180, 0)
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = MultiRestartLambda(item, modifier, onClick, changed, 25)
    }
}

/**
 * Sheet content for a choice question: a SelectItem gets SingleChoiceSheet and a MultiSelectItem
 * gets MultiChoiceSheet, each with SheetSelectionLambda over the item and the callback; any other
 * question emits only an empty replace group.
 */
fun formItemContent(item: Question, onFocusChangedForBottomSheet: Action1, composer: Composer, changed: Int) {
    val core = composer as ComposerCore
    core.beginRestartGroup(-2083451880)
    val dirty = (if (core.changedValue(item)) 4 else 2) or changed or
        (if (core.changedInstance(onFocusChangedForBottomSheet)) 32 else 16)
    if (core.shouldRun(dirty and 1, (dirty and 0x13) != 18)) {
        val sheetModel = SheetModelMapper.toSheetModel(item)
        val isSelect = item is SelectItem
        val empty = Composers.EMPTY
        if (isSelect) {
            core.beginReplaceGroup(-742488140)
            // The cast requires SheetModelMapper to return a SingleChoiceModel for every
            // SelectItem; the multi-select branch below makes the same requirement of
            // MultiChoiceModel.
            val singleChoice = sheetModel as SingleChoiceModel
            // (dirty and 0xe) == 4 and (dirty and 0x70) == 32 mean the item and the callback were
            // reported different; either one rebuilds the selection lambda.
            val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
            var changeValue = core.rememberedValue()
            if (invalid || changeValue === empty) {
                changeValue = SheetSelectionLambda(item, onFocusChangedForBottomSheet, 0)
                core.updateRememberedValue(changeValue)
            }
            SingleChoiceSheet.content(singleChoice, changeValue as Action1, null, core, 0)
            core.endGroup(false)
        } else if (item is MultiSelectItem) {
            core.beginReplaceGroup(-742477406)
            val multiChoice = sheetModel as MultiChoiceModel
            val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
            var changeValue = core.rememberedValue()
            if (invalid || changeValue === empty) {
                changeValue = SheetSelectionLambda(item, onFocusChangedForBottomSheet, 1)
                core.updateRememberedValue(changeValue)
            }
            MultiChoiceSheet.content(multiChoice, changeValue as Action1, null, core, 0)
            core.endGroup(false)
        } else {
            core.beginReplaceGroup(-742467588)
            core.endGroup(false)
        }
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PairRestartLambda(item, onFocusChangedForBottomSheet, changed, 29)
    }
}

/**
 * Row for an uploaded file: the resolved error caption above a card with a secondary-coloured
 * border, clipped to the card shape, that holds the icon tile, the weighted file-name column and
 * the remove button.
 */
fun attachmentRow(
    item: FileField,
    fileName: String?,
    onOpenFileClick: Action0,
    onRemoveFile: Action0,
    composer: Composer,
    changed: Int
) {
    val core = composer as ComposerCore
    core.beginRestartGroup(-645773506)
    var dirty = if ((changed and 6) == 0) (if (core.changedInstance(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (core.changedValue(fileName)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (core.changedInstance(onOpenFileClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (core.changedInstance(onRemoveFile)) 2048 else 1024)
    }
    if (core.shouldRun(dirty and 1, (dirty and 0x493) != 1170)) {
        val horizontal = Dimens.horizontalPadding(core)
        val base = BaseModifier.EMPTY
        val columnModifier = androidx.compose.foundation.layout.d_2.i(horizontal, 0f, 2, base)
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, core, 0)
        val keyHash = core.compoundKeyHash
        val localMap = core.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(core, columnModifier)
        val nodeFactory = NodeSetters.CONSTRUCTOR
        core.beginReusableNode()
        if (core.inserting) {
            core.createNode(nodeFactory)
        } else {
            core.useNode()
        }
        val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
        Updaters.set(core, setMeasurePolicy, columnPolicy)
        val setLocalMap = NodeSetters.SET_LOCAL_MAP
        Updaters.set(core, setLocalMap, localMap)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (core.inserting || core.rememberedValue() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, core, keyHash, setKeyHash)
        }
        val setModifier = NodeSetters.SET_MODIFIER
        Updaters.set(core, setModifier, materialized)
        val error = item.error
        val errorText: CharSequence?
        if (error == null) {
            core.beginReplaceGroup(-836110713)
            core.endGroup(false)
            errorText = null
        } else {
            core.beginReplaceGroup(-719707974)
            val resources = (core.consumeLocal(AndroidCompositionLocals_androidKt.b) as Context).resources
            errorText = TextResources.resolve(error, resources)
            core.endGroup(false)
        }
        errorMessageText(errorText?.toString(), core, 6)
        val intrinsic = androidx.compose.foundation.layout.a_2.b(base, IntrinsicSizes.Min)
        val shapesLocal = ShapeLocals.LOCAL_SHAPES
        val rowModifier = ModifierExtensions.border(
            ClipModifiers.clip(intrinsic, (core.consumeLocal(shapesLocal) as ThemeShapes).cardShape), 0f,
            (core.consumeLocal(ColorLocals.LOCAL_COLORS) as ThemeColors).secondaryColor(),
            (core.consumeLocal(shapesLocal) as ThemeShapes).cardShape
        )
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, core, 0)
        val rowKeyHash = core.compoundKeyHash
        val rowLocalMap = core.currentLocalMap()
        val rowMaterialized = ModifierMaterializer.materialize(core, rowModifier)
        core.beginReusableNode()
        if (core.inserting) {
            core.createNode(nodeFactory)
        } else {
            core.useNode()
        }
        Updaters.set(core, setMeasurePolicy, rowPolicy)
        Updaters.set(core, setLocalMap, rowLocalMap)
        if (core.inserting || core.rememberedValue() != rowKeyHash) {
            ComposeHelpers.applyKeyHash(rowKeyHash, core, rowKeyHash, setKeyHash)
        }
        Updaters.set(core, setModifier, rowMaterialized)
        // 6 marks the tile's modifier slot static, which lets loadingSection skip once it has been
        // composed.
        loadingSection(androidx.compose.foundation.layout.e_2.c(base, 1.0f), core, 6)
        // 6 marks the row scope static, dirty and 0x70 passes the file name's slot on as the text
        // slot, and dirty and 0x380 keeps onOpenFileClick in slot 2.
        openFileLink((dirty and 0x70) or 6 or (dirty and 0x380), core, onOpenFileClick, fileName)
        // (dirty shr 6) and 0x70 moves onRemoveFile from slot 3 into slot 1 of removeFileButton,
        // and 6 marks its row scope static.
        removeFileButton(onRemoveFile, core, ((dirty shr 6) and 0x70) or 6)
        // Closes the card row and then the outer column.
        core.endGroup(true)
        core.endGroup(true)
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ItemRestartLambda(changed, 18, onOpenFileClick, item, fileName, onRemoveFile)
    }
}

/**
 * Main-intent text button with a resource string and 32 units of vertical padding applied to the
 * caller's modifier; jobInfoSection uses it as the submit button. Slot 0 is filled by the caller,
 * slot 1 holds onClick and slot 2 the modifier.
 */
fun outlinedActionButton(changed: Int, composer: Composer, modifier: UiModifier, onClick: Action0) {
    val core = composer as ComposerCore
    core.beginRestartGroup(-179736149)
    val dirty = (if (core.changedInstance(onClick)) 32 else 16) or changed or (if (core.changedValue(modifier)) 256 else 128)
    if (core.shouldRun(dirty and 1, (dirty and 0x93) != 146)) {
        val paddedModifier = androidx.compose.foundation.layout.d_2.i(0f, 32f, 1, modifier)
        val style = ButtonIntent.Main
        // (dirty shr 3) and 0xe moves onClick into the button's first slot, and 0x1b0000 marks
        // slots 5 and 6, the style and the constant true, as static.
        Buttons.textButton(
            onClick, StringResources.string(2132087107, core), paddedModifier, null, null, style, true, null, null,
            false, null, core, ((dirty shr 3) and 0xe) or 0x1b0000, 3992
        )
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ClickRestartLambda(onClick, modifier, changed, 22)
    }
}

/**
 * Multi-line counterpart of validatedTextField, used by questionRow when the item's multiline flag
 * is true. It shares the error, keyboard and done-action handling, and adds a cached no-op clear
 * action.
 */
fun optionalTextField(
    item: TextItem,
    label: String,
    modifier: UiModifier,
    onValueChange: Action1,
    composer: Composer,
    changed: Int
) {
    val core = composer as ComposerCore
    core.beginRestartGroup(-845563270)
    var dirty = if ((changed and 6) == 0) (if (core.changedInstance(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (core.changedValue(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (core.changedValue(modifier)) 256 else 128)
    }
    val flags = if ((changed and 0xc00) == 0) dirty or (if (core.changedInstance(onValueChange)) 2048 else 1024) else dirty
    if (core.shouldRun(flags and 1, (flags and 0x493) != 1170)) {
        val focusManager = core.consumeLocal(s0_2.i) as FocusController
        val keyboard = core.consumeLocal(s0_2.p) as e1_2
        val error = item.error
        val inputState = if (error != null) InputState.Error else null
        val errorText: CharSequence?
        if (error == null) {
            core.beginReplaceGroup(-191576255)
            core.endGroup(false)
            errorText = null
        } else {
            core.beginReplaceGroup(-837463872)
            val resources = (core.consumeLocal(AndroidCompositionLocals_androidKt.b) as Context).resources
            errorText = TextResources.resolve(error, resources)
            core.endGroup(false)
        }
        val errorMessage = errorText.toString()
        val keyboardOptions = KeyboardConfig(0, 0, 7, 119)
        // The done action is rebuilt when the label slot reports 32 or when the keyboard value,
        // the focus controller or the item instance changes.
        val invalid = ((flags and 0x70) == 32) or
            (core.changedValue(keyboard) or core.changedInstance(focusManager) or core.changedInstance(item))
        var doneAction = core.rememberedValue()
        val empty = Composers.EMPTY
        if (invalid || doneAction === empty) {
            val lambda = KeyboardDoneLambda(keyboard, focusManager, item, label, 0)
            core.updateRememberedValue(lambda)
            doneAction = lambda
        }
        val keyboardActions = KeyboardActionSet(doneAction as Action1, null, null, 62)
        val valueChanged = (flags and 0x1c00) == 2048
        var changeLambda = core.rememberedValue()
        if (valueChanged || changeLambda === empty) {
            changeLambda = ValueChangeLambda(onValueChange, 12)
            core.updateRememberedValue(changeLambda)
        }
        val onTextChange = changeLambda as Action1
        var clearValue = core.rememberedValue()
        // The clear action is a no-op cached once, so the same instance is passed on every run.
        if (clearValue === empty) {
            clearValue = NoOpLambda(2)
            core.updateRememberedValue(clearValue)
        }
        // The flags remap slots: (flags shr 3) and 0xe moves the label into slot 0, (flags shl 3)
        // and 0x1c00 moves the modifier from slot 2 into slot 3 where it sits in this call, and
        // 0x36180 marks slots 2, 4 and 5, the clear action and the two constant booleans, as
        // static.
        TextInputs.multiLineInput(
            label, onTextChange, clearValue as Action0, modifier, true, false, false, null, null, null, null,
            inputState, errorMessage, null, keyboardOptions, keyboardActions, 5, 0, null, core,
            ((flags shr 3) and 0xe) or 0x36180 or ((flags shl 3) and 0x1c00), 12779520, 806848
        )
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TextFieldRestartLambda(item, label, modifier, onValueChange, changed, 0)
    }
}

/**
 * Text question. The item's value, or an empty string when null, becomes the field's text. A focus
 * callback is attached to the modifier, and the field is either multi-line or single-line
 * depending on item.multiline.
 */
fun questionRow(item: TextItem, modifier: UiModifier, composer: Composer, changed: Int) {
    val core = composer as ComposerCore
    core.beginRestartGroup(-2142675496)
    val dirty = (if (core.changedInstance(item)) 4 else 2) or changed or (if (core.changedValue(modifier)) 32 else 16)
    if (core.shouldRun(dirty and 1, (dirty and 0x13) != 18)) {
        val value = item.value ?: ""
        var focusedValue = core.rememberedValue()
        val empty = Composers.EMPTY
        if (focusedValue === empty) {
            // The focused flag starts false and is captured with the item by the focus lambda,
            // which is rebuilt only when the item instance changes.
            focusedValue = androidx.compose.runtime.f_2.j(false)
            core.updateRememberedValue(focusedValue)
        }
        val focusedState = focusedValue as StateHolder
        val itemChanged = core.changedInstance(item)
        var focusValue = core.rememberedValue()
        if (itemChanged || focusValue === empty) {
            focusValue = PairActionLambda(26, item, focusedState)
            core.updateRememberedValue(focusValue)
        }
        val focusModifier = androidx.compose.ui.focus.a_2.b(modifier, focusValue as Action1)
        if (item.multiline) {
            core.beginReplaceGroup(-641235628)
            val multilineChanged = core.changedInstance(item)
            var changeValue = core.rememberedValue()
            if (multilineChanged || changeValue === empty) {
                changeValue = TextChangeLambda(item, 0)
                core.updateRememberedValue(changeValue)
            }
            // Only the item's slot is forwarded; label, modifier and callback slots stay 0, so the
            // field compares them itself. The single-line branch below does the same.
            optionalTextField(item, value, focusModifier, changeValue as Action1, core, dirty and 0xe)
            core.endGroup(false)
        } else {
            core.beginReplaceGroup(-641112651)
            val singleLineChanged = core.changedInstance(item)
            var changeValue = core.rememberedValue()
            if (singleLineChanged || changeValue === empty) {
                changeValue = TextChangeLambda(item, 1)
                core.updateRememberedValue(changeValue)
            }
            validatedTextField(item, value, focusModifier, changeValue as Action1, core, dirty and 0xe)
            core.endGroup(false)
        }
        // Runs every time this body runs, not only once: while prefillValue is non-null, onPrefill
        // receives it after the field has been composed, on each recomposition.
        val prefillValue = item.prefillValue
        if (prefillValue != null) {
            item.onPrefill.invoke(prefillValue)
        }
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TextQuestionRestartLambda(item, modifier, changed, 0)
    }
}
