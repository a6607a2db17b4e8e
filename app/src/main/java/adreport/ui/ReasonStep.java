/*
 * Singleton LabeledStep whose INSTANCE carries fixed label and description ids. Any two ReasonStep
 * objects compare equal whatever their ids, matching their shared constant hash, and print as
 * "Reason".
 */
package adreport.ui;

public final class ReasonStep extends LabeledStep {
    public static final ReasonStep INSTANCE = new ReasonStep(2132083635, 2132083634);

    public ReasonStep(int labelResId, int descriptionResId) {
        super(labelResId, descriptionResId);
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ReasonStep);
    }

    public int hashCode() {
        return 718351271;
    }

    public String toString() {
        return "Reason";
    }
}
