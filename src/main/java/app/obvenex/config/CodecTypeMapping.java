/*
 * Maps each CodecTypeResponse ordinal to a case number from 1 (Root) to 10 (Unknown) in a static
 * array built once when the class initializes, so switches over that enum can branch on a plain
 * int.
 */
package app.obvenex.config;

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.CodecTypeResponse;

// Ordinal-to-case table for switches over CodecTypeResponse; constants missing at runtime are skipped.
public abstract class CodecTypeMapping {
    public static final int[] $SwitchMap$fr$ixvator$repositories$obvenex$api$config$entities$definitions$CodecTypeResponse;

    static {
        // Slots for constants that are not listed below, or whose field lookup failed, remain 0,
        // which matches none of the case numbers.
        int[] ordinals = new int[CodecTypeResponse.values().length];
        try {
            ordinals[CodecTypeResponse.Root.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CodecTypeResponse.Attributes.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CodecTypeResponse.Entities.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CodecTypeResponse.ExtendedAttributes.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CodecTypeResponse.HistoryReport.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CodecTypeResponse.None.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CodecTypeResponse.ProShipping.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CodecTypeResponse.VehicleAoid.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CodecTypeResponse.VehicleP2P.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CodecTypeResponse.Unknown.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // Published only after all ten guarded assignments have run.
        $SwitchMap$fr$ixvator$repositories$obvenex$api$config$entities$definitions$CodecTypeResponse = ordinals;
    }
}
