/*
 * Builds a FontFamily of six fonts, two each for normal, medium and bold weight, listed in that
 * order.
 */
package ui.theme;

import app.collections.ListFactory;
import app.signals.LocalProvidersHolder;
import fonts.Font;
import fonts.FontFamily;
import fonts.FontWeight;

public abstract class SparkFonts {
    public static final FontFamily fontFamily;

    static {
        // Array order is normal, medium, bold, and within each weight the entry with 12 comes
        // before the one with 8; slots 1 to 5 are filled only after every font is created.
        Font[] fontArr = new Font[6];
        FontWeight fontWeight = FontWeight.NORMAL;
        fontArr[0] = LocalProvidersHolder.font(2131296259, fontWeight, 12);
        Font fontFont = LocalProvidersHolder.font(2131296258, fontWeight, 8);
        FontWeight fontWeight2 = FontWeight.MEDIUM;
        Font fontFont2 = LocalProvidersHolder.font(2131296260, fontWeight2, 12);
        Font fontFont3 = LocalProvidersHolder.font(2131296261, fontWeight2, 8);
        FontWeight fontWeight3 = FontWeight.BOLD;
        Font fontFont4 = LocalProvidersHolder.font(2131296256, fontWeight3, 12);
        Font fontFont5 = LocalProvidersHolder.font(2131296257, fontWeight3, 8);
        fontArr[1] = fontFont;
        fontArr[2] = fontFont2;
        fontArr[3] = fontFont3;
        fontArr[4] = fontFont4;
        fontArr[5] = fontFont5;
        fontFamily = new FontFamily(ListFactory.listOf((Object[]) fontArr));
    }
}
