/*
 * Returns one cached formatter per default locale and builds it on a miss.
 */
package chart.ranges;

import android.util.LruCache;

import java.text.DecimalFormat;
import java.util.Locale;

public final class ValueFormatters {
    public static final ValueFormatters INSTANCE = new ValueFormatters();
    /**
     * Capacity 1 holds only the last locale's formatter, so a locale change rebuilds it.
     */
    public static final LruCache formatCache = new LruCache(1);

    public static ValueFormatter getFormatter() {
        Locale locale = Locale.getDefault();
        LruCache lruCache = formatCache;
        ValueFormatter valueFormatter = (ValueFormatter) lruCache.get(locale);
        if (valueFormatter != null) {
            return valueFormatter;
        }
        // Allows at most two fraction digits and prefixes negatives with a minus-sign character:
        // 3.456 prints 3.46 and -2.5 prints −2.5.
        DecimalFormat decimalFormat = new DecimalFormat("#.##;−#.##");
        ComposerScope valueFormat = new ComposerScope(decimalFormat);
        lruCache.put(locale, valueFormat);
        return valueFormat;
    }
}
