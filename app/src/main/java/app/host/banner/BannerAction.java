/*
 * Declares no members, so implementing it only marks a type.
 */
package app.host.banner;

public interface BannerAction {
}
