/*
 * Supplies the composable content for a category form screen and for the options sheet it can
 * open, with `kind` choosing which. Kind 1 remembers eight handler objects, each wrapping
 * `onAction` with its own integer, and hands them to CategoryFormContent. When
 * `model.isBottomSheetVisible` is true, it then shows BottomSheet, whose content is a kind-0
 * SheetLambda built from the same four values. Kind 0 renders OptionsSheetContent only when
 * `model.sheet` is an OptionsSheet with non-null options, using a SheetItemHandler remembered
 * against `callback`, `theme` and `onAction`.
 */
package app.coroutines15

import T0.f_2
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import app.clicks.ClickHandler
import app.handlers.ValueChangeHandler
import app.selection.SelectionHandler
import app.sheet.SheetItemHandler
import app.ui.dialog.BottomSheet
import category.screen.CategoryScreenState
import category.screen.OptionsSheet
import kotlinx.coroutines.CoroutineScope

// kind 0 renders the BottomSheet content, kind 1 the FormTemplate content.
class SheetLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by which constructor runs and read once per invoke to pick a branch.
     */
    val kind: Int
    val model: CategoryScreenState
    val callback: CoroutineScope
    val theme: SheetState
    val onAction: (Any?) -> Unit

    /**
     * This parameter order, with the scope second, gives kind 0; the overload below takes the same
     * types in another order and gives kind 1.
     */
    constructor(
        model: CategoryScreenState,
        callback: CoroutineScope,
        theme: SheetState,
        onAction: (Any?) -> Unit
    ) {
        kind = 0
        this.model = model
        this.callback = callback
        this.theme = theme
        this.onAction = onAction
    }

    constructor(
        model: CategoryScreenState,
        onAction: (Any?) -> Unit,
        theme: SheetState,
        callback: CoroutineScope
    ) {
        kind = 1
        this.model = model
        this.onAction = onAction
        this.theme = theme
        this.callback = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // No receiver is involved, so only the low bit and bit 16 are masked: execution is
                // requested unless those bits together equal 16.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val optionsSheet = model.sheet as? OptionsSheet
                    val options = optionsSheet?.options
                    // Distinct replace-group keys for the empty and non-empty cases stop slots
                    // written by one case from being read by the other when options appear or
                    // disappear; the single endReplaceGroup below closes whichever group was
                    // started.
                    if (options == null) {
                        composer.startReplaceGroup(1877020493)
                    } else {
                        composer.startReplaceGroup(1877020494)
                        // Using `or` rather than `||` makes all three `changed` calls run every
                        // time, keeping the count of slots consumed fixed; short-circuiting would
                        // shift the remembered value read next.
                        val invalid = composer.changedInstance(callback) or composer.changed(theme) or
                            composer.changed(onAction)
                        var onOptionSelected = composer.rememberedValue()
                        if (invalid || onOptionSelected == Composer.Empty) {
                            onOptionSelected = SheetItemHandler(callback, theme, onAction, 2)
                            composer.updateRememberedValue(onOptionSelected)
                        }
                        OptionsSheetContent(48, options, composer, null, onOptionSelected as Function1<Any?, Unit>)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Each handler below occupies its own remembered slot, read in source order,
                    // so inserting, removing or reordering one changes which slot every later read
                    // lands on; each is rebuilt only when `onAction` changes.
                    val empty = Composer.Empty

                    val fieldChangeInvalid = composer.changed(onAction)
                    var onFieldChange = composer.rememberedValue()
                    if (fieldChangeInvalid || onFieldChange == empty) {
                        // All handlers wrap the same `onAction`; the integer passed to each
                        // constructor, such as 21 here and 19 for the option-change handler, is
                        // the only argument that differs.
                        onFieldChange = ValueChangeHandler(onAction, 21)
                        composer.updateRememberedValue(onFieldChange)
                    }

                    val fieldClickInvalid = composer.changed(onAction)
                    var onFieldClick = composer.rememberedValue()
                    if (fieldClickInvalid || onFieldClick == empty) {
                        onFieldClick = ClickHandler(onAction, 12)
                        composer.updateRememberedValue(onFieldClick)
                    }

                    val itemSelectInvalid = composer.changed(onAction)
                    var onItemSelect = composer.rememberedValue()
                    if (itemSelectInvalid || onItemSelect == empty) {
                        onItemSelect = SelectionHandler(onAction, 14)
                        composer.updateRememberedValue(onItemSelect)
                    }

                    val primaryClickInvalid = composer.changed(onAction)
                    var onPrimaryClick = composer.rememberedValue()
                    if (primaryClickInvalid || onPrimaryClick == empty) {
                        onPrimaryClick = ClickHandler(onAction, 4)
                        composer.updateRememberedValue(onPrimaryClick)
                    }

                    val toggleInvalid = composer.changed(onAction)
                    var onToggle = composer.rememberedValue()
                    if (toggleInvalid || onToggle == empty) {
                        onToggle = ValueChangeHandler(onAction, 18)
                        composer.updateRememberedValue(onToggle)
                    }

                    val secondaryClickInvalid = composer.changed(onAction)
                    var onSecondaryClick = composer.rememberedValue()
                    if (secondaryClickInvalid || onSecondaryClick == empty) {
                        onSecondaryClick = ClickHandler(onAction, 5)
                        composer.updateRememberedValue(onSecondaryClick)
                    }

                    val tertiaryClickInvalid = composer.changed(onAction)
                    var onTertiaryClick = composer.rememberedValue()
                    if (tertiaryClickInvalid || onTertiaryClick == empty) {
                        onTertiaryClick = ClickHandler(onAction, 6)
                        composer.updateRememberedValue(onTertiaryClick)
                    }

                    val optionChangeInvalid = composer.changed(onAction)
                    var onOptionChange = composer.rememberedValue()
                    if (optionChangeInvalid || onOptionChange == empty) {
                        onOptionChange = ValueChangeHandler(onAction, 19)
                        composer.updateRememberedValue(onOptionChange)
                    }

                    // The remembered objects are cast to the function arities CategoryFormContent
                    // takes: one argument for change handlers, none for clicks and three for item
                    // selection.
                    CategoryFormContent(
                        model,
                        onFieldChange as Function1<Any?, Unit>,
                        onFieldClick as Function0<Unit>,
                        onItemSelect as Function3<Any?, Any?, Any?, Unit>,
                        onPrimaryClick as Function0<Unit>,
                        onToggle as Function1<Any?, Unit>,
                        onSecondaryClick as Function0<Unit>,
                        onTertiaryClick as Function0<Unit>,
                        onOptionChange as Function1<Any?, Unit>,
                        null,
                        composer,
                        0
                    )
                    // The visible and hidden cases get separate replace-group keys, so the dismiss
                    // handler's slot exists only while the sheet is shown.
                    if (model.isBottomSheetVisible) {
                        composer.startReplaceGroup(-914312888)
                        val dismissInvalid = composer.changed(onAction)
                        var onDismiss = composer.rememberedValue()
                        if (dismissInvalid || onDismiss == empty) {
                            // The dismiss handler uses code 7 and lives inside the visible group,
                            // so hiding the sheet drops it and showing it again builds a new one.
                            onDismiss = ClickHandler(onAction, 7)
                            composer.updateRememberedValue(onDismiss)
                        }
                        // The sheet content is a kind-0 SheetLambda made through the first
                        // constructor from the same model, scope, sheet state and `onAction`, so
                        // the options it shows come from the same `model.sheet`.
                        BottomSheet(
                            onDismiss as Function0<Unit>, null, theme, null, false,
                            f_2.e(-625778800, SheetLambda(model, callback, theme, onAction), composer),
                            composer, 196608, 26
                        )
                    } else {
                        composer.startReplaceGroup(-923000669)
                    }
                    composer.endReplaceGroup()
                } else {
                    // Skipping leaves the previously emitted form and sheet unchanged.
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
