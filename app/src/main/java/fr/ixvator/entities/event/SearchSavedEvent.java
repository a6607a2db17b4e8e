/*
 * An empty marker object: it holds no fields, so only its type tells it apart from other events.
 */
package fr.ixvator.entities.event;

public class SearchSavedEvent {

    public SearchSavedEvent() {
    }
}
