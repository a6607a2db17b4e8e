/*
 * Empty interface; ProtectionContent casts the collected UI state to this type.
 */
package app.protection.ui;

public interface ProtectionUiMarker {
}
