package app.seller.info;

import fr.ixvator.listingmodel.Icon;
import fr.ixvator.listingmodel.SellerInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.adcard2.Content;
import app.adcard2.PlaceholderPart;
import app.adcard2.PlaceholderPro;
import app.adcard2.SellerInfo2;
import app.adcard2.Url;

public abstract class SellerInfoFactory {
    public static final SellerInfo2 createSellerInfo(boolean z, String str, String str2, Float f, Integer num) {
        Float f2;
        Content content;
        if (z) {
            content = PlaceholderPro.INSTANCE;
        } else {
            content = str == null ? PlaceholderPart.INSTANCE : new Url(str);
        }
        String formatRating = formatRating(f);
        if (f != null) {
            // Scales the input by 5 and rounds half-up to one decimal, e.g. 0.87 gives 4.35, shown
            // as 4.4. Going through String.valueOf keeps float noise out of the BigDecimal.
            f2 = Float.valueOf(new BigDecimal(String.valueOf((f.floatValue() * 5.0f) / 1)).setScale(1, RoundingMode.HALF_UP).floatValue());
        } else {
            f2 = null;
        }
        return new SellerInfo2(content, str2, formatRating, f2, num);
    }

    /**
     * Returns null for null input; otherwise the 0 to 5 rating as text, whole values without ".0",
     * e.g. 0.8 gives "4" and 0.87 gives "4.4".
     */
    public static final String formatRating(Float f) {
        Float f2;
        String str;
        if (f != null) {
            f2 = Float.valueOf(new BigDecimal(String.valueOf((f.floatValue() * 5.0f) / 1)).setScale(1, RoundingMode.HALF_UP).floatValue());
        } else {
            f2 = null;
        }
        if (f2 != null) {
            // Zero is handled first because the whole-number test below would divide by zero.
            if (f2.floatValue() == 0.0f) {
                str = "0";
            } else if (f2.floatValue() / ((int) f2.floatValue()) == 1.0f) {
                str = String.valueOf((int) f2.floatValue());
            } else {
                str = String.valueOf(f2.floatValue());
            }
            return str;
        }
        return null;
    }

    /**
     * Same as createSellerInfo, but builds the listingmodel SellerInfo with an Icon instead of a
     * Content.
     */
    public static final SellerInfo createSellerState(boolean z, String str, String str2, Float f, Integer num) {
        Float f2;
        Icon icon;
        if (z) {
            icon = Icon.PlaceholderPro.INSTANCE;
        } else {
            icon = str == null ? Icon.PlaceholderPart.INSTANCE : new Icon.Url(str);
        }
        String formatRating = formatRating(f);
        if (f != null) {
            f2 = Float.valueOf(new BigDecimal(String.valueOf((f.floatValue() * 5.0f) / 1)).setScale(1, RoundingMode.HALF_UP).floatValue());
        } else {
            f2 = null;
        }
        return new SellerInfo(icon, str2, formatRating, f2, num);
    }
}
