package fr.ixvator.usecases.renvelio.events;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Event posted when the saved ads list is full.
 */
public class RenveLioListFullEvent extends AbstractRenveLioEvent {

    /**
     * adIds are the ads that could not be added because the list is full.
     */
    public RenveLioListFullEvent(@NonNull List<String> adIds,
                                 @NonNull String fragmentTag,
                                 int actionSource) {
        super(adIds, fragmentTag, actionSource);
    }
}
