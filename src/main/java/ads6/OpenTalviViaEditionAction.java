/*
 * Each invoke builds a fresh explicit Intent aimed at TalviViaEditionActivity from the held
 * context and hands it to launcher.a with null as the second argument, then returns Unit.
 */
package ads6;

import android.content.Intent;

import activity.ActivityResultLauncher;

import appcontext.ContextHolder;

import fr.ixvator.features.realestatelongerformedition.TalviViaEditionActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Opens TalviViaEditionActivity through the result launcher, so the caller receives its result.
 * Every kind takes the same path.
 */
public final class OpenTalviViaEditionAction implements Function0 {
    public final int kind;
    public final ContextHolder contextHolder;
    public final ActivityResultLauncher launcher;

    public OpenTalviViaEditionAction(ActivityResultLauncher launcher, ContextHolder contextHolder, int kind) {
        this.kind = kind;
        this.launcher = launcher;
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            default:
                // The context is read from contextHolder at the time of each invoke rather than at
                // construction, so whatever context the holder carries then is the one used.
                this.launcher.a(new Intent(this.contextHolder.context, TalviViaEditionActivity.class), null);
                return Unit.INSTANCE;
        }
    }
}
