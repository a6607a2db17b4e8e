/*
 * Composable content lambda taking a Composer and an Integer. Kind 0 draws
 * ComposeScreens.TintedIcon and any other kind draws LabeledText, both for the stored owner and
 * modifier.
 */
package app.advantages;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final AdvantagesItemsInfo owner;
    public final Modifier modifier;

    public ContentLambda(AdvantagesItemsInfo tintedIcon, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.owner = tintedIcon;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // The cast throws for a null or non-Integer second argument; its value is dropped, and
            // Updater.z(1) is passed as the last argument instead.
            case 0:
                ((Integer) obj2).getClass();
                ComposeScreens.TintedIcon(this.owner, this.modifier, (Composer) obj, Updater.z(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                ComposeScreens.LabeledText(this.owner, this.modifier, (Composer) obj, Updater.z(1));
                return Unit.INSTANCE;
        }
    }
}
