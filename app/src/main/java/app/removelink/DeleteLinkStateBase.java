/*
 * Abstract base with no members that DeleteLinkState extends.
 */
package app.removelink;

public abstract class DeleteLinkStateBase {
}
