/*
 * Contract for banner entries, each reporting the position it belongs to.
 */
package app.banner5;

public interface BannerItem {
    BannerPosition getPosition();
}
