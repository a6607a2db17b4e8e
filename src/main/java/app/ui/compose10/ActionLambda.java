package app.ui.compose10;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import app.support.ComposeSupport;
import app.ui.actions.ActionContent;
import app.ui.compose15.CategoryPickerScreens;

import he0.n_2;

/**
 * One two-argument composable lambda that forwards the same five captured values to one of seven
 * screens, picked by variant.
 */
public final class ActionLambda implements n_2 {
    // Selects which composable this lambda renders.
    public final int variant;

    public final he0.a_2 onPrimary;

    public final he0.a_2 onSecondary;

    public final String title;

    public final r_2 state;

    /**
     * The changedFlags argument is not kept; invoke always passes w_2.z(1) instead.
     */
    public ActionLambda(String title, he0.a_2 onPrimary, he0.a_2 onSecondary, r_2 state, int changedFlags, int variant) {
        this.variant = variant;
        this.title = title;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l composer = (l) obj;
        // Variants 0 to 5 each pick a named composable, and every other value, negative ones too,
        // falls to ComposeSupport.content.
        switch (this.variant) {
            case 0: {
                ((Number) obj2).intValue();
                r_2 modifier = this.state;
                String text = this.title;
                // Always 1, not a captured value, so every call gets the same flags.
                int changedFlags = w_2.z(1);
                PhotoComponents.photoChooser(changedFlags, composer, modifier, this.onPrimary, this.onSecondary, text);
                break;
            }
            case 1: {
                ((Number) obj2).intValue();
                r_2 modifier = this.state;
                String text = this.title;
                int changedFlags = w_2.z(1);
                PhotoComponents.updatablePhotoCard(changedFlags, composer, modifier, this.onPrimary, this.onSecondary, text);
                break;
            }
            case 2: {
                ((Number) obj2).intValue();
                r_2 modifier = this.state;
                String text = this.title;
                int changedFlags = w_2.z(1);
                PhotoComponents.photoPickerSmall(changedFlags, composer, modifier, this.onPrimary, this.onSecondary, text);
                break;
            }
            case 3: {
                ((Number) obj2).intValue();
                r_2 modifier = this.state;
                String text = this.title;
                int changedFlags = w_2.z(1);
                PhotoComponents.photoPickerLarge(changedFlags, composer, modifier, this.onPrimary, this.onSecondary, text);
                break;
            }
            case 4: {
                ((Number) obj2).intValue();
                r_2 modifier = this.state;
                String text = this.title;
                int changedFlags = w_2.z(1);
                CategoryPickerScreens.ConfirmationContent(changedFlags, composer, modifier, this.onPrimary, this.onSecondary, text);
                break;
            }
            case 5: {
                ((Number) obj2).intValue();
                r_2 modifier = this.state;
                String text = this.title;
                int changedFlags = w_2.z(1);
                ActionContent.content(changedFlags, composer, modifier, this.onPrimary, this.onSecondary, text);
                break;
            }
            default: {
                ((Number) obj2).intValue();
                r_2 modifier = this.state;
                String text = this.title;
                int changedFlags = w_2.z(1);
                ComposeSupport.content(changedFlags, composer, modifier, this.onPrimary, this.onSecondary, text);
                break;
            }
        }
        return A_2.a;
    }

    /**
     * Takes the same values as the first constructor in another order and likewise drops
     * changedFlags.
     */
    public ActionLambda(he0.a_2 onPrimary, he0.a_2 onSecondary, String title, r_2 state, int changedFlags, int variant) {
        this.variant = variant;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.title = title;
        this.state = state;
    }
}
