/*
 * Layout item for a horizontal gap whose width is always read from Dimens.spacing.
 */
package app.adcard2;

import density.DpUnits;
import app.carousel.Dimens;

public final class HorizontalSpacer implements LayoutItem {

    public final boolean equals(Object obj) {
        if (this != obj) {
            // There is no width field, so both sides of this comparison read the same shared
            // Dimens.spacing.
            return obj instanceof HorizontalSpacer && DpUnits.equal(Dimens.spacing, Dimens.spacing);
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(Dimens.spacing);
    }

    public final String toString() {
        return ("HorizontalSpacer(width=" + DpUnits.asString(Dimens.spacing) + ")");
    }
}
