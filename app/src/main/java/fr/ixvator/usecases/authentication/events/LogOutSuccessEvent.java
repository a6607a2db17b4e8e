package fr.ixvator.usecases.authentication.events;

/**
 * Event triggered when the user has been successfully disconnected.
 */
public class LogOutSuccessEvent {
}
