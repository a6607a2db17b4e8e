/*
 * Carries the contact source that a logout was triggered from.
 */
package contact.source

class LogoutEvent(val originalSection: ContactSource) : Event
