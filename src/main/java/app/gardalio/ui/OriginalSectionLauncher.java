/*
 * A no-argument callback that starts a SuspendLoadLambda for the held object in the given
 * coroutine scope and returns Unit without waiting for it. The kind passes straight through: 0
 * starts variant 0, and anything else starts variant 1.
 */
package app.gardalio.ui;

import material.MondialRelayCompanion;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class OriginalSectionLauncher implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final MondialRelayCompanion section;

    public OriginalSectionLauncher(CoroutineScope coroutineScope, MondialRelayCompanion mondialRelayCompanion, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.section = mondialRelayCompanion;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    SuspendLoadLambda suspendLambda = new SuspendLoadLambda(section, null, 0);
                    // Launched with an empty extra context, so the coroutine inherits the scope's
                    // dispatcher and job, and cancelling the scope cancels it.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendLambda);
                    break;
                }
            default:
                {
                    SuspendLoadLambda suspendLambda = new SuspendLoadLambda(section, null, 1);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendLambda);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
