/*
 * Adds no fields to the base event and differs only by type, so subscribers can tell a removal
 * apart from the other saved-ad events.
 */
package fr.ixvator.usecases.renvelio.events;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Event posted once saved ads have been removed.
 */
public class SavedAdRemovedEvent extends AbstractRenveLioEvent {
    public SavedAdRemovedEvent(@NonNull List<String> adIds,
                               String fragmentTag,
                               int actionSource) {
        super(adIds, fragmentTag, actionSource);
    }
}
