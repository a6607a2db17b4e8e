/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package app.banner3;

public interface BannerMode {
}
