/*
 * Declares an empty abstract base that ScopesFailure and ScopesLoaded extend.
 */
package app.notificationpreferences.ui;

public abstract class ScopesResult {
}
