/*
 * Singleton StepIndex with value 1, between Reason's 0 and Overview's 2. Equality is by type, so
 * any two SubreasonIndex objects are equal and share one hash.
 */
package adreport.ui;

public final class SubreasonIndex extends StepIndex {
    public static final SubreasonIndex INSTANCE = new SubreasonIndex(1);

    public SubreasonIndex(int value) {
        super(value);
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SubreasonIndex);
    }

    public int hashCode() {
        return -1251865889;
    }

    public String toString() {
        return "Subreason";
    }
}
