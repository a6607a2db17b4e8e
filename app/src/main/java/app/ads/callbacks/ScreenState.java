/*
 * Abstract class with no members that serves only as a common supertype for subclasses.
 */
package app.ads.callbacks;

public abstract class ScreenState {
}
