/*
 * Empty class whose instances only signal that the no-messaging-for-pro screen should show.
 */
package fr.ixvator.feature.contact.event

class DisplayNoMessagingForProScreenEvent
