/*
 * Immutable state for the around-me button: visible, enabled, progress and expanded flags. equals
 * compares all four, hashCode mixes them with factor 31, and toString names each flag in
 * constructor order.
 */
package location.search.state;

import app.common.HashCombiner;

import app.parcel5.ObjectUtils;

import app.text.FragmentFactoryProvider;

public final class AroundMeButtonState {
    public final boolean enabled;
    public final boolean expanded;
    public final boolean progress;
    public final boolean visible;

    public AroundMeButtonState(boolean visible, boolean enabled, boolean progress, boolean expanded) {
        this.visible = visible;
        this.enabled = enabled;
        this.progress = progress;
        this.expanded = expanded;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AroundMeButtonState)) {
            return false;
        }
        AroundMeButtonState aroundMeButtonState = (AroundMeButtonState) obj;
        return this.visible == aroundMeButtonState.visible && this.enabled == aroundMeButtonState.enabled && this.progress == aroundMeButtonState.progress && this.expanded == aroundMeButtonState.expanded;
    }

    public final int hashCode() {
        // Mixes visible, enabled, then progress, and adds expanded last; a new field has to join
        // here, in equals and in toString to keep the three in step.
        return Boolean.hashCode(this.expanded) + HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(this.visible) * 31, 31, this.enabled), 31, this.progress);
    }

    public final String toString() {
        // Label fragments go in constructor order, visible, enabled, progress and expanded, each
        // followed by its flag, closing with a parenthesis.
        return FragmentFactoryProvider.endWithTwoBooleans(ObjectUtils.startWithTwoBooleans(this.visible, this.enabled, "AroundMeButtonState(visible=", ", enabled=", ", progress="), this.progress, ", expanded=", this.expanded, ")");
    }
}
