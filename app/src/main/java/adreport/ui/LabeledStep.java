/*
 * Abstract base holding two int resource ids, a label and a description, fixed at construction.
 */
package adreport.ui;

public abstract class LabeledStep {
    public final int labelResId;
    public final int descriptionResId;

    public LabeledStep(int labelResId, int descriptionResId) {
        this.labelResId = labelResId;
        this.descriptionResId = descriptionResId;
    }
}
