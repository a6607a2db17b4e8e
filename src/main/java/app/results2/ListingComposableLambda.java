/*
 * A captured composable call that draws a title row from a Title, its index, a Modifier, a long
 * size and a Shape. It replays all of these unchanged each time it is invoked with a Composer.
 */
package app.results2;

import kotlin.Unit;

import adcard.Title;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.config5.BundleFactory;

import graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class ListingComposableLambda implements Function2 {
    public final Title item;
    public final int index;
    public final Modifier modifier;
    public final long size;
    public final Shape shape;
    public final int changed;
    public final int changedOther;

    public ListingComposableLambda(Title item, int index, Modifier modifier, long size, Shape shape, int changed, int changedOther) {
        this.item = item;
        this.index = index;
        this.modifier = modifier;
        this.size = size;
        this.shape = shape;
        this.changed = changed;
        this.changedOther = changedOther;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Only changed is adjusted, after its lowest bit is set, so 2 becomes 3. changedOther is
        // passed as stored, and index and size go through untouched.
        BundleFactory.TitleRow(this.item, this.index, this.modifier, this.size, this.shape, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedOther);
        return Unit.INSTANCE;
    }
}
