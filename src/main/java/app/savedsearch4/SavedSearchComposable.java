/*
 * Function2 callback that redraws one of two composables, using arguments saved at construction.
 * The constructor that takes a ButtonStyle sets selector 0 and leads to ScannerScreens.ScanScreen.
 * The constructor that takes two Function1 callbacks sets selector 1 and leads to
 * SavedSearchCreationScreen.Content. Because first and second hold different types depending on
 * the selector, invoke casts them according to selector.
 */
package app.savedsearch4;

import app.ui.compose15.ScannerScreens;

import fr.ixvator.features.savedsearchcreation.SavedSearchCreationScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import interaction.ButtonInteractionSource;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class SavedSearchComposable implements Function2 {
    /**
     * Holds a Function1 when selector is 1 and a ButtonStyle when selector is 0. The second field
     * likewise holds either a Function1 or a ButtonInteractionSource.
     */
    public final Object first;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final Object second;
    public final boolean selected;
    public final boolean enabled;
    /**
     * Fixed by whichever constructor is used. It is the only thing that tells invoke how to cast
     * first and second, so a mismatch would throw ClassCastException.
     */
    public final int selector;

    public SavedSearchComposable(Function1 first, Function1 second, Function0 onClick, boolean selected, boolean enabled, Modifier modifier, int changed, int defaults) {
        this.selector = 1;
        this.first = first;
        this.second = second;
        this.onClick = onClick;
        this.selected = selected;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    public SavedSearchComposable(boolean selected, Function0 onClick, Modifier modifier, ButtonStyle buttonStyle, boolean enabled, ButtonInteractionSource buttonInteractionSource, int changed, int defaults) {
        this.selector = 0;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.first = buttonStyle;
        this.enabled = enabled;
        this.second = buttonInteractionSource;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0: {
                ButtonStyle buttonStyle = (ButtonStyle) this.first;
                ButtonInteractionSource interactionSource = (ButtonInteractionSource) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORs 1 into the saved changed bits before calling updateChangedFlags; defaults is
                // passed through unchanged.
                int _updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScannerScreens.ScanScreen(this.selected, this.onClick, this.modifier, buttonStyle, this.enabled, interactionSource, composer, _updateChangedFlags, this.defaults);
                break;
            }
            // Any selector other than 0 lands here. Of the two constructors, only the first sets a
            // non-zero value, which is 1.
            default: {
                Function1 firstCallback = (Function1) this.first;
                Function1 secondCallback = (Function1) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same flag handling as the selector 0 branch: the saved changed bits with 1 ORed
                // in, and defaults as stored.
                int _updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SavedSearchCreationScreen.Content(firstCallback, secondCallback, this.onClick, this.selected, this.enabled, this.modifier, composer, _updateChangedFlags, this.defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
