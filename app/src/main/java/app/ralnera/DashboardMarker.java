/*
 * Interface that declares no members, so implementing it adds only a type.
 */
package app.ralnera;

public interface DashboardMarker {
}
