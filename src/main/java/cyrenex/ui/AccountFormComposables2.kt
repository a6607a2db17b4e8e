/*
 * Builds the Compose pieces of an account form: a message dialog, fields that look like text
 * inputs but react only to taps, a title picker list, a birthdate date picker, a selection bottom
 * sheet, a professional-details section, and a few surface and row wrappers.
 * ProfessionalFieldsSection turns an ActivitySectorField and an AccountFocusField into display
 * strings and renders each one through ClickableValueRow. CancelDismissDialog and
 * ConfirmDismissDialog both delegate to MessageDialog, and ProfessionalIconRow delegates to
 * IconRow. Every function follows the same sequence: pack its arguments into a dirty bitmask, pass
 * that mask to impl.U, then either render or call impl.X, and finally store a lambda that captures
 * the original arguments on the scope returned by impl.u(). The object's ComposableLambda fields
 * are built once and shared as slot content.
 */
package cyrenex.ui

import android.content.res.Resources
import bottomsheets.BottomSheets
import buttons.ButtonContentLambda
import callbacks.CallbackLambda
import clicks.ClickLambda
import confirm.ConfirmLambda
import app.ui.support.ContactActions
import containers.Surfaces
import datepicker.DatePickerContentLambda
import datepicker.DatePickerOptionLambda
import datepicker.DatePickerRestartLambda
import app.compose.lambdas.DialogComponents
import fieldrestart.FieldRestartLambda
import formfields.TextFormField
import forms.FormContentLambda
import fr.ixvator.features.cyrenex.model.TitleUiModel
import fr.ixvator.features.cyrenex.model.form.AccountFocusField
import fr.ixvator.features.cyrenex.model.form.ActivitySectorField
import inputs.InputLambda
import labels.SectorLabelLambda
import layoutoutlines.LayoutOutlines
import app.accountinfo.action.ActivitySector
import professional.ProfessionalStatus
import restart.RestartLambda
import restartblocks.ModifierRestartLambda
import rowrestart.RowRestartLambda
import sectionrestart.SectionRestartLambda
import selection.SelectionRestartLambda
import sheetcontent.SheetBodyLambda
import sheetrestart.SheetRestartLambda
import sheets.SheetContentLambda
import app.ui.content.ComposeSlotLambda
import spacing.Spacers
import stringoutlines.GroupedStrings
import styles.ContentStyle
import surfacelambdas.SurfaceLambda
import textfields.FieldState
import textfields.TextFields
import texts.Texts
import theme.ColorLocals
import theme.ColorTokens
import theme.ShapeLocals
import theme.ShapeTokens
import theme.TypographyLocals
import theme.TypographyTokens
import themewrappers.ThemeWrappers
import titles.TitleContentLambda

/**
 * All fifteen ComposableLambda fields below are built once when the object initialises, so every
 * call shares the same instances instead of allocating new slot content.
 */
object AccountFormComposables2 {
    // Composable lambda singletons shared by the composables below.
    val messageDialogConfirmButton = androidx.compose.runtime.internal.ComposableLambda(SheetContentLambda(17), false, 1836019888)
    /**
     * Every field wraps either a SheetContentLambda or a FormContentLambda with its own index and
     * passes false and a distinct integer; their bodies live in those lambda classes.
     */
    val priorityIconContent = androidx.compose.runtime.internal.ComposableLambda(SheetContentLambda(18), false, 16442922)
    val richTooltipContent = androidx.compose.runtime.internal.ComposableLambda(FormContentLambda(12), false, -2007392205)
    val birthdatePlaceholderContent = androidx.compose.runtime.internal.ComposableLambda(SheetContentLambda(19), false, 318817531)
    val birthdateChipContent = androidx.compose.runtime.internal.ComposableLambda(SheetContentLambda(20), false, 656470853)
    val clickableTextFieldSlot = androidx.compose.runtime.internal.ComposableLambda(FormContentLambda(13), false, 1099107961)
    val labelContent = androidx.compose.runtime.internal.ComposableLambda(SheetContentLambda(21), false, 1537236993)
    val professionalRowContent = androidx.compose.runtime.internal.ComposableLambda(SheetContentLambda(22), false, -1411276012)
    val valueContent = androidx.compose.runtime.internal.ComposableLambda(FormContentLambda(14), false, 1776606530)
    val captionContent = androidx.compose.runtime.internal.ComposableLambda(FormContentLambda(15), false, 9869318)
    val closeBarContent = androidx.compose.runtime.internal.ComposableLambda(FormContentLambda(16), false, 1022032868)
    val activitySectorFieldContent = androidx.compose.runtime.internal.ComposableLambda(FormContentLambda(17), false, 1076399495)
    val pointOfInterestFieldContent = androidx.compose.runtime.internal.ComposableLambda(FormContentLambda(18), false, -515056272)
    val selectedContent = androidx.compose.runtime.internal.ComposableLambda(FormContentLambda(19), false, 1353236016)
    val themedSurfaceContent = androidx.compose.runtime.internal.ComposableLambda(SheetContentLambda(23), false, -1359181269)

