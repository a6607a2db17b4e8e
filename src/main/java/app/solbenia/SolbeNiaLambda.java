package app.solbenia;

import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerImpl;

import stdlib.Unit;

import lambdas.ComposableLambdas;

import app.ui.support.ScreenComponents;

import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;

import containers.ContainerComposables;

import functions.Function0;
import functions.Function2;

import app.dispatch10.MessageComposablesKt;

import app.screen.ScreenFactory;

import layout.ModifierHelper;

import fr.ixvator.features.solbenia.ui.SolbeNiaBottomSheetFragment;

/**
 * One lambda class serves three nested composable levels chosen by kind: 0 is the dialog, 1 is the
 * container and any other value is the content.
 */
public final class SolbeNiaLambda implements Function2 {

    public final int kind;
    public final SolbeNiaBottomSheetFragment fragment;

    public SolbeNiaLambda(SolbeNiaBottomSheetFragment f, int kind) {
        this.kind = kind;
        this.fragment = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) ((Composer) obj);
                // Bit 0 of the changed flags forces execution, and a low pair equal to 2 means
                // nothing changed, so the group may be skipped.
                if (composer.shouldExecute(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    MessageComposablesKt.ShowContentDialog(
                            false, false,
                            ComposableLambdas.composableLambda(66065057,
                                    new SolbeNiaLambda(this.fragment, 1),
                                    composer),
                            composer, 384, 3);
                } else {
                    // Skipping keeps the slot table in step with the previous composition.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) ((Composer) obj);
                if (composer.shouldExecute(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    ContainerComposables.container(null, null, 0L, 0L, 0.0f, null, ComposableLambdas.composableLambda(
                            971746277, new SolbeNiaLambda(this.fragment, 2), composer), composer, 1572864, 63);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        ComposerImpl composer = (ComposerImpl) ((Composer) obj);
        if (composer.shouldExecute(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
            Modifier modifier = ModifierHelper.modify(ModifierCompanion.INSTANCE);
            SolbeNiaBottomSheetFragment fragment = this.fragment;
            boolean changed = composer.changed(fragment);
            Object next = composer.rememberedValue();
            // Recreates the callback only when the fragment changes or nothing has been stored
            // yet, so recompositions reuse it.
            if (changed || next == ComposerEmpty.INSTANCE) {
                next = new ScreenFactory(25, fragment);
                composer.updateRememberedValue(next);
            }
            ScreenComponents.renderErrorPlaceholder(0, composer, modifier, (Function0) next);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
