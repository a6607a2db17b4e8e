/*
 * Empty abstract type that declares no fields or methods of its own.
 */
package app.mapsearch;

public abstract class MapSearchCommand {
}
