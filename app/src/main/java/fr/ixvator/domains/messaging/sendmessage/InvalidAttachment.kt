/*
 * Exception with a fixed message requiring a local or remote attachment path.
 */
package fr.ixvator.domains.messaging.sendmessage

internal class InvalidAttachment : Exception("Attachment must have either a local path or a remote path,")
