/*
 * Declares no members, so it only gives implementing screen events a common type.
 */
package app.ads.grid;

public interface AdsScreenEvent {
}
