/*
 * Singleton StepIndex with value 2. Equality is by type, so any two OverviewIndex objects are
 * equal and share one constant hash code.
 */
package adreport.ui;

public final class OverviewIndex extends StepIndex {
    public static final OverviewIndex INSTANCE = new OverviewIndex(2);

    public OverviewIndex(int value) {
        super(value);
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OverviewIndex);
    }

    public int hashCode() {
        return -495825986;
    }

    public String toString() {
        return "Overview";
    }
}
