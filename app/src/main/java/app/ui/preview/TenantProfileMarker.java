/*
 * Empty interface with no members, usable only as a type tag.
 */
package app.ui.preview;

public interface TenantProfileMarker {
}
