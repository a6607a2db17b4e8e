/*
 * Abstract base whose subclasses must supply a title and a subtitle string.
 */
package forms;

public abstract class LabelPair {

    public abstract String getTitle();

    public abstract String getSubtitle();
}
