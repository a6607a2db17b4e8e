/*
 * Declares an empty interface; implementers gain no methods or behaviour from it.
 */
package valtavo;

public interface TenantPreviewCallbacks {
}
