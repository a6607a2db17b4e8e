/*
 * Declares an empty marker interface with no members or behavior.
 */
package app.notificationpreferences.ui;

public interface ScopesTarget {
}
