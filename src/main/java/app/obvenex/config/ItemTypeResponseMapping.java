/*
 * Builds one static array that maps ItemTypeResponse ordinals to case numbers: ITEM_TYPE_QUESTION
 * is 1, ITEM_TYPE_STATIC_VIEW is 2 and UNKNOWN is 3. Any other constant reads 0.
 */
package app.obvenex.config;

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.ItemTypeResponse;

// Ordinal-to-case tables for switches over ItemTypeResponse; constants missing at runtime are skipped.
public abstract class ItemTypeResponseMapping {
    public static final int[] $SwitchMap$fr$ixvator$repositories$obvenex$api$config$entities$definitions$ItemTypeResponse;

    static {
        int[] ordinals = new int[ItemTypeResponse.values().length];
        try {
            ordinals[ItemTypeResponse.ITEM_TYPE_QUESTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ItemTypeResponse.ITEM_TYPE_STATIC_VIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ItemTypeResponse.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Set once, after all three guarded writes.
        $SwitchMap$fr$ixvator$repositories$obvenex$api$config$entities$definitions$ItemTypeResponse = ordinals;
    }
}
