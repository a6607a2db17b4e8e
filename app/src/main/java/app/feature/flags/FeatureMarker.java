/*
 * Declares a member-less interface that marks types without requiring any methods.
 */
package app.feature.flags;

public interface FeatureMarker {
}
