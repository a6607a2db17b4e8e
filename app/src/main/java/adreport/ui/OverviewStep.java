/*
 * Singleton LabeledStep whose INSTANCE carries fixed label and description ids. Any two
 * OverviewStep objects compare equal whatever their ids, matching their shared constant hash, and
 * print as "Overview".
 */
package adreport.ui;

public final class OverviewStep extends LabeledStep {
    public static final OverviewStep INSTANCE = new OverviewStep(2132083632, 2132083624);

    public OverviewStep(int labelResId, int descriptionResId) {
        super(labelResId, descriptionResId);
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OverviewStep);
    }

    public int hashCode() {
        return 228833820;
    }

    public String toString() {
        return "Overview";
    }
}
