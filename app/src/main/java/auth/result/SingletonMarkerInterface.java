/*
 * Empty interface with no methods; DefaultSingletonMarker implements it.
 */
package auth.result;

public interface SingletonMarkerInterface {
}
