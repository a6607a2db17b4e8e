/*
 * Composable lambda whose Integer flags decide, through the composer's U, whether to draw. Kind 0
 * then draws TintedIcon and other kinds draw LabeledText, each for the stored owner with a null
 * modifier and 0. When U returns false, X is called on the composer instead.
 */
package app.advantages;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.Modifier;

public final class SwitchedContentLambda implements Function2 {
    public final int kind;
    public final AdvantagesItemsInfo owner;

    public SwitchedContentLambda(AdvantagesItemsInfo tintedIcon, int kind) {
        this.kind = kind;
        this.owner = tintedIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The flag is false only when the low two bits equal 2; for example 2 and 6 give
                // false, while 0, 1 and 3 give true. U also receives the lowest bit.
                boolean z = true;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                // The composer is cast to ComposerImpl, so any other Composer class throws
                // ClassCastException.
                if (((ComposerImpl) ((Composer) obj)).U(((Integer) obj2).intValue() & 1, z)) {
                    ComposeScreens.TintedIcon(this.owner, (Modifier) null, (Composer) (ComposerImpl) obj, 0);
                } else {
                    ((ComposerImpl) ((Composer) obj)).X();
                }
                return Unit.INSTANCE;
            default:
                boolean z3 = true;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z3 = false;
                }
                if (((ComposerImpl) ((Composer) obj)).U(((Integer) obj2).intValue() & 1, z3)) {
                    ComposeScreens.LabeledText(this.owner, (Modifier) null, (Composer) (ComposerImpl) obj, 0);
                } else {
                    ((ComposerImpl) ((Composer) obj)).X();
                }
                return Unit.INSTANCE;
        }
    }
}
