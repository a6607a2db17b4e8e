/*
 * Immutable holder for one String label fixed at construction.
 */
package consent.activity;

public final class LabelHolder {
    public final String label;

    public LabelHolder(String label) {
        this.label = label;
    }
}
