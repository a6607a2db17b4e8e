/*
 * Static helpers for Compose theming and for reading byte input. The boundsFrom methods build
 * ColorPalette values from theme colors read through the composer, and a defaults bitmask selects
 * theme fallbacks for arguments that were not supplied. rememberAnimatable caches a Shape in the
 * composer's remembered slot and rebuilds it when its color changes. readAllBytes fills a queue of
 * growing chunks from a ByteSource, and joinChunks flattens them into one array. applyOffsets
 * resolves defaulted arguments and forwards them to the draw target.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.runtime.CompositionLocalKey;
import app.ui.ColorPalette;
import app.ui.ComposeMetrics;
import app.ui.PaletteDefaults;
import ui.theme.ThemeColors;
import ui.theme.ThemeColorsLocal;
import ui.theme.ThemeDimens;
import graphics.Alignments;
import graphics.ColorValue;
import shapes.Shape;
import chatrow.ChatRowKt;
import streams.ByteSource;
import drawing.DrawScope;
import geometry.Offset;
import transform.TransformTarget;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ComposeBoundsUtils {

    /**
     * Bit 0 of defaults means bg was not supplied, so the theme primary color is used instead.
     */
    public static ColorPalette boundsFromStart(long bg, Composer $composer, int defaults) {
        if ((defaults & 1) != 0) {
            bg = ((ThemeColors) ((ComposerImpl) $composer).consume(ThemeColorsLocal.localThemeColors)).primary();
        }
        long baseColor = bg;
        CompositionLocalKey localThemeColors = ThemeColorsLocal.localThemeColors;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // The third palette entry blends the secondary color at alpha 0.38 with onBackground. The
        // theme colors are read from the composer again for each value.
        long text = Alignments.blend(ColorValue.withAlpha(0.38F, ((ThemeColors) composerImpl.consume(localThemeColors)).secondary()), ((ThemeColors) composerImpl.consume(localThemeColors)).onBackground());
        long border = ColorValue.withAlpha(0.38F, ThemeColorsLocal.contentColor((ThemeColors) composerImpl.consume(localThemeColors), baseColor));
        // The second entry is the content color for the base at full alpha; the fourth is the same
        // color at alpha 0.38.
        return new ColorPalette(baseColor, ThemeColorsLocal.contentColor((ThemeColors) composerImpl.consume(localThemeColors), baseColor), text, border);
    }

    /**
     * Builds metrics from the theme dimensions: SMALL in the first three slots and the last one,
     * MEDIUM in the fourth and LARGE in the fifth.
     */
    public static ComposeMetrics defaultPalette() {
        float small = ThemeDimens.SMALL;
        float medium = ThemeDimens.MEDIUM;
        float large = ThemeDimens.LARGE;
        return new ComposeMetrics(small, small, small, medium, large, small);
    }

    /**
     * Flattens the queued chunks into one array of exactly size bytes and removes the chunks it
     * uses. The queue must hold at least size bytes in total, because the loop keeps removing
     * chunks until remaining reaches zero. Example: with chunks of 128 and 512 bytes and size 300,
     * the first chunk is copied and padded to 300, then 172 bytes of the second chunk are written
     * at offset 128.
     */
    public static byte[] joinChunks(ArrayDeque list, int size) {
        // An empty queue yields an empty array, whatever size is.
        if (list.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) list.remove();
        // When the first chunk is exactly full, it is returned as is with no copy.
        if (first.length == size) {
            return first;
        }
        int remaining = size - first.length;
        // When size is smaller than the first chunk, copyOf truncates. For a stream that ended
        // with 0 bytes read, remaining is negative and the loop is skipped, so the result is
        // empty.
        byte[] joined = Arrays.copyOf(first, size);
        while (remaining > 0) {
            byte[] next = (byte[]) list.remove();
            int count = Math.min(remaining, next.length);
            // size - remaining is the write position, which equals the number of bytes already
            // placed.
            System.arraycopy(next, 0, joined, size - remaining, count);
            remaining -= count;
        }
        return joined;
    }

    /**
     * Bit 0 of defaults means bg was not supplied and the theme primary is used.
     */
    public static ColorPalette boundsFromEnd(long bg, Composer $composer, int defaults) {
        if ((defaults & 1) != 0) {
            bg = ((ThemeColors) ((ComposerImpl) $composer).consume(ThemeColorsLocal.localThemeColors)).primary();
        }
        // The third entry blends onBackground at alpha 0.38 with the theme's elevated color at
        // MEDIUM, and the fourth is the content color at alpha 0.38.
        long baseColor = bg;
        CompositionLocalKey localThemeColors = ThemeColorsLocal.localThemeColors;
        long content = ThemeColorsLocal.contentColor((ThemeColors) ((ComposerImpl) $composer).consume(localThemeColors), baseColor);
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        long border = Alignments.blend(ColorValue.withAlpha(0.38F, ((ThemeColors) composerImpl.consume(localThemeColors)).onBackground()), ThemeColorsLocal.elevatedColor((ThemeColors) composerImpl.consume(localThemeColors), ThemeDimens.MEDIUM));
        long outline = ColorValue.withAlpha(0.38F, content);
        return new ColorPalette(baseColor, content, border, outline);
    }

    /**
     * Bit 0 of i selects the plain theme background. Otherwise the background at alpha 0.12 is
     * blended with the elevated color at PaletteDefaults.ELEVATION. Each branch reads the theme
     * inside its own keyed group, so the composer keeps the two paths' slots apart.
     */
    public static Shape rememberAnimatable(int i, Composer $composer) {
        long backgroundColor;
        if ((i & 1) != 0) {
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            composerImpl.startGroup(651154597);
            backgroundColor = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localThemeColors)).background();
            composerImpl.endGroup(false);
        } else {
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            composerImpl.startGroup(651216659);
            CompositionLocalKey localThemeColors = ThemeColorsLocal.localThemeColors;
            backgroundColor = Alignments.blend(ColorValue.withAlpha(0.12F, ((ThemeColors) composerImpl.consume(localThemeColors)).background()), ThemeColorsLocal.elevatedColor((ThemeColors) composerImpl.consume(localThemeColors), PaletteDefaults.ELEVATION));
            composerImpl.endGroup(false);
        }
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // changedInstance and rememberedValue both step through the composer's slots, so they must
        // be called in the same order on every composition.
        boolean changed = composerImpl.changedInstance(backgroundColor);
        Object remembered = composerImpl.rememberedValue();
        // Recreate the shape when the color changed or nothing has been remembered yet
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = ChatRowKt.createShape(PaletteDefaults.SHAPE, backgroundColor);
            composerImpl.updateRememberedValue(remembered);
        }
        return (Shape) remembered;
    }

    /**
     * Bit 0 defaults bg to the theme primary. Bit 1 defaults content to the content color for the
     * already resolved bg, which is why bg is settled first. Example: with defaults 3 and a theme
     * primary P, the palette is P, contentColor(P), P, and then contentColor(P) at alpha 0.38.
     */
    public static ColorPalette boundsFromSize(long bg, long content, Composer $composer, int defaults) {
        if ((defaults & 1) != 0) {
            bg = ((ThemeColors) ((ComposerImpl) $composer).consume(ThemeColorsLocal.localThemeColors)).primary();
        }
        long baseColor = bg;
        if ((defaults & 2) != 0) {
            CompositionLocalKey localThemeColors = ThemeColorsLocal.localThemeColors;
            content = ThemeColorsLocal.contentColor((ThemeColors) ((ComposerImpl) $composer).consume(localThemeColors), baseColor);
        }
        long contentValue = content;
        return new ColorPalette(baseColor, contentValue, baseColor, ColorValue.withAlpha(0.38F, contentValue));
    }

    /**
     * Reads the stream to its end into chunks of growing size, then joins them. Chunks start at
     * 128 bytes, because highestOneBit(0) is 0 and max(128, 0) is 128. They grow fourfold below
     * 4096 and twofold above it: 128, 512, 2048, 8192, 16384.
     */
    public static byte[] readAllBytes(ByteSource stream) throws IOException {
        ArrayDeque chunks = new ArrayDeque<>(20);
        // maxSize caps the result just below the int range; the outer loop stops once total
        // reaches it.
        int maxSize = Integer.MAX_VALUE - 8;
        int total = 0;
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        while (total < maxSize) {
            // The last chunk is trimmed so that total can never pass maxSize.
            int chunkSize = Math.min(bufferSize, maxSize - total);
            byte[] chunk = new byte[chunkSize];
            chunks.add(chunk);
            int offset = 0;
            while (offset < chunkSize) {
                int read = stream.read(chunk, offset, chunkSize - offset);
                if (read == -1) {
                    // At end of stream the last chunk may be only partly filled, and joinChunks
                    // copies just total bytes. Example: 300 bytes fill the 128-byte chunk and 172
                    // bytes of the 512-byte chunk.
                    return joinChunks(chunks, total);
                }
                offset += read;
                total += read;
            }
            // Grow the next chunk, saturating at the int range
            long nextSize = (long) bufferSize * (bufferSize < 4096 ? 4 : 2);
            if (nextSize > Integer.MAX_VALUE) {
                bufferSize = Integer.MAX_VALUE;
            } else if (nextSize < Integer.MIN_VALUE) {
                bufferSize = Integer.MIN_VALUE;
            } else {
                bufferSize = (int) nextSize;
            }
        }
        // After maxSize bytes are held, one more read shows whether the stream is exhausted; any
        // further byte means the data cannot fit in one array.
        if (stream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return joinChunks(chunks, maxSize);
    }

    /**
     * Bits of defaults: bit 0 sets alpha to 1, bit 1 sets src to 0, bit 3 sets dstOffset
     * to 0.
     */
    public static void applyOffsets(DrawScope scope, float alpha, long src, long dstOffset, int defaults) {
        // The third argument to apply is always 0, and both longs are wrapped as Offset values
        // before the call.
        float resolvedAlpha = (defaults & 1) != 0 ? 1.0F : alpha;
        long resolvedSrc = (defaults & 2) != 0 ? 0L : src;
        long resolvedDst = (defaults & 8) != 0 ? 0L : dstOffset;
        ((TransformTarget) scope.drawContext.target).apply(resolvedAlpha, new Offset(resolvedSrc), 0.0F, new Offset(resolvedDst));
    }
}
