/*
 * Empty base type for map search actions such as MapBackAction.
 */
package app.mapsearch;

public abstract class MapSearchAction {
}
