/*
 * Extends the four LabelProvider getters with one boolean isEnabled flag.
 */
package app.labels;

public interface ValidatableLabelProvider extends LabelProvider {
   boolean isEnabled();
}
