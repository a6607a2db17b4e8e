/*
 * Builds two ordinal-to-case tables for the transaction types. TransactionType maps seven
 * constants to 1 to 7, and TransactionTypeDto maps the same seven names to the same numbers plus
 * UNKNOWN to 8. The values come from the order of assignment and not from ordinals, so two enums
 * with different declaration orders still share case numbers. Both arrays are filled once, when
 * the class loads.
 */
package app.switchmap2;

import app.reviews.TransactionType;

import app.reviews.api.TransactionTypeDto;

/** Ordinal lookup tables used when switching over the transaction type enums. */
public abstract class ListingTypeMap {
    public static final int[] $SwitchMap$app$reviews$TransactionType;
    public static final int[] $SwitchMap$app$reviews$api$TransactionTypeDto;

    static {
        // Sized from values(), so every ordinal is a valid index. A slot not assigned below stays
        // 0 and matches no case.
        int[] is = new int[TransactionType.values().length];
        // Each constant is guarded on its own, so a missing one throws NoSuchFieldError, which is
        // caught and leaves just that slot at 0.
        try {
            is[TransactionType.AUTO_RATER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionType.CLICK_COLLECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionType.FACE_TO_FACE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionType.FACE_TO_FACE_BUNDLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, GENERALIST's ordinal slot receives 5 in both tables.
            is[TransactionType.GENERALIST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionType.HOLIDAY_TRAVEL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionType.PURCHASE_BUNDLE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$reviews$TransactionType = is;
        // TransactionTypeDto gets its own array because its ordinals can differ from
        // TransactionType's.
        int[] is1 = new int[TransactionTypeDto.values().length];
        try {
            is1[TransactionTypeDto.AUTO_RATER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[TransactionTypeDto.CLICK_COLLECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[TransactionTypeDto.FACE_TO_FACE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[TransactionTypeDto.FACE_TO_FACE_BUNDLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[TransactionTypeDto.GENERALIST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[TransactionTypeDto.HOLIDAY_TRAVEL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[TransactionTypeDto.PURCHASE_BUNDLE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // Only the TransactionTypeDto table has an UNKNOWN case.
            is1[TransactionTypeDto.UNKNOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$reviews$api$TransactionTypeDto = is1;
    }
}
