/*
 * Empty marker interface that declares no methods for frequency-related types.
 */
package adoptions.ui;

public interface FrequencyMarker {
}
