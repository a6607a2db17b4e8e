/*
 * Carries no data; its type alone is the signal to listeners.
 */
package fr.ixvator.entities.event;

public final class HideKeyboardEvent {
}
