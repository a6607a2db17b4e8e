/*
 * Base for know-more events; each carries the card id given at construction.
 */
package ad.options.state;

import fr.ixvator.libraries.adoptions.core.AdOptionsCardId;

public abstract class KnowMoreEvent {
    public final AdOptionsCardId cardId;

    public KnowMoreEvent(AdOptionsCardId cardId) {
        this.cardId = cardId;
    }
}
