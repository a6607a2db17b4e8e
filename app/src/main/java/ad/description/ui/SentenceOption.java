/*
 * Contract for a sentence choice: each implementation supplies the resource id of its label.
 */
package ad.description.ui;

public interface SentenceOption {
    int getLabelResId();
}
