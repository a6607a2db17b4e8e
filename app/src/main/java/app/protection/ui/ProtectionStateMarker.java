/*
 * Empty marker interface; it declares no members and only tags types.
 */
package app.protection.ui;

public interface ProtectionStateMarker {
}
