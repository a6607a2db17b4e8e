/*
 * Immutable base for labels that pair an integer count with a title, both fixed at construction.
 */
package adoptions.ui;

public abstract class CountedLabel implements LabelMarker {
    public final int count;

    public final String title;

    public CountedLabel(int count, String title) {
        this.count = count;
        this.title = title;
    }
}
