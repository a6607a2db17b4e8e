package fr.ixvator.entities.event;

/**
 * Every instance is interchangeable, since there are no fields.
 */
public class DisplayHomeAsUpEvent {

    public DisplayHomeAsUpEvent() {
    }

    // Empty event to send only an "order"
}
