/*
 * Empty interface declaring no members, so implementing it requires no methods.
 */
package app.experience;

public interface ExperienceMarker {
}
