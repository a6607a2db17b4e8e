/*
 * Adds nothing to LabelProvider; implementers supply only the four text getters.
 */
package app.labels;

public interface SimpleLabelProvider extends LabelProvider {
}
