/*
 * A two-argument Compose callback that draws one of three composables, chosen by a fixed variant,
 * with the same title, text, click handler and modifier. The first argument must be the Composer
 * and the second an Integer. The Integer is unboxed, but its value is not handed to any of the
 * composables.
 */
package app.actions5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import address.ActionContainer;

import cards.ButtonStyle;

public final class KeyedAction implements Function2 {
    // Selects which composable is rendered
    public final int variant;
    public final String title;
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;

    /**
     * Any variant other than 0 or 1 falls to the default branch, which draws
     * ButtonStyle.InfoCardWithAction.
     */
    public KeyedAction(String title, int i, String text, Function0 onClick, Modifier modifier, int variant) {
        this.variant = variant;
        this.title = title;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                // Variant 0 draws ActionKey.showTitledText. The casts above throw
                // ClassCastException if the arguments are not a Composer and an Integer.
                ActionKey.showTitledText(Updater.getString(1), composer, this.modifier, this.onClick, this.title, this.text);
                break;
            case 1:
                Composer composer2 = (Composer)obj;
                ((Integer)obj2).intValue();
                // Variant 1 draws ActionContainer.showAddressHeader with the same four values.
                ActionContainer.showAddressHeader(Updater.getString(3457), composer2, this.modifier, this.onClick, this.title, this.text);
                break;
            default:
                Composer composer3 = (Composer)obj;
                ((Integer)obj2).intValue();
                ButtonStyle.InfoCardWithAction(Updater.getString(1), composer3, this.modifier, this.onClick, this.title, this.text);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Shorter constructor that fixes variant 2, so invoke always reaches the default
     * InfoCardWithAction branch. Its parameter order differs from the main constructor.
     */
    public KeyedAction(int i, Modifier modifier, Function0 onClick, String title, String text) {
        this.variant = 2;
        this.title = title;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
    }
}
