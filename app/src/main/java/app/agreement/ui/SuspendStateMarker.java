/*
 * A member-free interface, implemented here by EmptyStateMarker and IdleStateMarker.
 */
package app.agreement.ui;

public interface SuspendStateMarker {}
