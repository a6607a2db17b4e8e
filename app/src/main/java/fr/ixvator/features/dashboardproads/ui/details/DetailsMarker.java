/*
 * Declares an empty interface with no members, so implementing it adds no behaviour.
 */
package fr.ixvator.features.dashboardproads.ui.details;

public interface DetailsMarker {
}
