/*
 * Empty abstract base extended by the cancel, error and ok singletons.
 */
package app.location2;

public abstract class LocationResult2 {
}
