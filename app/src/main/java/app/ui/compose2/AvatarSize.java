package app.ui.compose2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Defines the size options for the Avatar.
 *
 *  Small: size 14, padding 4.
 *  Medium: size 24, padding 8.
 */
public enum AvatarSize {
    Small(AvatarDimens.SmallSize, AvatarDimens.SmallPadding),
    Medium(AvatarDimens.MediumSize, AvatarDimens.MediumPadding),
    ;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private final float size;
    private final float contentPadding;


    AvatarSize(float size, float contentPadding) {
        this.size = size;
        this.contentPadding = contentPadding;
    }

    /**
     * The padding inside the avatar.
     */
    public final float getContentPadding() {
        return this.contentPadding;
    }

    /**
     * The size of the avatar.
     */
    public final float getSize() {
        return this.size;
    }
}
