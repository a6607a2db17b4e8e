/*
 * Empty marker interface giving event classes a shared type without any methods.
 */
package account.events;

public interface UiEvent {
}
