/*
 * Carries the contact source that a more-information request came from.
 */
package contact.source

class MoreInformationEvent(val originalSection: ContactSource) : Event
