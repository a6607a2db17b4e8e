/*
 * Singleton StepIndex with value 0. Equality is by type, so any two ReasonIndex objects are equal
 * and share one constant hash code.
 */
package adreport.ui;

public final class ReasonIndex extends StepIndex {
    public static final ReasonIndex INSTANCE = new ReasonIndex(0);

    public ReasonIndex(int value) {
        super(value);
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ReasonIndex);
    }

    public int hashCode() {
        return -1610891831;
    }

    public String toString() {
        return "Reason";
    }
}
