/*
 * Wraps a failure from attachment file handling so it can be logged to CrashReporter.
 */
package fr.ixvator.features.messagingconversation.utils

internal class MessagingAttachmentProviderException(cause: Throwable) : Exception(cause)
