/*
 * Stateless navigation action exposed through a shared INSTANCE; equality is decided by type
 * alone, so any two instances compare equal and share one fixed hash code.
 */
package app.search.actions;

public final class ShowBdcSellerDiscounts extends NavigationAction {
    public static final ShowBdcSellerDiscounts INSTANCE = new ShowBdcSellerDiscounts();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ShowBdcSellerDiscounts;
    }

    @Override
    public final int hashCode() {
        return -915546901;
    }

    @Override
    public final String toString() {
        return "ShowBdcSellerDiscounts";
    }
}
