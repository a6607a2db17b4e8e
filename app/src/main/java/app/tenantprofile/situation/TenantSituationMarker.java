/*
 * Declares an empty interface with no methods, so it can only serve as a type marker.
 */
package app.tenantprofile.situation;

public interface TenantSituationMarker {}
