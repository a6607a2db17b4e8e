/*
 * A Function2 that composes vehicleSummary for a stored prompt and Modifier in one of two ways,
 * chosen by constructor. The two-argument constructor sets mode 0, which asks the composer whether
 * to run and may skip the call. The three-argument constructor sets mode 1, which always calls
 * with flags from updateChangedFlags(9) and uses the changed argument only for its type check.
 */
package app.prompt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.appointment.ExitFlowComposablesKt;

import dorsavex.serialization.DorsaVexUiModel;

public final class PromptStep implements Function2 {
    /**
     * Only ever 0 or 1, because each constructor fixes it.
     */
    public final int mode;
    public final DorsaVexUiModel prompt;
    public final Modifier scope;

    public PromptStep(DorsaVexUiModel prompt, Modifier scope) {
        super();
        this.mode = 0;
        this.prompt = prompt;
        this.scope = scope;
    }

    public PromptStep(DorsaVexUiModel prompt, Modifier scope, int audioRate) {
        super();
        this.mode = 1;
        this.prompt = prompt;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags;
        Composer $composer;
        int $changed;

        switch (this.mode) {
            case 0:
                $composer = ((Composer) composer);
                $changed = ((Integer) changed);
                // The cast to ComposerImpl reaches shouldExecute and skipToGroupEnd, and any other
                // Composer type throws ClassCastException.
                ComposerImpl composerImpl = (ComposerImpl) $composer;

                // The first argument is true unless the low two bits of $changed equal 2, so
                // $changed 2 gives false and 3 gives true; the second argument is the lowest bit.
                if (composerImpl.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    ExitFlowComposablesKt.vehicleSummary(prompt, scope, composerImpl, 8);
                } else {
                    // Skipping leaves the group's earlier output in place instead of composing it
                    // again.
                    composerImpl.skipToGroupEnd();
                }
                break;
            // Reached only in mode 1, since no constructor sets any other value.
            default:
                ((Integer) changed).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(9);
                // Passes the plain Composer, so this branch needs no ComposerImpl cast.
                ExitFlowComposablesKt.vehicleSummary(prompt, scope, ((Composer) composer), flags);
                break;
        }

        return Unit.INSTANCE;
    }


}
