/*
 * Empty marker interface with no members for confirm-return modal content.
 */
package app.p2p.returnform;

public interface ConfirmReturnModalContent {
}
