/*
 * Abstract base with no members, extended by ActionItem's four shared instances.
 */
package app.events5;

public abstract class ActionBase {
}
