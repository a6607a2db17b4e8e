/*
 * Holds an immutable snapshot of a multi-quantity selector: whether to show it, whether the item
 * has variants, the stock, the chosen quantity and whether selection is complete. copy builds a
 * new instance from a mask of kept fields, while equals, hashCode and toString all draw on the
 * same five fields, so two snapshots with equal fields compare equal and print alike.
 */
package app.bundle.events;

import app.dispatch.ParcelListReader;

import hashing.HashCombiner;

import app.parcel5.ObjectUtils;

public final class MultiQuantityState {
    public final boolean shouldDisplayMultiQuantitySelector;
    public final boolean hasVariants;
    public final int stock;
    public final int selectedQuantity;
    public final boolean isSelectionComplete;

    /**
     * Takes stock and selectedQuantity first, unlike both the field order and copy's argument
     * order, so arguments must not be passed here in copy's order.
     */
    public MultiQuantityState(int stock, int selectedQuantity, boolean shouldDisplayMultiQuantitySelector, boolean hasVariants, boolean isSelectionComplete) {
        this.shouldDisplayMultiQuantitySelector = shouldDisplayMultiQuantitySelector;
        this.hasVariants = hasVariants;
        this.stock = stock;
        this.selectedQuantity = selectedQuantity;
        this.isSelectionComplete = isSelectionComplete;

    }

    /**
     * Each bit of mask means "keep the existing value" for the matching argument: 1 display
     * flag, 2 hasVariants, 4 stock, 8 selectedQuantity, 16 isSelectionComplete. A mask of 12 keeps
     * stock and quantity and takes the three booleans from the arguments.
     */
    public static MultiQuantityState copy(MultiQuantityState multiQuantityState, boolean shouldDisplayMultiQuantitySelector, boolean hasVariants, int stock, int selectedQuantity, boolean isSelectionComplete, int mask) {
        if ((mask & 1) != 0) {
            shouldDisplayMultiQuantitySelector = multiQuantityState.shouldDisplayMultiQuantitySelector;
        }
        if ((mask & 2) != 0) {
            hasVariants = multiQuantityState.hasVariants;
        }
        if ((mask & 4) != 0) {
            stock = multiQuantityState.stock;
        }
        if ((mask & 8) != 0) {
            selectedQuantity = multiQuantityState.selectedQuantity;
        }
        if ((mask & 16) != 0) {
            isSelectionComplete = multiQuantityState.isSelectionComplete;
        }
        // Throws NullPointerException for a null source even when mask is 0 and no field was read
        // from it.
        multiQuantityState.getClass();
        // Reorders the arguments into the constructor's stock-first order.
        return new MultiQuantityState(stock, selectedQuantity, shouldDisplayMultiQuantitySelector, hasVariants, isSelectionComplete);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiQuantityState)) {
            return false;
        }
        MultiQuantityState multiQuantityState = (MultiQuantityState) obj;
        // Fields are compared one at a time and the first mismatch returns false, so all five must
        // match for true.
        if (this.shouldDisplayMultiQuantitySelector != multiQuantityState.shouldDisplayMultiQuantitySelector) {
            return false;
        }
        if (this.hasVariants != multiQuantityState.hasVariants) {
            return false;
        }
        if (this.stock != multiQuantityState.stock) {
            return false;
        }
        if (this.selectedQuantity != multiQuantityState.selectedQuantity) {
            return false;
        }

        return this.isSelectionComplete == multiQuantityState.isSelectionComplete;
    }

    @Override
    public final int hashCode() {
        // Folds in the same five fields that equals compares, starting from the display flag times
        // 31 and adding isSelectionComplete last, so equal snapshots hash alike.
        return Boolean.hashCode(this.isSelectionComplete) + androidx.camera.core.impl.c_2.c(
            this.selectedQuantity,
            androidx.camera.core.impl.c_2.c(
                this.stock,
                HashCombiner.combine(Boolean.hashCode(this.shouldDisplayMultiQuantitySelector) * 31, 31, this.hasVariants),
                31
            ),
            31
        );
    }

    @Override
    public final String toString() {
        // Renders as MultiQuantityState(shouldDisplayMultiQuantitySelector=…, hasVariants=…,
        // stock=…, selectedQuantity=…, isSelectionComplete=…), each label string supplying the
        // separator before the next value.
        StringBuilder booleanStringBuilder = ObjectUtils.newBooleanBuilder(this.shouldDisplayMultiQuantitySelector, this.hasVariants, "MultiQuantityState(shouldDisplayMultiQuantitySelector=", ", hasVariants=", ", stock=");
        ParcelListReader.appendIntPair(booleanStringBuilder, this.stock, ", selectedQuantity=", this.selectedQuantity, ", isSelectionComplete=");

        return androidx.camera.core.impl.c_2.t(booleanStringBuilder, this.isSelectionComplete, ")");
    }
}
