/*
 * Gives selectable bottom UI models a copy with a new selection state. ScrollableSubmitButton and
 * StickyBottomBarUi are rebuilt with isSelected and its negation as their first two arguments
 * while keeping their other fields, and any other implementer throws NoWhenBranchMatchedException.
 */
package adoptions.ui;

import kotlin.NoWhenBranchMatchedException;

public interface Switchable {

    default Switchable withSelection(boolean isSelected) {
        if (this instanceof ScrollableSubmitButton) {
            ScrollableSubmitButton scrollableSubmitButton = (ScrollableSubmitButton) this;
            return new ScrollableSubmitButton(isSelected, !isSelected, scrollableSubmitButton.buttonText);
        }
        if (!(this instanceof StickyBottomBarUi)) {
            throw new NoWhenBranchMatchedException();
        }
        StickyBottomBarUi stickyBottomBarUi = (StickyBottomBarUi) this;
        return new StickyBottomBarUi(isSelected, !isSelected, stickyBottomBarUi.isDetailsEnabled, stickyBottomBarUi.paymentSummaryUi);
    }
}
