/*
 * Empty abstract base type declaring no members or behavior of its own.
 */
package app.attachment4;

public abstract class AttachmentState {
}
