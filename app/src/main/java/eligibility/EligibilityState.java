/*
 * Abstract base for eligibility states that holds a primary label, a secondary label and a button
 * flag, while each subclass supplies isActive.
 */
package eligibility;

import fr.ixvator.common.android.TextResource;

public abstract class EligibilityState {

    public final TextResource primaryLabel;

    public final TextResource secondaryLabel;
    public final boolean showButton;

    public EligibilityState(TextResource primaryLabel, TextResource secondaryLabel, boolean showButton) {
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.showButton = showButton;
    }

    /**
     * Returns the constructor's flag unless a subclass overrides it.
     */
    public boolean shouldDisplayButton() {
        return this.showButton;
    }

    public abstract boolean isActive();
}
