/*
 * Immutable consumption UI model holding a single decrement count. Equality, hashing and text all
 * depend only on that int, so two instances with the same count are interchangeable, for example
 * as map keys, and a count of 2 prints as DecrementationConsumptionUi(decrementCount=2).
 */
package adoptions.ui;

public final class DecrementationConsumptionUi implements ConsumptionUi {
    public final int decrementCount;

    public DecrementationConsumptionUi(int decrementCount) {
        this.decrementCount = decrementCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DecrementationConsumptionUi) && this.decrementCount == ((DecrementationConsumptionUi) other).decrementCount;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.decrementCount);
    }

    @Override
    public String toString() {
        return ("DecrementationConsumptionUi(decrementCount=" + this.decrementCount + ")");
    }
}
