/*
 * Singleton LabeledStep whose INSTANCE carries fixed label and description ids. Any two
 * SubreasonStep objects compare equal whatever their ids, matching their shared constant hash, and
 * print as "Subreason".
 */
package adreport.ui;

public final class SubreasonStep extends LabeledStep {
    public static final SubreasonStep INSTANCE = new SubreasonStep(2132083638, 2132083637);

    public SubreasonStep(int labelResId, int descriptionResId) {
        super(labelResId, descriptionResId);
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SubreasonStep);
    }

    public int hashCode() {
        return -262248383;
    }

    public String toString() {
        return "Subreason";
    }
}
