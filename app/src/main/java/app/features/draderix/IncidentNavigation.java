/*
 * Declares an empty interface; implementing it adds no methods or constants.
 */
package app.features.draderix;

public interface IncidentNavigation {
}
