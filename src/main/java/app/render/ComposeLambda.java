package app.render;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import he0.k_2;
import he0.n_2;

import Y0.r_2;

import app.ui4.ActionComposables;

import tortenia.ui.field.SurfaceTextFieldKt;

import app.chart.DetailsScreenKt;

/**
 * Dispatches one of three composables by kind and returns the unit value after drawing.
 */
public final class ComposeLambda implements n_2 {
    public final int kind;
    public final int sizeCode;
    public final String label;
    public final k_2 source;
    public final r_2 param;

    /**
     * Always kind 0; the last argument is ignored.
     */
    public ComposeLambda(int sizeCode, String label, k_2 source, r_2 param, int ignored) {
        this.kind = 0;
        this.sizeCode = sizeCode;
        this.label = label;
        this.source = source;
        this.param = param;
    }

    @Override
    public final Object invoke(Object s, Object o2) {
        switch (kind) {
            case 0: {
                l composer = (l) s;
                ((Integer) o2).getClass();
                // Uses a fixed flags value instead of sizeCode, so sizeCode here is passed only as
                // the first argument.
                ActionComposables.BrandRatingSection(sizeCode, label, source, param, composer, w_2.z(3073));
                break;
            }

            case 1: {
                l composer = (l) s;
                ((Integer) o2).getClass();
                // For kinds 1 and up, sizeCode acts as the flags, with bit 0 forced on.
                SurfaceTextFieldKt.SurfaceTextField(w_2.z(sizeCode | 1), composer, param, source, label);
                break;
            }

            default: {
                l composer = (l) s;
                ((Integer) o2).getClass();
                DetailsScreenKt.ChipItem(w_2.z(sizeCode | 1), composer, param, source, label);
                break;
            }
        }
        return A_2.a;
    }

    public ComposeLambda(String label, k_2 source, r_2 param, int sizeCode, int kind) {
        this.kind = kind;
        this.label = label;
        this.source = source;
        this.param = param;
        this.sizeCode = sizeCode;
    }
}
