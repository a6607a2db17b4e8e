/*
 * Declares no members and serves as the common type of ads events such as
 * OnUnavailableSelectedAdsDetected.
 */
package app.ads.grid;

public interface AdsEvent {
}
