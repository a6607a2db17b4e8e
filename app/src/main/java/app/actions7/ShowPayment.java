/*
 * Stateless show action: any two instances compare equal, hashCode is fixed at zero, and toString
 * returns constant text.
 */
package app.actions7;

public final class ShowPayment implements ShowAction {
    
    public ShowPayment() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ShowPayment;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ShowPayment(orderId=)";
    }
}
