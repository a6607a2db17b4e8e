package fr.ixvator.entities.event;

/**
 * Used to notify that the user is not logged and should create account before entering the tunnel
 */

public class ShowAccountCreationDialogEvent {
}
