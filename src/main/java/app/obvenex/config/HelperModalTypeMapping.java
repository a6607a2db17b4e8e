/*
 * Translates HelperModalTypeResponse ordinals into case numbers from 1 (BASIC) to 11
 * (WELROREN_INDEX) through a static array filled once when the class initializes. Each of the
 * eleven writes is guarded separately against NoSuchFieldError.
 */
package app.obvenex.config;

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.HelperModalTypeResponse;

// Ordinal-to-case table for switches over HelperModalTypeResponse; constants missing at runtime are skipped.
public abstract class HelperModalTypeMapping {
    public static final int[] $SwitchMap$fr$ixvator$repositories$obvenex$api$config$entities$definitions$HelperModalTypeResponse;

    static {
        // The length tracks the enum loaded at runtime, so constants added there never push an
        // index out of bounds here; the new constants just read 0.
        int[] ordinals = new int[HelperModalTypeResponse.values().length];
        // A NoSuchFieldError thrown here is swallowed, so the missing constant's slot keeps 0 and
        // CLOTHES_SIZE still gets 2 even if BASIC is absent.
        try {
            ordinals[HelperModalTypeResponse.BASIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HelperModalTypeResponse.CLOTHES_SIZE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HelperModalTypeResponse.CRIT_AIR_CAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HelperModalTypeResponse.CRIT_AIR_MOTO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HelperModalTypeResponse.ENERGY_RATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HelperModalTypeResponse.ENERGY_RATE_OFFICES.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HelperModalTypeResponse.GES.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HelperModalTypeResponse.GES_OFFICES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HelperModalTypeResponse.ITEM_CONDITION.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HelperModalTypeResponse.NEW_ITEM_TYPE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HelperModalTypeResponse.WELROREN_INDEX.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // Stored only after every guarded write has run.
        $SwitchMap$fr$ixvator$repositories$obvenex$api$config$entities$definitions$HelperModalTypeResponse = ordinals;
    }
}
