package app.lambda3;

import app.ui4.LabelDrawing;

import L0.l;
import L0.w_2;

import kotlin.Unit;

import Y0.r_2;

import he0.n_2;

/**
 * Captures its arguments so that drawIdValueRowSurface can be called again on recomposition with
 * the same values.
 */
public final class SurfaceLambda implements n_2 {
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final float spacing;
    public final r_2 modifier;
    public final String contentDescription;

    /**
     * The changed parameter is accepted but not stored; invoke always passes w_2.z(1) instead.
     */
    public SurfaceLambda(String primaryText, String secondaryText, String tertiaryText, float spacing, r_2 modifier, String contentDescription, int changed) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.spacing = spacing;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
    }

    @Override
    public final Object invoke(Object invokeSuspend, Object obj) {
        l composer = (l) invokeSuspend;
        ((Integer) obj).intValue();
        // The 1 forces the callee to redraw rather than skip.
        LabelDrawing.drawIdValueRowSurface(this.primaryText, this.secondaryText, this.tertiaryText, this.spacing, this.modifier, this.contentDescription, composer, w_2.z(1));
        return Unit.a;
    }
}
