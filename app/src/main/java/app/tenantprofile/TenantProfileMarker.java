/*
 * Declares an empty interface with no methods, constants or supertypes.
 */
package app.tenantprofile;

public interface TenantProfileMarker {
}
