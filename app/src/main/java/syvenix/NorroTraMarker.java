/*
 * Empty marker interface with no members, so implementing it adds no behavior.
 */
package syvenix;

public interface NorroTraMarker {
}
