package app.ui.compose10;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import he0.n_2;

/**
 * Captures every argument of PhotoComponents.photoPickerCard so it can be called again later with
 * the same values.
 */
public final class StateLambda implements n_2 {
    public final int changedFlags;
    public final String contentDescription;
    public final int defaultFlags;
    public final int emptyText;
    public final boolean enabled;
    public final Integer height;
    public final he0.a_2 onAdd;
    public final he0.a_2 onDelete;
    public final int photoCandidate;
    public final r_2 placeHolderSize;
    public final Integer shape;
    public final Integer size;

    public StateLambda(int emptyText, he0.a_2 onAdd, int photoCandidate, he0.a_2 onDelete, r_2 placeHolderSize, String contentDescription, Integer size, Integer height, Integer shape, boolean enabled, int changedFlags, int defaultFlags) {
        this.emptyText = emptyText;
        this.onAdd = onAdd;
        this.photoCandidate = photoCandidate;
        this.onDelete = onDelete;
        this.placeHolderSize = placeHolderSize;
        this.contentDescription = contentDescription;
        this.size = size;
        this.height = height;
        this.shape = shape;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l composer = (l) obj;
        ((Number) obj2).intValue();
        // Bit 1 is ORed into the captured flags before w_2.z, e.g. changedFlags 6 goes in as 7.
        int updatedFlags = w_2.z(this.changedFlags | 1);
        Integer currentHeight = this.height;
        // defaultFlags is passed through as given, without the OR applied to changedFlags.
        PhotoComponents.photoPickerCard(this.emptyText, this.onAdd, this.photoCandidate, this.onDelete, this.placeHolderSize, this.contentDescription, this.size, currentHeight, this.shape, this.enabled, composer, updatedFlags, this.defaultFlags);
        return A_2.a;
    }
}
