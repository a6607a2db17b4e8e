/*
 * Two fixed DeleteLinkState instances, PRIMARY and SECONDARY, told apart only by identity.
 */
package app.removelink;

public final class DeleteLinkState extends DeleteLinkStateBase {
    public static final DeleteLinkState PRIMARY = new DeleteLinkState();
    public static final DeleteLinkState SECONDARY = new DeleteLinkState();
}
