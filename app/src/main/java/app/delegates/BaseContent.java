/*
 * Abstract base type with no members, extended by content classes.
 */
package app.delegates;

public abstract class BaseContent {
}
