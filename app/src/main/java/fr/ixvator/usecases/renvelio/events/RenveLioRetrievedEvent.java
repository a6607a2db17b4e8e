package fr.ixvator.usecases.renvelio.events;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Event posted once the saved ads have been retrieved.
 */
public class RenveLioRetrievedEvent extends AbstractRenveLioEvent {

    /**
     * adIds holds the retrieved saved ad ids, owned by the caller, not copied.
     */
    public RenveLioRetrievedEvent(@NonNull List<String> adIds,
                                  @NonNull String fragmentTag,
                                  int actionSource) {
        super(adIds, fragmentTag, actionSource);
    }
}