    /**
     * Shows an alert dialog whose title is the given text. onDismiss is wired only into the
     * dismiss button content; the dialog's own dismiss request uses a cached CallbackLambda(2).
     */
    fun MessageDialog(changed: Int, composer: androidx.compose.runtime.Composer, onDismiss: () -> Unit, title: String) {
        val impl = composer as L0.o_2
        impl.g0(1819118072)
        // Each parameter gets a two-bit slot in dirty: 0x6 for title, 0x30 for onDismiss. A slot
        // is filled only when the caller left it at zero, with 4 if impl.g(title) is true and 2
        // otherwise (32 or 16 for onDismiss).
        var dirty = if ((changed and 6) == 0) (if (impl.g(title)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.i(onDismiss)) 32 else 16)
        }
        // Mask 0x13 keeps bit 0 plus the low bit of each slot. Example: changed = 0 with both
        // checks false gives 2 | 16 = 18, so the second argument is false; any 4, 32 or bit 0
        // makes it true.
        if (impl.U(dirty and 1, (dirty and 0x13) != 18)) {
            val elevation = 0f
            // The request lambda is built only when the value read back is Composer's empty
            // marker, so the same CallbackLambda(2) instance is reused on later passes.
            var dismissRequest = impl.P()
            if (dismissRequest === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                dismissRequest = CallbackLambda(2)
                impl.p0(dismissRequest)
            }
            val onDismissRequest = dismissRequest as () -> Unit
            val dismissButton = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1005366254, true, ButtonContentLambda(16, onDismiss), impl, 54)
            val titleContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-240614197, true, TitleContentLambda(title, 1), impl, 54)
            // Arguments in order: the cached dismiss request, the shared
            // messageDialogConfirmButton, the onDismiss button, the title content and zero
            // elevation. The trailing integers are fixed flag words.
            DialogComponents.alertDialog(onDismissRequest, messageDialogConfirmButton, null, dismissButton, null, titleContent, null,
                0L, 0L, 0L, 0L, elevation, null, impl, 1575990, 384, 12212)
        } else {
            impl.X()
        }
        // When a scope exists, the RestartLambda captures title, onDismiss and the caller's
        // original changed value, not dirty, so a later run repeats the same comparisons.
        val scope = impl.u()
        if (scope != null) {
            scope.d = RestartLambda(title, onDismiss, changed, 6)
        }
    }

    /**
     * Renders a text field that shows field.value and field.errorRes, with a full-size transparent
     * click target laid over it, followed by a 24f spacer. The modifier argument is not applied
     * when rendering.
     */
    fun ClickableTextField(
        field: TextFormField,
        onValueChange: (String) -> Unit,
        onClick: () -> Unit,
        label: String,
        modifier: androidx.compose.ui.Modifier?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val impl = composer as L0.o_2
        impl.g0(-322998458)
        val columnScope = l0.C.a
        // Slot 0 compares the fixed l0.C.a value, not a parameter, so field, onValueChange,
        // onClick and label occupy slots 0x30, 0x180, 0xc00 and 0x6000.
        var dirty = if ((changed and 6) == 0) (if (impl.g(columnScope)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.i(field)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.i(onValueChange)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.i(onClick)) 2048 else 1024)
        }
        // 0x30000 is set unconditionally, so the modifier slot never takes part in the comparison.
        // Mask 0x12493 yields 74898 only when every compared slot reported its low value and bit 0
        // is clear.
        dirty = (if ((changed and 0x6000) == 0) dirty or (if (impl.g(label)) 16384 else 8192) else dirty) or 0x30000
        val resolvedModifier: androidx.compose.ui.Modifier?
        if (impl.U(dirty and 1, (dirty and 0x12493) != 74898)) {
            val companion = Y0.o_2.b
            val fillWidth = androidx.compose.foundation.layout.e_2.d(companion, 1.0f)
            val boxPolicy = l0.u_2.d(Y0.c_2.a, false)
            val keyHash = impl.P
            val locals = impl.m()
            val materialized = Oy.k_2.q(impl, fillWidth)
            val factory = x1.k_2.b
            impl.i0()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.s0()
            }
            L0.w_2.w(impl, x1.k_2.f, boxPolicy)
            L0.w_2.w(impl, x1.k_2.e, locals)
            val setKeyHash = x1.k_2.g
            if (impl.O || impl.P() != keyHash) {
                LayoutOutlines.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            L0.w_2.w(impl, x1.k_2.d, materialized)
            // This modifier chain and the focus listener below are attached to the text field
            // itself; the outer box keeps its own chain built from fillWidth.
            val focusable = androidx.compose.foundation.a_2.j(androidx.compose.foundation.layout.e_2.d(companion, 1.0f), true, 2)
            var focusListener = impl.P()
            if (focusListener === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                focusListener = InputLambda(23)
                impl.p0(focusListener)
            }
            val fieldModifier = androidx.compose.ui.focus.b.a(focusable, focusListener as (Any?) -> Unit)
            // A null value is shown as an empty string, so the field is never given null.
            val value = field.value ?: ""
            val errorRes = field.errorRes as Int?
            var errorText: String? = null
            // A non-null errorRes sets both the Error state and a resolved message. With errorRes
            // null, state and errorText both stay null and the field renders without an error.
            val state = if (errorRes != null) FieldState.Error else null
            // The two branches use different keys, 1716470998 and 1716470999, so the no-error and
            // error cases are kept apart.
            if (errorRes == null) {
                impl.e0(1716470998)
                impl.q(false)
            } else {
                errorText = GroupedStrings.groupedString(impl, 1716470999, errorRes, impl, false)
            }
            // The packed flags move slots into the callee's layout. Example: the onValueChange
            // bits 0x180 shifted right by 3 become 0x30, the second argument's slot, and the label
            // bits 0x6000 shifted left by 6 become 0x180000, the seventh argument's slot.
            TextFields.textField(value, onValueChange, fieldModifier, false, true, false, label, null, null, null, clickableTextFieldSlot,
                null, state, errorText, null, null, null, null, impl,
                ((dirty shr 3) and 0x70) or 0x6000 or ((dirty shl 6) and 0x380000), 6, 248744)
            // Transparent overlay that makes the whole field clickable.
            l0.u_2.a(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.b.a.b(companion), false, null, null,
                onClick, 7), impl, 0)
            impl.q(true)
            // Passes through only slot 0 (dirty and 0xe), which holds the l0.C.a comparison
            // result, together with a fixed 0x30.
            Spacers.verticalSpacer(columnScope, 24f, impl, (dirty and 0xe) or 0x30)
            // After a render pass the stored lambda receives this base value rather than the
            // caller's modifier. The caller's modifier is carried forward only when the else
            // branch runs.
            resolvedModifier = companion
        } else {
            impl.X()
            // In this branch the caller's modifier is kept unchanged for the stored lambda.
            resolvedModifier = modifier
        }
        val scope = impl.u()
        if (scope != null) {
            scope.d = FieldRestartLambda(field, onValueChange, onClick, label, resolvedModifier, changed, 27)
        }
    }

    /**
     * Shows a header text and then one TitleItem for every TitleUiModel entry, in declaration
     * order, each forwarding its tap to onSelectItem.
     */
    fun TitleSelectionContent(changed: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?, onSelectItem: (TitleUiModel) -> Unit) {
        val impl = composer as L0.o_2
        impl.g0(12379823)
        // onSelectItem is always compared here, whatever changed already holds, and 0x30 marks the
        // modifier slot as fixed.
        val dirty = changed or (if (impl.i(onSelectItem)) 4 else 2) or 0x30
        val resolvedModifier: androidx.compose.ui.Modifier?
        if (impl.U(dirty and 1, (dirty and 0x13) != 18)) {
            val companion = Y0.o_2.b
            val fillWidth = androidx.compose.foundation.layout.e_2.d(companion, 1.0f)
            val spacing = 16f
            val padded = androidx.compose.foundation.layout.d_2.g(fillWidth, spacing)
            val columnPolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, impl, 0)
            val keyHash = impl.P
            val locals = impl.m()
            val materialized = Oy.k_2.q(impl, padded)
            val factory = x1.k_2.b
            impl.i0()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.s0()
            }
            L0.w_2.w(impl, x1.k_2.f, columnPolicy)
            L0.w_2.w(impl, x1.k_2.e, locals)
            val setKeyHash = x1.k_2.g
            if (impl.O || impl.P() != keyHash) {
                LayoutOutlines.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            L0.w_2.w(impl, x1.k_2.d, materialized)
            val headerModifier = androidx.compose.foundation.layout.e_2.d(companion, 1.0f)
            // The header is a fixed string resource drawn in the typography's titleStyle, filling
            // a width modifier of its own.
            Texts.text(Fg0.g_2.r(2132083204, impl), headerModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (impl.k(TypographyLocals.localTypography) as TypographyTokens).titleStyle, impl, 48, 0, 65532)
            Spacers.verticalSpacer(l0.C.a, spacing, impl, 54)
            impl.e0(418685900)
            // There is no filtering here; TitleItem itself skips entries whose label is empty.
            for (model in TitleUiModel.entries) {
                // Shifting left by 3 moves the onSelectItem bits from slot 0x6 into TitleItem's
                // 0x30 slot. Example: 4 becomes 32, which is the value TitleItem's click-handler
                // check looks for.
                TitleItem(model, onSelectItem, null, impl, (dirty shl 3) and 0x70)
            }
            impl.q(false)
            impl.q(true)
            resolvedModifier = companion
        } else {
            impl.X()
            resolvedModifier = modifier
        }
        val scope = impl.u()
        if (scope != null) {
            scope.d = SelectionRestartLambda(onSelectItem, resolvedModifier, changed, 10)
        }
    }

    /**
     * Draws one clickable title row made of a ContactActions Outline element, a 16f spacer, the
     * label in bodyStyle and another 16f spacer. Tapping the row calls onSelectItem with this
     * model.
     */
    fun TitleItem(model: TitleUiModel, onSelectItem: (TitleUiModel) -> Unit, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val impl = composer as L0.o_2
        impl.g0(-326154884)
        // The model is compared by its ordinal rather than by the object itself, and 0x180 marks
        // the modifier slot as fixed.
        var dirty = if ((changed and 6) == 0) changed or (if (impl.e(model.ordinal)) 4 else 2) else changed
        dirty = (if ((changed and 0x30) == 0) dirty or (if (impl.i(onSelectItem)) 32 else 16) else dirty) or 0x180
        val resolvedModifier: androidx.compose.ui.Modifier?
        if (impl.U(dirty and 1, (dirty and 0x93) != 146)) {
            val modelBits = dirty and 0xe
            // The label is resolved here only to test its length, and resolved a second time for
            // the text below.
            val labelLength = TitleLabels.label(model, impl).length
            val companion = Y0.o_2.b
            // Titles without a label are not displayed.
            if (labelLength > 0) {
                impl.e0(-1263892973)
                val fillWidth = androidx.compose.foundation.layout.e_2.d(companion, 1.0f)
                // The handler is rebuilt when onSelectItem's slot reports 32 or the model's slot
                // reports 4. Otherwise the earlier ClickLambda(26) that was read back stays in
                // use.
                val invalid = ((dirty and 0x70) == 32) or (modelBits == 4)
                var clickHandler = impl.P()
                if (invalid || clickHandler === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    clickHandler = ClickLambda(26, onSelectItem, model)
                    impl.p0(clickHandler)
                }
                val clickable = androidx.compose.foundation.a_2.e(fillWidth, false, null, null, clickHandler as () -> Unit, 7)
                val columnPolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, impl, 0)
                val keyHash = impl.P
                val locals = impl.m()
                val materialized = Oy.k_2.q(impl, clickable)
                val factory = x1.k_2.b
                impl.i0()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.s0()
                }
                L0.w_2.w(impl, x1.k_2.f, columnPolicy)
                L0.w_2.w(impl, x1.k_2.e, locals)
                val setKeyHash = x1.k_2.g
                if (impl.O || impl.P() != keyHash) {
                    LayoutOutlines.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                L0.w_2.w(impl, x1.k_2.d, materialized)
                ContactActions.content(null, ContentStyle.Outline, null, impl, 48, 13)
                val spacing = 16f
                val columnScope = l0.C.a
                Spacers.verticalSpacer(columnScope, spacing, impl, 54)
                Texts.text(TitleLabels.label(model, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    (impl.k(TypographyLocals.localTypography) as TypographyTokens).bodyStyle, impl, 0, 0, 65534)
                Spacers.verticalSpacer(columnScope, spacing, impl, 54)
                impl.q(true)
            } else {
                impl.e0(-1266870554)
            }
            impl.q(false)
            resolvedModifier = companion
        } else {
            impl.X()
            resolvedModifier = modifier
        }
        val scope = impl.u()
        if (scope != null) {
            // The stored lambda receives the model, the callback, the resolved modifier, false,
            // the original changed value and the index 2.
            scope.d = ItemRestartLambda(model, onSelectItem, resolvedModifier, false, changed, 2)
        }
    }

    /**
     * Renders a text field showing value, with an optional trailing content slot and a transparent
     * click overlay on top. Edits typed into the field go to a cached InputLambda(25), so the
     * displayed text changes only when the caller passes a new value.
     */
    fun ClickableValueRow(
        value: String,
        onClick: () -> Unit,
        label: String,
        modifier: androidx.compose.ui.Modifier?,
        content: Function2<androidx.compose.runtime.Composer, Int, Unit>?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val impl = composer as L0.o_2
        impl.g0(-1399912963)
        var dirty = if ((changed and 6) == 0) (if (impl.g(value)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.i(onClick)) 32 else 16)
        }
        // 0x6c00 fixes the modifier slot 0xc00 and the 0x6000 slot, so the comparison depends only
        // on value, onClick, label and content (slot 0x30000).
        dirty = (if ((changed and 0x180) == 0) dirty or (if (impl.g(label)) 256 else 128) else dirty) or 0x6c00
        // Because content is nullable, impl.i(content) also runs when it is null.
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (impl.i(content)) 131072 else 65536)
        }
        val resolvedModifier: androidx.compose.ui.Modifier?
        if (impl.U(dirty and 1, (0x12493 and dirty) != 74898)) {
            val boxPolicy = l0.u_2.d(Y0.c_2.a, false)
            val keyHash = impl.P
            val locals = impl.m()
            val companion = Y0.o_2.b
            val materialized = Oy.k_2.q(impl, companion)
            val factory = x1.k_2.b
            impl.i0()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.s0()
            }
            L0.w_2.w(impl, x1.k_2.f, boxPolicy)
            L0.w_2.w(impl, x1.k_2.e, locals)
            val setKeyHash = x1.k_2.g
            if (impl.O || impl.P() != keyHash) {
                LayoutOutlines.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            L0.w_2.w(impl, x1.k_2.d, materialized)
            val focusable = androidx.compose.foundation.a_2.j(androidx.compose.foundation.layout.e_2.d(companion, 1.0f), true, 2)
            var focusListener = impl.P()
            val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
            if (focusListener === empty) {
                focusListener = InputLambda(24)
                impl.p0(focusListener)
            }
            val fieldModifier = androidx.compose.ui.focus.b.a(focusable, focusListener as (Any?) -> Unit)
            impl.e0(-59307681)
            impl.q(false)
            // Both this change handler and the focus listener above are created only when the
            // read-back value is the Composer empty marker.
            var valueChange = impl.P()
            if (valueChange === empty) {
                valueChange = InputLambda(25)
                impl.p0(valueChange)
            }
            // Flag packing example: the label bits 0x180 shifted left by 12 give 0x180000, the
            // seventh argument's slot, and the content bits 0x30000 shifted right by 12 give 0x30
            // in the second flag word. Content is passed in the twelfth position, where
            // ClickableTextField passes null.
            TextFields.textField(value, valueChange as (String) -> Unit, fieldModifier, false, true, false, label, null, null, null, null,
                content, null, null, null, null, null, null, impl,
                (dirty and 0xe) or 0x6030 or ((dirty shl 12) and 0x380000), (dirty shr 12) and 0x70, 247720)
            // Transparent overlay that makes the whole field clickable.
            l0.u_2.a(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.b.a.b(companion), false, null, null,
                onClick, 7), impl, 0)
            impl.q(true)
            resolvedModifier = companion
        } else {
            impl.X()
            resolvedModifier = modifier
        }
        val scope = impl.u()
        if (scope != null) {
            scope.d = FieldRestartLambda(value, onClick, label, resolvedModifier, content, changed, 29)
        }
    }

    /**
     * Shows a date picker dialog seeded with selectedDateMillis. Its confirm slot pairs
     * onDateSelected with the picker state, and its dismiss slot calls onDismiss; the modifier
     * argument is not applied.
     */
    fun BirthdateDatePickerDialog(
        changed: Int,
        composer: androidx.compose.runtime.Composer,
        modifier: androidx.compose.ui.Modifier?,
        onDismiss: () -> Unit,
        onDateSelected: (Long?) -> Unit,
        selectedDateMillis: Long?,
    ) {
        val impl = composer as L0.o_2
        impl.g0(-979893213)
        // onDateSelected fills slot 0x6 and selectedDateMillis fills slot 0x180, while 0xc00 is
        // fixed. onDismiss is not compared, so its 0x30 bits come only from changed.
        val dirty = (if (impl.i(onDateSelected)) 4 else 2) or changed or (if (impl.g(selectedDateMillis)) 256 else 128) or 0xc00
        val resolvedModifier: androidx.compose.ui.Modifier?
        if (impl.U(dirty and 1, (dirty and 0x493) != 1170)) {
            // Shifting right by 6 moves the selectedDateMillis bits into the first slot. Example:
            // 256 becomes 4.
            val state = E0.A1_2.o(selectedDateMillis, DatePickerOptionLambda(2), impl, (dirty shr 6) and 0xe)
            val elevation = 0f
            var dismissRequest = impl.P()
            if (dismissRequest === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                dismissRequest = CallbackLambda(2)
                impl.p0(dismissRequest)
            }
            // The dialog's own dismiss request is the cached CallbackLambda(2), not onDismiss;
            // onDismiss runs only through the ButtonContentLambda(22) slot.
            E0.P0_2.a(dismissRequest as () -> Unit, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(937242065, true, ConfirmLambda(onDateSelected, state, 3), impl, 54),
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1507513871, true, ButtonContentLambda(22, onDismiss), impl, 54), null, elevation, null, null,
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1065366246, true, DatePickerContentLambda(state, 2), impl, 54), impl, 100863414)
            resolvedModifier = Y0.o_2.b
        } else {
            impl.X()
            resolvedModifier = modifier
        }
        val scope = impl.u()
        if (scope != null) {
            scope.d = DatePickerRestartLambda(onDateSelected, onDismiss, selectedDateMillis, resolvedModifier, changed, 2)
        }
    }

    /**
     * Renders IconRow using the shared professionalRowContent, always with the base modifier value
     * rather than the argument.
     */
    fun ProfessionalIconRow(modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val impl = composer as L0.o_2
        impl.g0(1397536209)
        // With 6 always set, (dirty and 3) equals 2 exactly when bit 0 of changed is clear.
        // Example: changed = 0 gives 6, and 6 and 3 = 2.
        val dirty = changed or 6
        var resolvedModifier = modifier
        if (impl.U(dirty and 1, (dirty and 3) != 2)) {
            val content = professionalRowContent
            val companion = Y0.o_2.b
            // 54 is 0x36, which fills both of IconRow's slots, 0x6 and 0x30, so IconRow runs no
            // comparisons of its own.
            IconRow(companion, content, impl, 54)
            resolvedModifier = companion
        } else {
            impl.X()
        }
        val scope = impl.u()
        if (scope != null) {
            scope.d = SurfaceLambda(changed, 15, resolvedModifier)
        }
    }

    /**
     * Wraps a SurfaceLambda built around the resolved modifier inside a surface whose own modifier
     * argument is null.
     */
    fun SurfaceContent(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?) {
        val impl = composer as L0.o_2
        impl.g0(-1636579840)
        // Bit 1 of defaults means the caller omitted the modifier. In that case the slot is marked
        // fixed and the modifier is replaced by the base value before use.
        val modifierDefault = defaults and 1
        val dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (impl.g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        var resolvedModifier = modifier
        if (impl.U(dirty and 1, (dirty and 3) != 2)) {
            if (modifierDefault != 0) {
                resolvedModifier = Y0.o_2.b
            }
            Surfaces.surface(null, null, 0L, 0L, 0.0f, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1850057788, true, SurfaceLambda(resolvedModifier), impl, 54), impl,
                1572864, 63)
        } else {
            impl.X()
        }
        val scope = impl.u()
        if (scope != null) {
            // The stored lambda receives defaults along with the resolved modifier, so a later run
            // repeats the same defaulting decision.
            scope.d = ModifierRestartLambda(resolvedModifier, changed, defaults, 24, 0.toByte())
        }
    }

    /**
     * Shows DialogComponents.closeTopBar with onClose and the shared closeBarContent. onClose is
     * never compared, so bit 4 of the mask comes only from changed.
     */
    fun CloseTopBar(changed: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?, onClose: () -> Unit) {
        val impl = composer as L0.o_2
        impl.g0(-1726663744)
        val dirty = changed or 6
        val resolvedModifier: androidx.compose.ui.Modifier?
        if (impl.U(dirty and 1, (dirty and 0x13) != 18)) {
            resolvedModifier = Y0.o_2.b
            DialogComponents.closeTopBar(onClose, resolvedModifier, null, null, null, null, null, null, null, false, closeBarContent,
                impl, 1769526, 924)
        } else {
            impl.X()
            resolvedModifier = modifier
        }
        val scope = impl.u()
        if (scope != null) {
            scope.d = CloseRestartLambda(resolvedModifier, onClose, changed, 0)
        }
    }

    /**
     * Shows a modal bottom sheet whose body is chosen by contentType and reports picks through
     * onSelectItem. onCancel goes straight to the sheet as its first argument and is not compared.
     */
    fun SelectionBottomSheet(
        contentType: SelectionContentType,
        onSelectItem: (Any?) -> Unit,
        onCancel: () -> Unit,
        modifier: androidx.compose.ui.Modifier?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val impl = composer as L0.o_2
        impl.g0(995385227)
        // contentType fills slot 0x6 and onSelectItem fills 0x30, while the modifier slot 0xc00 is
        // fixed. Mask 0x493 against 1170 also reads the 0x180 slot, which only changed can set.
        val dirty = (if (impl.g(contentType)) 4 else 2) or changed or (if (impl.i(onSelectItem)) 32 else 16) or 0xc00
        val resolvedModifier: androidx.compose.ui.Modifier?
        if (impl.U(dirty and 1, (dirty and 0x493) != 1170)) {
            // The sheet state is created here and passed to both the sheet and its body lambda, so
            // both work on the same instance.
            val sheetState = E0.q3_2.f(true, null, impl, 6, 2)
            val content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(367756639, true, SheetBodyLambda(contentType, sheetState, onSelectItem, 27), impl, 54)
            resolvedModifier = Y0.o_2.b
            BottomSheets.modalBottomSheet(onCancel, resolvedModifier, sheetState, null, false, content, impl, 196662, 24)
        } else {
            impl.X()
            resolvedModifier = modifier
        }
        val scope = impl.u()
        if (scope != null) {
            scope.d = SheetRestartLambda(changed, 29, contentType, onSelectItem, onCancel, resolvedModifier)
        }
    }

    /**
     * Renders the professional block: a ContactActions Outline element, a section title, then two
     * tappable value rows, one for the professional status and one for the points of interest.
     * Each row is separated by 24f spacers.
     */
    fun ProfessionalFieldsSection(
        activitySectorField: ActivitySectorField,
        onActivitySectorClick: () -> Unit,
        pointOfInterestField: AccountFocusField,
        onPointOfInterestClick: (AccountFocusField) -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val impl = composer as L0.o_2
        impl.g0(-672354556)
        // Slot 0 again compares the fixed l0.C.a value, which shifts the four real parameters to
        // slots 0x30 through 0x6000; mask 0x2493 against 9362 covers all of them.
        val columnScope = l0.C.a
        var dirty = if ((changed and 6) == 0) (if (impl.g(columnScope)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.i(activitySectorField)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.i(onActivitySectorClick)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.i(pointOfInterestField)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.i(onPointOfInterestClick)) 16384 else 8192)
        }
        if (impl.U(dirty and 1, (dirty and 0x2493) != 9362)) {
            val spacing = 24f
            // Every spacer reuses slot 0 plus a fixed 0x30 for the spacing argument.
            val spacerChanged = (dirty and 0xe) or 0x30
            Spacers.verticalSpacer(columnScope, spacing, impl, spacerChanged)
            ContactActions.content(null, ContentStyle.Outline, null, impl, 48, 13)
            Spacers.verticalSpacer(columnScope, spacing, impl, spacerChanged)
            Texts.text(Fg0.g_2.r(2132083224, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (impl.k(TypographyLocals.localTypography) as TypographyTokens).titleStyle, impl, 0, 0, 65534)
            Spacers.verticalSpacer(columnScope, spacing, impl, spacerChanged)
            // Looks up the professional status whose id matches the field's selection.
            val statusId = activitySectorField.statusId
            var status: ProfessionalStatus? = null
            // This is a linear scan of all statuses where the first matching id wins. A null
            // statusId never matches, so status stays null.
            for (candidate in ProfessionalStatus.values()) {
                val id = candidate.id
                if (statusId != null && id == statusId) {
                    status = candidate
                    break
                }
            }
            val statusLabel: String?
            if (status == null) {
                impl.e0(1613613111)
                impl.q(false)
                statusLabel = null
            } else {
                impl.e0(1613613112)
                statusLabel = Fg0.g_2.r(status.textId, impl)
                impl.q(false)
            }
            // Shifting right by 3 moves the onActivitySectorClick bits from slot 0x180 into
            // ClickableValueRow's onClick slot 0x30, and 0x30000 fixes the content slot.
            ClickableValueRow(statusLabel ?: "", onActivitySectorClick, Fg0.g_2.r(2132083202, impl), null,
                activitySectorFieldContent, impl, ((dirty shr 3) and 0x70) or 0x30000)
            val resources: Resources = We.A7_2.d(impl)
            Spacers.verticalSpacer(columnScope, spacing, impl, spacerChanged)
            val selectedIds = pointOfInterestField.selected
            // Filtering walks ActivitySector.entries, so the result follows enum order, not the
            // order of selectedIds. Unknown ids are dropped, and repeated ids do not repeat a
            // sector.
            val selectedSectors = if (selectedIds != null) {
                ActivitySector.entries.filterTo(ArrayList()) { selectedIds.contains(it.id) }
            } else {
                null
            }
            val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
            var joinedLabels: String? = null
            if (selectedSectors == null) {
                impl.e0(1614082048)
            } else {
                impl.e0(-1887595487)
                val resourcesChanged = impl.i(resources)
                var labelTransform = impl.P()
                // The label transform is rebuilt when impl.i(resources) reports true, so labels
                // are resolved against the current Resources.
                if (resourcesChanged || labelTransform === empty) {
                    labelTransform = SectorLabelLambda(4, resources)
                    impl.p0(labelTransform)
                }
                // Labels are joined with ", ". Example: two matched sectors give "first, second",
                // and an empty match list gives "".
                joinedLabels = selectedSectors.joinToString(", ", transform = labelTransform as (ActivitySector) -> CharSequence)
            }
            impl.q(false)
            // A null selection and an empty match both display as an empty string.
            val pointsOfInterest = joinedLabels ?: ""
            // The click lambda is rebuilt when the callback's slot reports 16384 or impl.i returns
            // true for the field, so it always captures the current field.
            val invalid = ((0xe000 and dirty) == 16384) or impl.i(pointOfInterestField)
            var pointClick = impl.P()
            if (invalid || pointClick === empty) {
                pointClick = ClickLambda(27, onPointOfInterestClick, pointOfInterestField)
                impl.p0(pointClick)
            }
            // 196608 is 0x30000, which fixes only the content slot; every other argument is
            // compared inside ClickableValueRow.
            ClickableValueRow(pointsOfInterest, pointClick as () -> Unit, Fg0.g_2.r(2132083225, impl), null,
                pointOfInterestFieldContent, impl, 196608)
        } else {
            impl.X()
        }
        val scope = impl.u()
        if (scope != null) {
            scope.d = SectionRestartLambda(changed, 22, onActivitySectorClick, activitySectorField, pointOfInterestField,
                onPointOfInterestClick)
        }
    }

    /**
     * Wraps a button content lambda bound to onClose in ThemeWrappers.themed. onClose is compared
     * while the modifier slot is fixed by 0x30, and the base value replaces the modifier after
     * rendering.
     */
    fun ThemedCloseContent(changed: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?, onClose: () -> Unit) {
        val impl = composer as L0.o_2
        impl.g0(-1541581442)
        val dirty = (if (impl.i(onClose)) 4 else 2) or changed or 0x30
        var resolvedModifier = modifier
        if (impl.U(dirty and 1, (dirty and 0x13) != 18)) {
            ThemeWrappers.themed(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2101659404, true, ButtonContentLambda(onClose), impl, 54), impl, 384, 3)
            resolvedModifier = Y0.o_2.b
        } else {
            impl.X()
        }
        val scope = impl.u()
        if (scope != null) {
            scope.d = CloseRestartLambda(onClose, resolvedModifier, changed, 1)
        }
    }

    /**
     * Draws a surface with the caller's modifier, the theme's surfaceShape and surfaceColor(), and
     * the shared themedSurfaceContent.
     */
    fun ThemedSurface(modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val impl = composer as L0.o_2
        impl.g0(2003296743)
        val dirty = (if (impl.g(modifier)) 4 else 2) or changed
        if (impl.U(dirty and 1, (dirty and 3) != 2)) {
            // (dirty and 0xe) forwards the modifier's comparison result to the surface's first
            // slot.
            Surfaces.surface(modifier, (impl.k(ShapeLocals.localShapes) as ShapeTokens).surfaceShape,
                (impl.k(ColorLocals.localColors) as ColorTokens).surfaceColor(), 0L, 0.0f, null, themedSurfaceContent, impl,
                (dirty and 0xe) or 0x180000, 56)
        } else {
            impl.X()
        }
        val scope = impl.u()
        if (scope != null) {
            scope.d = SurfaceLambda(changed, 17, modifier)
        }
    }

    /**
     * Lays out a row containing a coloured bar, a 16f spacer and then the given content, using the
     * caller's modifier for the row.
     */
    fun IconRow(modifier: androidx.compose.ui.Modifier?, content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) {
        val impl = composer as L0.o_2
        impl.g0(-1358438783)
        var dirty = if ((changed and 6) == 0) (if (impl.g(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.i(content)) 32 else 16)
        }
        if (impl.U(dirty and 1, (dirty and 0x13) != 18)) {
            val centerVertically = Y0.c_2.k
            // The row policy depends only on fixed values, and the 48 passed with it marks those
            // inputs as unchanged.
            val rowPolicy = l0.C0_2.a(l0.o_2.a, centerVertically, impl, 48)
            val keyHash = impl.P
            val locals = impl.m()
            val materialized = Oy.k_2.q(impl, modifier)
            val factory = x1.k_2.b
            impl.i0()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.s0()
            }
            L0.w_2.w(impl, x1.k_2.f, rowPolicy)
            L0.w_2.w(impl, x1.k_2.e, locals)
            val setKeyHash = x1.k_2.g
            if (impl.O || impl.P() != keyHash) {
                LayoutOutlines.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            L0.w_2.w(impl, x1.k_2.d, materialized)
            // Thin vertical indicator bar before the content.
            l0.u_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.e_2.s(androidx.compose.foundation.layout.e_2.f(Y0.o_2.b,
                44f), 1f), (impl.k(ColorLocals.localColors) as ColorTokens).indicatorColor(), f1.P_2.a), impl, 0)
            Spacers.horizontalSpacer(l0.G0_2.a, 16f, impl, 54)
            // Shifting right by 3 moves the content's bits from slot 0x30 into slot 0x6 for the
            // content call.
            androidx.camera.core.impl.c_2.z((dirty shr 3) and 0xe, content, impl, true)
        } else {
            impl.X()
        }
        val scope = impl.u()
        if (scope != null) {
            scope.d = RowRestartLambda(modifier, content, changed, 4, 0.toByte())
        }
    }

    /**
     * Shows MessageDialog with a fixed string resource as its title, forwarding onDismiss.
     */
    fun CancelDismissDialog(onDismiss: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        val impl = composer as L0.o_2
        impl.g0(-173962267)
        val dirty = if ((changed and 6) == 0) (if (impl.i(onDismiss)) 4 else 2) or changed else changed
        if (impl.U(dirty and 1, (dirty and 3) != 2)) {
            // The onDismiss bits move from slot 0x6 to MessageDialog's 0x30 slot. Example: 4
            // shifted left by 3 becomes 32.
            MessageDialog((dirty shl 3) and 0x70, impl, onDismiss, Fg0.g_2.r(2132083246, impl))
        } else {
            impl.X()
        }
        val scope = impl.u()
        if (scope != null) {
            scope.d = ComposeSlotLambda(changed, false, onDismiss, 11)
        }
    }

    /**
     * Same as CancelDismissDialog except for a different title resource and a different index in
     * the stored lambda.
     */
    fun ConfirmDismissDialog(onDismiss: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        val impl = composer as L0.o_2
        impl.g0(-88457693)
        val dirty = if ((changed and 6) == 0) (if (impl.i(onDismiss)) 4 else 2) or changed else changed
        if (impl.U(dirty and 1, (dirty and 3) != 2)) {
            MessageDialog((dirty shl 3) and 0x70, impl, onDismiss, Fg0.g_2.r(2132083247, impl))
        } else {
            impl.X()
        }
        val scope = impl.u()
        if (scope != null) {
            scope.d = ComposeSlotLambda(changed, false, onDismiss, 10)
        }
    }
}
