/*
 * Only holds a nested exception with no message or fields, so it signals a failure by its type
 * alone.
 */
package fr.ixvator.notification.registration

class NotificationUseCaseImpl {
    class PellalixTokenEmptyException : Exception()
}
