/*
 * Function2 that draws a row built from three captured texts on a surface through
 * LabelDrawing.drawIdValueRowSurface, also passing the captured spacing, modifier and content
 * description each time it is invoked with a Composer.
 */
package app.lambda3;

import app.ui4.LabelDrawing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class SurfaceLambda implements Function2 {
    /**
     * The three texts are forwarded in field order as the first three arguments; no null check
     * happens here.
     */
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final float spacing;
    public final Modifier modifier;
    public final String contentDescription;

    /**
     * The changed parameter is accepted but not stored; invoke always passes RecomposeScopeImplKt.updateChangedFlags(1) instead.
     */
    public SurfaceLambda(String primaryText, String secondaryText, String tertiaryText, float spacing, Modifier modifier, String contentDescription, int changed) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.spacing = spacing;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
    }

    /**
     * The second argument is unboxed and discarded, so it must be a non-null Integer; the flags
     * sent are built from 1 alone, so they never depend on this object's state.
     */
    @Override
    public final Object invoke(Object invokeSuspend, Object obj) {
        Composer composer = (Composer) invokeSuspend;
        ((Integer) obj).intValue();
        LabelDrawing.drawIdValueRowSurface(this.primaryText, this.secondaryText, this.tertiaryText, this.spacing, this.modifier, this.contentDescription, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
