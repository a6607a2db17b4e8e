/*
 * Know-more event for the TopAd card, shared through the TOP_AD constant; equality checks only the
 * class, so every instance equals every other and all share one fixed hash.
 */
package ad.options.state;

import fr.ixvator.libraries.adoptions.core.AdOptionsCardId;

public final class TopAdKnowMoreEvent extends KnowMoreEvent {
    public static final TopAdKnowMoreEvent TOP_AD = new TopAdKnowMoreEvent(AdOptionsCardId.TopAd);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TopAdKnowMoreEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 702167469;
    }

    @Override
    public final String toString() {
        return "TopAdKnowMoreEvent";
    }

    public TopAdKnowMoreEvent(AdOptionsCardId cardId) {
        super(cardId);
    }
}
