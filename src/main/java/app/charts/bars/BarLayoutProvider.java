/*
 * Computes a Pair2 of two DpValue sizes for the item at $index from a float position read from a
 * State. The first size grows as the position nears the item, and both sizes shrink to 70% at the
 * edges.
 */
package app.charts.bars;

import app.carousel.Dimens;

import androidx.compose.runtime.State;

import app.functions.Lambda0;

import app.types.Pair2;

import ui.density.DpValue;

public final class BarLayoutProvider implements Lambda0 {
    public final int total;
    public final int count;
    public final int start;
    public final PagerIndicator style;
    public final int visible;
    public final State $receiver;
    public final int $index;

    public BarLayoutProvider(int $index, int total, int start, int count, int visible, PagerIndicator style, State $receiver) {
        this.$index = $index;
        this.total = total;
        this.start = start;
        this.count = count;
        this.visible = visible;
        this.style = style;
        this.$receiver = $receiver;
    }

    @Override
    public final Object invoke() {
        // The State is read on every invoke, so each result reflects the current position; the
        // State must hold a Number.
        float it = ((Number) this.$receiver.getValue()).floatValue();
        System.out.println();
        int index = this.$index;
        float distance = Math.abs(index - it);
        float scaleFactors = 1.0f;
        // Distance is clamped to 1, so delta falls from 1 at the item to 0 one step away. Example:
        // width 8, position 2.25, index 2 gives distance 0.25, delta 0.75, spacing 18, and a first
        // size of 26.
        float delta = 1.0f - (distance > 1.0f ? 1.0f : distance);
        float scale = this.style.width;
        float spacing = 3.0f * scale * delta;
        // A positive maxOffset means total exceeds count, which is what makes index 0 shrink.
        int maxOffset = this.total - this.count;
        int maxIndex = this.start + maxOffset - 1;
        // Edge items shrink while more items lie beyond them
        if (index == 0 && maxOffset > 0) {
            scaleFactors = 0.7f;
        }
        if (index == 6 && maxIndex < this.visible - 1) {
            scaleFactors = 0.7f;
        }
        return new Pair2(new DpValue((scale + spacing) * scaleFactors), new DpValue(Dimens.itemSpacingdp * scaleFactors));
    }
}
