/*
 * Wraps a content lambda so it runs with a color, faded by alpha, supplied through the
 * CompositionLocal held in ListingEvent.local.
 */
package app.ui.screens2;

import kotlin.Unit;

import app.navigation6.ListingEvent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Updater;
import app.ui.theme3.StringJoiner2;

import graphics.ColorValue;

import kotlin.jvm.functions.Function2;

public final class ColoredContainer implements Function2 {
    public final long color;
    public final float alpha;
    public final Function2 content;

    public ColoredContainer(long color, float alpha, Function2 content) {
        this.color = color;
        this.alpha = alpha;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // A mask whose low two bits equal 2 reports no change, which lets shouldExecute skip the
        // body.
        boolean changed = (iIntValue & 3) != 2;
        int skipFlag = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed, skipFlag)) {
            // withAlpha takes alpha before color, and the combined value is bound to this local
            // only inside content.
            CompositionLocal local = ListingEvent.local;
            // provides the color with the given alpha to the content
            Updater.provide(StringJoiner2.provide(ColorValue.withAlpha(this.alpha, this.color), local), this.content, composerImpl, 8);
        } else {
            // A skipped body still closes its group, so later groups keep their positions.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
