/*
 * Declares an interface with no members in the ad view container package.
 */
package app.adview.container;

public interface AdViewMarker {
}
