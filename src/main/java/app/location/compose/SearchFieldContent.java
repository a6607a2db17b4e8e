/*
 * Wraps one of three text-field composables as a Function2 over a Composer. The constructor
 * overload used fixes mode. invoke forwards the same placeholder, enabled flag, onValueChange
 * callback and the Modifier stored in textStyle to the field for that mode. Each call returns
 * Unit.INSTANCE.
 */
package app.location.compose;

import androidx.compose.ui.Modifier;
import app.account3.GarleVelSections;
import app.chat.ui2.ComposerComponents;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchFieldContent implements Function2 {
    public final int mode ;
    public final String placeholder;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final Modifier textStyle;

    /**
     * Argument order String, Function1, boolean, Modifier selects mode 1, the
     * GarleVelSections.showInputField path.
     */
    public SearchFieldContent( String string, Function1 onValueChange, boolean bl, Modifier modifier, int n) {
        this.mode = 1;
        this.placeholder = string;
        this.onValueChange = onValueChange;
        this.enabled = bl;
        this.textStyle = modifier;
    }

    /**
     * Argument order boolean, String, Modifier, Function1 selects mode 2, which reaches the
     * default branch and ComposerComponents.MessageField.
     */
    public SearchFieldContent( boolean bl, String string, Modifier modifier, Function1 onValueChange, int n) {
        this.mode = 2;
        this.enabled = bl;
        this.placeholder = string;
        this.textStyle = modifier;
        this.onValueChange = onValueChange;
    }

    /**
     * Argument order String, boolean, Function1, Modifier selects mode 0, the
     * SearchLocationScreensKt.SearchField path.
     */
    public SearchFieldContent( String string, boolean bl, Function1 onValueChange, Modifier modifier, int n) {
        this.mode = 0;
        this.placeholder = string;
        this.enabled = bl;
        this.onValueChange = onValueChange;
        this.textStyle = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer)object;
                SearchLocationScreensKt.SearchField(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.textStyle, this.onValueChange, this.placeholder, this.enabled);
                break;
            }
            case 1: {
                Composer composer = (Composer)object;
                // Unlike the other branches, the flags here come from updateChangedFlags(3073)
                // rather than updateChangedFlags(1).
                GarleVelSections.showInputField(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073), composer, this.textStyle, this.onValueChange, this.placeholder, this.enabled);
                break;
            }
            default: {
                Composer composer = (Composer)object;
                ComposerComponents.MessageField(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.textStyle, this.onValueChange, this.placeholder, this.enabled);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
