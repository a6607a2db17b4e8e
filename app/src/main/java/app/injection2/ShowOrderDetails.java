/*
 * Wraps order details arguments as a value object whose equality follows those arguments.
 */
package app.injection2;

import fr.ixvator.features.proorderdetails.OrderDetailsArgs;

public final class ShowOrderDetails {
    public final OrderDetailsArgs.ByOrder args;

    public ShowOrderDetails(OrderDetailsArgs.ByOrder args) {
        this.args = args;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShowOrderDetails) {
                ShowOrderDetails other = (ShowOrderDetails) o;
                // Two distinct instances are equal only when both are ShowOrderDetails and their
                // args compare equal.
                if (this.args.equals(other.args)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only args.getOrder() feeds the hash, so instances whose args differ elsewhere but share
        // an order get the same hash code.
        return this.args.getOrder().hashCode();
    }

    @Override
    public final String toString() {
        return "ShowOrderDetails(args=" + this.args + ")";
    }
}
