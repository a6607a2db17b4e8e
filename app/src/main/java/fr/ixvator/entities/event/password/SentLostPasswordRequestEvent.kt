/*
 * Holds one nullable email; as a plain class, instances compare by reference, not by email.
 */
package fr.ixvator.entities.event.password

class SentLostPasswordRequestEvent(val email: String?)
