/*
 * Declares an interface with no members, so implementing types need provide no methods.
 */
package app.tenantprofile2;

public interface TenantProfileSuccessActions {
}
