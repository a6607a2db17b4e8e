/*
 * Builds the Modifier chain for one selectable option, with two layouts chosen by isHighlighted.
 * Both paths attach a SelectableToggleLambda whose click runs OptionSelectAction, so the stored
 * option reaches onClick. Both then clip to the given shape wrapper, add semantics, and end with a
 * pointerInput whose handler does nothing. Only the non-highlighted path reads the state and
 * padding fields.
 */
package app.obrarex.variants2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.Dp;

import app.welletra.CrashReporter;
import app.jalnodor.ClickableModifiers;
import app.pickup.map2.PickupCallbacks;

import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption;

import obvenex.history.ModifierUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ui.border.AnimatedContainerLambda;
import ui.selection.SelectableToggleLambda;
import ui.semantics.ComposeLayoutFunction;
import ui.shape.ModifierWrapper;

public final class VariantContent implements Function0 {
    public final boolean isHighlighted;
    public final boolean isCompact;
    public final boolean isEnabled;
    public final ModifierWrapper modifier;
    public final WelnoZaLayout state;
    public final AnimatedContainerLambda padding;
    public final Function1 onClick;
    public final WelnoZaOption option;

    public VariantContent(boolean isHighlighted, boolean isCompact, boolean isEnabled, ModifierWrapper modifier, WelnoZaLayout state, AnimatedContainerLambda padding, Function1 onClick, WelnoZaOption option) {
        this.isHighlighted = isHighlighted;
        this.isCompact = isCompact;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.state = state;
        this.padding = padding;
        this.onClick = onClick;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        boolean highlighted = this.isHighlighted;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        boolean compact = this.isCompact;
        boolean enabled = this.isEnabled;
        ModifierWrapper modifierWrapper = this.modifier;
        Function1 onSelect = this.onClick;
        WelnoZaOption selectedOption = this.option;
        Unit unit = Unit.INSTANCE;
        // Highlighted path: 24 goes to SizeKt.o, the toggle uses OptionSelectAction kind 1, the
        // semantics use PickupCallbacks(13), and the chain ends with EMPTY_TAP_HANDLER. Neither
        // state nor padding is read here.
        if (highlighted) {
            Modifier modifier2PreferredHeight = SizeKt.o(modifierCompanion, 24);
            Modifier modifierSelectableToggle = ModifierUtils.then(
                modifier2PreferredHeight,
                new SelectableToggleLambda(
                    compact,
                    enabled,
                    new ComposeLayoutFunction(3),
                    new OptionSelectAction(onSelect, selectedOption, 1),
                    0
                )
            );
            return SuspendingPointerInputFilterKt.pointerInput(
                SemanticsModifierKt.semantics(
                    ClickableModifiers.clip(
                        modifierSelectableToggle,
                        modifierWrapper
                    ),
                    false,
                    new PickupCallbacks(13)
                ),
                unit,
                EmptyPointerInputHandler.EMPTY_TAP_HANDLER
            );
        }
        // Non-highlighted path: it starts from PaddingKt.k with 4 and the trailing int 14, then
        // passes 48 to SizeKt.o before the toggle with OptionSelectAction kind 2 is added.
        Modifier modifier2PreferredHeight2 = SizeKt.o(
            PaddingKt.k(modifierCompanion, 4, 0.0f, 0.0f, 0.0f, 14),
            48
        );
        Modifier modifierSelectableToggle2 = ModifierUtils.then(
            modifier2PreferredHeight2,
            new SelectableToggleLambda(
                compact,
                enabled,
                new ComposeLayoutFunction(3),
                new OptionSelectAction(onSelect, selectedOption, 2),
                0
            )
        );
        WelnoZaLayout welnoZaLayout = this.state;
        // state.padding is read as a Dp on every invoke, so a changed value produces a different
        // chain on the next call. It is applied before the border, while separatorWidth is applied
        // after it, so reordering these steps moves the spacing to the other side of the border.
        Modifier paddedModifier = PaddingKt.g(modifierSelectableToggle2, ((Dp) welnoZaLayout.padding.getValue()).getValue());
        AnimatedContainerLambda animatedContainerLambda = this.padding;
        // The border width and brush come from the AnimatedContainerLambda field. The same shape
        // wrapper is passed to the border here and to the clip below.
        Modifier borderedModifier = CrashReporter.border(paddedModifier, animatedContainerLambda.width, animatedContainerLambda.brush, modifierWrapper);
        float separatorWidth = ((Dp) welnoZaLayout.separatorWidth.getValue()).getValue();
        // The pointerInput is keyed on Unit, which never changes, so its empty handler is not
        // restarted when the chain is rebuilt. The semantics here use PickupCallbacks(14).
        return SuspendingPointerInputFilterKt.pointerInput(
            SemanticsModifierKt.semantics(
                ClickableModifiers.clip(PaddingKt.g(borderedModifier, separatorWidth), modifierWrapper),
                false,
                new PickupCallbacks(14)
            ),
            unit,
            EmptyPointerInputHandler.EMPTY_DRAG_HANDLER
        );
    }
}
