/*
 * Extends Throwable directly, so handlers catching only Exception will not catch it.
 */
package fr.ixvator.domains.messaging.sendmessage

internal class EmptyMessageError(message: String) : Throwable(message)
