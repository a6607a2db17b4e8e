/*
 * Float size and padding tokens read by AvatarSize: small is 14 with padding 4.
 */
package app.ui.compose2;

/**
 * Design tokens for Avatar sizes.
 */
public abstract class AvatarDimens {
    public static final float MediumSize = 24f;
    /**
     * The short cast widens back to float, giving 8f.
     */
    public static final float MediumPadding = (short)8;
    public static final float SmallPadding = 4f;
    public static final float SmallSize = 14f;
}
