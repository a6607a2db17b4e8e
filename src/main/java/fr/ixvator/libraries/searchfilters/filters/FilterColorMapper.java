/*
 * Turns a filter value into a Color for display. A color list becomes no color when empty, one
 * packed ARGB int for a single entry, or a list of packed ints; a color image becomes its URL;
 * null becomes no color. Any other type throws NoWhenBranchMatchedException.
 */
package fr.ixvator.libraries.searchfilters.filters;

import app.filter.model.ColorImage;
import colormodel.ColorList;
import colormodel.RgbaColor;

import app.collections.ListUtils;
import app.collections.CollectionUtils;

import shared.DurationUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public abstract class FilterColorMapper {

    public static final Color toColor(DurationUtils filter) {
        if (filter instanceof ColorList) {
            ArrayList list = ((ColorList)filter).colors;
            // An empty list gives NoColor rather than an empty MultipleColors.
            if (list.isEmpty()) {
                return Color.NoColor.INSTANCE;
            }
            if (list.size() == 1) {
                final RgbaColor rgbaColor = (RgbaColor) ListUtils.first(list);
                // Alpha is a fraction scaled to 0–255 and truncated by the int cast, so 0.5 gives
                // 127 and 1.0 gives 255; red, green and blue pass through unchanged.
                return new Color.SingleColor(android.graphics.Color.argb((int) (rgbaColor.alpha * 255), rgbaColor.red, rgbaColor.green, rgbaColor.blue));
            }
            // Presizes the result from the source list, with 10 passed to sizeOrDefault as the
            // fallback.
            ArrayList information = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
            final Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                final RgbaColor rgbaColor2 = (RgbaColor)iterator.next();
                // Packs each entry the same way as the single-color case, keeping list order.
                information.add(Integer.valueOf(android.graphics.Color.argb((int) (rgbaColor2.alpha * 255), rgbaColor2.red, rgbaColor2.green, rgbaColor2.blue)));
            }
            return new Color.MultipleColors(information);
        }
        if (filter instanceof ColorImage) {
            String url = ((ColorImage)filter).url;
            // An image filter without a URL falls back to NoColor.
            if (url != null) {
                return new Color.ColorImage(url);
            }
            return Color.NoColor.INSTANCE;
        }
        // Tested after both type checks, which never match null.
        if (filter == null) {
            return Color.NoColor.INSTANCE;
        }
        // Reached by any non-null filter that is neither a ColorList nor a ColorImage.
        throw new NoWhenBranchMatchedException();
    }
}
