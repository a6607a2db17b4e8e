/*
 * Know-more event for the Bump card, shared through the BUMP constant; equality checks only the
 * class, so every instance equals every other and all share one fixed hash.
 */
package ad.options.state;

import fr.ixvator.libraries.adoptions.core.AdOptionsCardId;

public final class BumpKnowMoreEvent extends KnowMoreEvent {
    public static final BumpKnowMoreEvent BUMP = new BumpKnowMoreEvent(AdOptionsCardId.Bump);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BumpKnowMoreEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -794864167;
    }

    @Override
    public final String toString() {
        return "BumpKnowMoreEvent";
    }

    public BumpKnowMoreEvent(AdOptionsCardId cardId) {
        super(cardId);
    }
}
