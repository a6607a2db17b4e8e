/*
 * Composable content lambda that renders ComposeScreens.OptionItem for the stored info, Function1
 * handler and modifier. Kinds 0 and 1, like any other value, make the identical call, so kind does
 * not change the output.
 */
package app.advantages;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Modifier;

public final class ThreeWayContentLambda implements Function2 {
    public final int kind;
    public final AdvantagesDetailsItemInfo owner;
    public final Function1 handler;
    public final Modifier modifier;

    public ThreeWayContentLambda(AdvantagesDetailsItemInfo info, Function1 advantagesModelFactory, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.owner = info;
        this.handler = advantagesModelFactory;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Every branch casts the second argument, which throws for a null or non-Integer
            // value, without forwarding it; OptionItem's last argument is Updater.z(1).
            case 0:
                ((Integer) obj2).getClass();
                ComposeScreens.OptionItem(this.owner, this.handler, this.modifier, (Composer) obj, Updater.z(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                ComposeScreens.OptionItem(this.owner, this.handler, this.modifier, (Composer) obj, Updater.z(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                ComposeScreens.OptionItem(this.owner, this.handler, this.modifier, (Composer) obj, Updater.z(1));
                return Unit.INSTANCE;
        }
    }
}
