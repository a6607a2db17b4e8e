/*
 * Builds TagColors pairs from an IntentTone palette in three styles. A filled style uses the
 * tone's base color as background, a content style draws base-colored content on the theme
 * surface, and a border style fills with the tone's border color. Each style reads colors through
 * the Composer it receives.
 */
package app.tags;

import androidx.compose.runtime.Composer;
import ui.theme.ThemeColors;
import ui.theme.ThemeColorsLocal;

public abstract class TagColorDefaults {
    public static final float TAG_RADIUS_A = 20;
    public static final float TAG_RADIUS_B = 1;
    public static final float TAG_RADIUS_C = 12;

    public static TagColors tagColorsForBackground(IntentTone intentTone, Composer composer, int changed) {
        // The background is the tone's base color, and contentColorFor picks a readable foreground
        // for that exact color.
        long color = intentTone.colors(composer).base;
        TagColors tagColors = new TagColors(color, ThemeColorsLocal.contentColorFor(color, composer));
        return tagColors;
    }

    public static TagColors tagColorsForContent(IntentTone intentTone, Composer composer, int changed) {
        long color = intentTone.colors(composer).base;
        // The background comes from the surface color of the theme colors consumed from the
        // composition, and the tone's base color becomes the content color.
        TagColors tagColors = new TagColors(((ThemeColors) composer.consume(ThemeColorsLocal.localColors)).getSurface(), color);
        return tagColors;
    }

    public static TagColors tagColorsForBorder(IntentTone intentTone, Composer composer, int changed) {
        // Same as the background style except it starts from the tone's border color.
        long color = intentTone.colors(composer).border;
        TagColors tagColors = new TagColors(color, ThemeColorsLocal.contentColorFor(color, composer));
        return tagColors;
    }
}
