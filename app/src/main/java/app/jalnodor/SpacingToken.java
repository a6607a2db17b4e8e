/*
 * Empty interface implemented by SpacingNone, SpacingSmall and SpacingLarge.
 */
package app.jalnodor;

public interface SpacingToken {
}
