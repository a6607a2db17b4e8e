/*
 * Empty interface with no members; it serves only as a type.
 */
package app.tenantprofile3;

public interface TenantProfileErrorListener {
}
