/*
 * Compose content lambdas for a SolbeNiaBottomSheetFragment, with the branch chosen by kind. Kind
 * 0 shows a content dialog whose content is a kind 1 lambda, and kind 1 draws a container whose
 * content is a kind 2 lambda. Any other kind renders an error placeholder whose action is a
 * ScreenFactory tied to the fragment and remembered across recompositions. Each branch reads the
 * changed flags from the second argument and skips its work when shouldExecute says so.
 */
package app.solbenia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.support.ScreenComponents;

import androidx.compose.ui.Modifier;

import containers.ContainerComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.dispatch10.MessageComposablesKt;

import app.screen.ScreenFactory;

import layout.ModifierHelper;

import fr.ixvator.features.solbenia.ui.SolbeNiaBottomSheetFragment;

public final class SolbeNiaLambda implements Function2 {

    public final int kind;
    public final SolbeNiaBottomSheetFragment fragment;

    public SolbeNiaLambda(SolbeNiaBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) ((Composer) obj);
                // Low two bits of the changed flags equal to 2 mean no input changed;
                // shouldExecute weighs that together with bit 0 to decide whether to run.
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    MessageComposablesKt.ShowContentDialog(
                            false, false,
                            ComposableLambdaKt.rememberComposableLambda(66065057, true, new SolbeNiaLambda(this.fragment, 1), composer, 54),
                            composer, 384, 3);
                } else {
                    // Skipping keeps the previously emitted output for this group in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) ((Composer) obj);
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Every parameter but the content lambda is null or zero, and the mask of 63
                    // tells the container to use its defaults for them.
                    ContainerComposables.container(null, null, 0L, 0L, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(971746277, true, new SolbeNiaLambda(this.fragment, 2), composer, 54), composer, 1572864, 63);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        // Reached for every kind other than 0 and 1.
        ComposerImpl composer = (ComposerImpl) ((Composer) obj);
        if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
            Modifier modifier = ModifierHelper.modify(Modifier.Companion);
            SolbeNiaBottomSheetFragment fragment = this.fragment;
            // Comparing the fragment makes a new action only when the fragment changes.
            boolean changed = composer.changed(fragment);
            Object next = composer.rememberedValue();
            // A new ScreenFactory is built on first composition or after a fragment change.
            // Otherwise the remembered one is reused, so the action object stays stable across
            // recompositions.
            if (changed || next == Composer.Companion.getEmpty()) {
                next = new ScreenFactory(25, fragment);
                composer.updateRememberedValue(next);
            }
            // The remembered value is cast to Function0, so whatever sits in that slot must be the
            // ScreenFactory stored just above.
            ScreenComponents.renderErrorPlaceholder(0, composer, modifier, (Function0) next);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
