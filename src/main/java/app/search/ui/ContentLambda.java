/*
 * Runs SearchBarKt.SearchSheet with a stored label, description, action callback and ColorSource,
 * in one of two modes fixed by the constructor used. The five-argument constructor sets mode 0,
 * which always runs SearchSheet with flags from updateChangedFlags(1) and ignores the incoming
 * int. The four-argument constructor sets mode 1, which reads the int to decide whether to run
 * SearchSheet or skip the group.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.graphics.ColorSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int mode;
    public final String label;
    public final String description;
    public final Function1 onAction;
    public final ColorSource modifier;

    // The trailing int only selects this constructor; it is not stored.
    public ContentLambda(String label, String description, Function1 onAction, ColorSource colorSource, int i) {
        this.mode = 0;
        this.label = label;
        this.description = description;
        this.onAction = onAction;
        this.modifier = colorSource;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SearchBarKt.SearchSheet(this.label, this.description, this.onAction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Only the low two bits count, and 2 there means no change: input 2 gives changed
                // false and flags 0, input 3 gives changed true and flags 1, and input 0 gives
                // true and 0.
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                // Mode 1 needs the composer to be a ComposerImpl; any other Composer throws
                // ClassCastException here.
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(changed, flags)) {
                    SearchBarKt.SearchSheet(this.label, this.description, this.onAction, this.modifier, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public ContentLambda(String label, String description, Function1 onAction, ColorSource colorSource) {
        this.mode = 1;
        this.label = label;
        this.description = description;
        this.onAction = onAction;
        this.modifier = colorSource;
    }
}
