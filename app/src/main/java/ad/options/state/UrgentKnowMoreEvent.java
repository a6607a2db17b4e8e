/*
 * Know-more event for the Urgent card, shared through the URGENT constant; equality checks only
 * the class, so every instance equals every other and all share one fixed hash.
 */
package ad.options.state;

import fr.ixvator.libraries.adoptions.core.AdOptionsCardId;

public final class UrgentKnowMoreEvent extends KnowMoreEvent {
    public static final UrgentKnowMoreEvent URGENT = new UrgentKnowMoreEvent(AdOptionsCardId.Urgent);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UrgentKnowMoreEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -2103364498;
    }

    @Override
    public final String toString() {
        return "UrgentKnowMoreEvent";
    }

    public UrgentKnowMoreEvent(AdOptionsCardId cardId) {
        super(cardId);
    }
}
