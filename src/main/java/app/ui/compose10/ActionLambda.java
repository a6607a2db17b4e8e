/*
 * Acts as a two-argument Compose content function: invoked with a Composer and a boxed int, it
 * renders one composable chosen by variant and returns Unit. Variants 0 to 3 go to
 * PhotoComponents, 4 to CategoryPickerScreens, 5 to ActionContent, and any other value to
 * ComposeSupport. Every target gets the same captured modifier, then the two callbacks in
 * primary-then-secondary order, then the title last. The two constructors fill identical fields
 * and differ only in parameter order.
 */
package app.ui.compose10;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.support.ComposeSupport;
import app.ui.actions.ActionContent;
import app.ui.compose15.CategoryPickerScreens;

import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;

    /**
     * Given to each target as its first callback argument.
     */
    public final kotlin.jvm.functions.Function0 onPrimary;

    /**
     * Given to each target as its second callback argument.
     */
    public final kotlin.jvm.functions.Function0 onSecondary;

    /**
     * Passed as the last argument of every target call.
     */
    public final String title;

    /**
     * Passed to each target as its Modifier argument.
     */
    public final Modifier state;

    /**
     * The changedFlags argument is not kept; invoke always passes RecomposeScopeImplKt.updateChangedFlags(1) instead.
     */
    public ActionLambda(String title, kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary, Modifier state, int changedFlags, int variant) {
        this.variant = variant;
        this.title = title;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; anything else throws ClassCastException here,
        // before any branch runs.
        Composer composer = (Composer) obj;
        switch (this.variant) {
            // The second argument is unboxed and then ignored, but it must still be a Number for
            // the cast to succeed; the same holds in every branch.
            case 0: {
                ((Number) obj2).intValue();
                Modifier modifier = this.state;
                String text = this.title;
                // Always derived from 1 through updateChangedFlags, since neither constructor
                // stores any flags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PhotoComponents.photoChooser(changedFlags, composer, modifier, this.onPrimary, this.onSecondary, text);
                break;
            }
            case 1: {
                ((Number) obj2).intValue();
                Modifier modifier = this.state;
                String text = this.title;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PhotoComponents.updatablePhotoCard(changedFlags, composer, modifier, this.onPrimary, this.onSecondary, text);
                break;
            }
            case 2: {
                ((Number) obj2).intValue();
                Modifier modifier = this.state;
                String text = this.title;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PhotoComponents.photoPickerSmall(changedFlags, composer, modifier, this.onPrimary, this.onSecondary, text);
                break;
            }
            case 3: {
                ((Number) obj2).intValue();
                Modifier modifier = this.state;
                String text = this.title;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PhotoComponents.photoPickerLarge(changedFlags, composer, modifier, this.onPrimary, this.onSecondary, text);
                break;
            }
            case 4: {
                ((Number) obj2).intValue();
                Modifier modifier = this.state;
                String text = this.title;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CategoryPickerScreens.ConfirmationContent(changedFlags, composer, modifier, this.onPrimary, this.onSecondary, text);
                break;
            }
            case 5: {
                ((Number) obj2).intValue();
                Modifier modifier = this.state;
                String text = this.title;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ActionContent.content(changedFlags, composer, modifier, this.onPrimary, this.onSecondary, text);
                break;
            }
            // Reached for any variant outside 0 to 5, including negative values.
            default: {
                ((Number) obj2).intValue();
                Modifier modifier = this.state;
                String text = this.title;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeSupport.content(changedFlags, composer, modifier, this.onPrimary, this.onSecondary, text);
                break;
            }
        }
        // Returns Unit for every variant, as the targets are called only for their effect.
        return Unit.INSTANCE;
    }

    /**
     * Takes the callbacks before the title but stores the same five fields as the other
     * constructor, and it also ignores changedFlags.
     */
    public ActionLambda(kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary, String title, Modifier state, int changedFlags, int variant) {
        this.variant = variant;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.title = title;
        this.state = state;
    }
}
