/*
 * Declares an interface with no members in the ad view contract package.
 */
package app.adview.contract;

public interface ContainerMarker {
}
