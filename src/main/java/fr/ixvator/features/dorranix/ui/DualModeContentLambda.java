/*
 * Captures a modifier, two weights and a content lambda so that a layout call can be replayed
 * later with only a composer. The mode value given at construction fixes which of two targets
 * every invoke reaches. Both targets receive the same captured arguments in the same order, and
 * each call returns Unit.
 */
package fr.ixvator.features.dorranix.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.compose15.ComposeSections;
import kotlin.jvm.functions.Function2;
import composable.ComposableLambda;
import kotlin.Unit;

/**
 * Composable lambda that delegates to {@link DorraNixComponents#PortalProWeightedRow}
 * when {@code mode} is 0 and to {@link ComposeSections#paddedContent} otherwise.
 */
public final class DualModeContentLambda implements Function2 {

    public final int mode;
    public final Modifier modifier;
    public final float startWeight;
    public final float endWeight;
    public final ComposableLambda content;

    /**
     * The flags argument is accepted but not stored, so nothing it carries reaches invoke. Only
     * mode picks the branch.
     */
    public DualModeContentLambda(Modifier modifier, float startWeight, float endWeight, ComposableLambda content, int flags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.startWeight = startWeight;
        this.endWeight = endWeight;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0 -> {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The incoming changed value is read and thrown away. The flags passed on come
                // from a fixed constant run through updateChangedFlags, so they never depend on
                // the caller's mask.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3079);
                DorraNixComponents.PortalProWeightedRow(
                        modifier,
                        this.startWeight,
                        this.endWeight,
                        content,
                        composer,
                        changedFlags
                );
                return Unit.INSTANCE;
            }
            // Any mode other than 0, including negative values, lands here.
            default -> {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Starts from a different fixed constant than the mode 0 branch. Keep each
                // constant paired with its own target when editing.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3511);
                ComposeSections.paddedContent(
                        modifier,
                        this.startWeight,
                        this.endWeight,
                        content,
                        composer,
                        changedFlags
                );
                return Unit.INSTANCE;
            }
        }
    }
}
