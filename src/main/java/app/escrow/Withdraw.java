/*
 * Carries a single boolean succeed flag as a ConditionsComposables subclass and bases equality and
 * hashing on that flag alone.
 */
package app.escrow;


import app.ui.compose15.ConditionsComposables;

public final class Withdraw extends ConditionsComposables {
    public final boolean succeed;

    public Withdraw(boolean succeed) {
        this.succeed = succeed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Withdraw) || this.succeed != ((Withdraw) obj).succeed) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same values as Boolean.hashCode: 1231 for true and 1237 for false.
        return this.succeed ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "Withdraw(succeed=" + this.succeed + ")";
    }
}
