/*
 * Builds a table from each rating-source ordinal to a case number from 1 to 3, so a switch can
 * branch on that number instead of on the enum constant.
 */
package app.onlinestore3;

import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse;

/**
 * Ordinal lookup table for OnlineStoreResponse.Rating.Source.
 */
public abstract class RatingSourceSwitchMap {

    public static final int[] $SwitchMap$fr$ixvator$repositories$onlinestore$entities$OnlineStoreResponse$Rating$Source;

    static {
        // Sizing by values() gives every ordinal a slot, and slots that are not filled below stay
        // 0.
        int[] mapping = new int[OnlineStoreResponse.Rating.Source.values().length];
        try {
            // A NoSuchFieldError for a constant absent at run time is swallowed, which leaves that
            // slot at 0, a value that matches no case.
            mapping[OnlineStoreResponse.Rating.Source.GOOGLE_MAPS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OnlineStoreResponse.Rating.Source.OPINION_SYSTEM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OnlineStoreResponse.Rating.Source.IMMODVISOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$onlinestore$entities$OnlineStoreResponse$Rating$Source = mapping;
    }
}
