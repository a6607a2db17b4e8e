/*
 * Adds nothing to the base class; its type alone tells it apart.
 */
package fr.ixvator.entities.event.renvelio;

import java.util.List;

public class RenveLioListFullEvent extends AbstractRenveLioEvent {

    public RenveLioListFullEvent(List<String> adIds, String fragmentTag, int actionSource) {
        super(adIds, fragmentTag, actionSource);
    }
}
