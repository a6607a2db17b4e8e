/*
 * Toggleable ad option parts that report an enabled flag and can be copied with a new one;
 * withFlag rebuilds the two known implementations and keeps their other fields.
 */
package ad.options.state;

import kotlin.NoWhenBranchMatchedException;

public interface AdOptionToggle {

    boolean isEnabled();

    default AdOptionToggle withFlag(boolean enabled) {
        if (this instanceof PricingSummary) {
            PricingSummary pricingSummary = (PricingSummary) this;
            return new PricingSummary(enabled, pricingSummary.adOptionsPricingSummaryUi, pricingSummary.adActionMultipleEligibilityUi);
        }
        if (this instanceof ScrollableSubmitButtonUi) {
            ScrollableSubmitButtonUi scrollableSubmitButtonUi = (ScrollableSubmitButtonUi) this;
            return new ScrollableSubmitButtonUi(enabled, scrollableSubmitButtonUi.buttonText);
        }
        // Any other implementation throws here instead of being copied.
        throw new NoWhenBranchMatchedException();
    }
}
