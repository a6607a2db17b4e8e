/*
 * Gives each DecorationBannerIntentResponse ordinal a case number, from INFO as 1 through PLAIN as
 * 6, in a static array built once at class initialization for switches over banner intents.
 */
package app.obvenex.config;

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationBannerIntentResponse;

// Ordinal-to-case table for switches over DecorationBannerIntentResponse; constants missing at runtime are skipped.
public abstract class DecorationBannerIntentMapping {
    public static final int[] $SwitchMap$fr$ixvator$repositories$obvenex$api$config$entities$definitions$DecorationBannerIntentResponse;

    static {
        // Slots that are never assigned stay 0, the int default, which no case number uses.
        int[] ordinals = new int[DecorationBannerIntentResponse.values().length];
        try {
            ordinals[DecorationBannerIntentResponse.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DecorationBannerIntentResponse.ALERT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DecorationBannerIntentResponse.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DecorationBannerIntentResponse.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DecorationBannerIntentResponse.NEUTRAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DecorationBannerIntentResponse.PLAIN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Stored only after all six guarded writes have run.
        $SwitchMap$fr$ixvator$repositories$obvenex$api$config$entities$definitions$DecorationBannerIntentResponse = ordinals;
    }
}
