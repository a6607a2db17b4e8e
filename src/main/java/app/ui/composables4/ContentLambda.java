/*
 * Replays ContactFormHint or InfoBanner with a Composer given when invoke is called, using the
 * same three int fields for both.
 */
package app.ui.composables4;

import app.categories.DetailsSections;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Restart lambda for two composables; content holds a Modifier for selector 0 and a String for
 * selector 1.
 */
public final class ContentLambda implements Function2 {
    // Picks which composable invoke() renders.
    public final int selector;
    public final int flags;
    public final int changed;
    public final Object content;
    public final int index;

    /**
     * Selector 0: flags and changed are passed as ContactFormHint's leading ints, and index
     * supplies the mask.
     */
    public ContentLambda(int flags, int changed, Modifier modifier2, int index) {
        this.selector = 0;
        this.flags = flags;
        this.changed = changed;
        this.content = modifier2;
        this.index = index;
    }

    /**
     * Selector 1: here changed supplies the mask, and index is passed as a plain argument.
     */
    public ContentLambda(String str, int flags, int changed, int index) {
        this.selector = 1;
        this.content = str;
        this.flags = flags;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Modifier modifier;
        String text;
        int z;
        switch (i) {
            case 0:
                modifier = (Modifier) this.content;
                // index | 1 sets bit 0 before updateChangedFlags; an index of 4 becomes 5.
                z = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                ContactFormKt.ContactFormHint(this.flags, this.changed, z, composer, modifier);
                break;
            default:
                text = (String) this.content;
                // For InfoBanner the roles swap: changed | 1 is the mask, and index follows it as
                // an ordinary argument.
                z = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DetailsSections.InfoBanner(this.flags, z, this.index, composer, text);
                break;
        }
        return Unit.INSTANCE;
    }
}
