/*
 * An empty marker class with no fields, whose type alone carries its meaning.
 */
package fr.ixvator.entities.event.renvelio;

public class RenveLioAuthenticationFailedEvent {
}
