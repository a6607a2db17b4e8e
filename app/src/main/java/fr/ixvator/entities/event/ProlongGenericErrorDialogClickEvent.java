package fr.ixvator.entities.event;

/**
 * Event triggered on a click in the prolong generic error dialog.
 */

public class ProlongGenericErrorDialogClickEvent {

}
