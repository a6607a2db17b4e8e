/*
 * Empty marker interface with no members and no behavior of its own.
 */
package landingpage.callbacks;

public interface LandingActionMarker {
}
