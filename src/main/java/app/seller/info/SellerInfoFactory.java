/*
 * Builds seller display data in two model types from the same inputs. The data is a picture chosen
 * by ad type and URL, the seller name, a rating text and a five-star score. The score is the input
 * times 5, rounded half up to one decimal. Each builder calls formatRating for the text and then
 * computes the score again on its own.
 */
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
    public static final SellerInfo2 createSellerInfo(boolean isCompanyAd, String profilePictureUrl, String sellerName, Float ratingScore, Integer ratingCount) {
        Float fiveStarRating;
        Content content;
        // Company ads always get the pro placeholder and ignore any URL. Other ads get a Url, or
        // PlaceholderPart when the URL is null.
        if (isCompanyAd) {
            content = PlaceholderPro.INSTANCE;
        } else {
            content = profilePictureUrl == null ? PlaceholderPart.INSTANCE : new Url(profilePictureUrl);
        }
        String formatRating = formatRating(ratingScore);
        if (ratingScore != null) {
            // Example: 0.87 times 5 gives the float 4.35, its decimal string rounds half up to
            // 4.4, and dividing by 1 changes nothing.
            fiveStarRating = Float.valueOf(new BigDecimal(String.valueOf((ratingScore.floatValue() * 5.0f) / 1)).setScale(1, RoundingMode.HALF_UP).floatValue());
        } else {
            fiveStarRating = null;
        }
        return new SellerInfo2(content, sellerName, formatRating, fiveStarRating, ratingCount);
    }

    /**
     * Returns null for a null score. Otherwise it returns "0" for zero, the integer text for whole
     * scores (5.0 gives "5"), and the float text for any other score (4.4 gives "4.4").
     */
    public static final String formatRating(Float ratingScore) {
        Float fiveStarRating;
        String text;
        if (ratingScore != null) {
            fiveStarRating = Float.valueOf(new BigDecimal(String.valueOf((ratingScore.floatValue() * 5.0f) / 1)).setScale(1, RoundingMode.HALF_UP).floatValue());
        } else {
            fiveStarRating = null;
        }
        if (fiveStarRating != null) {
            if (fiveStarRating.floatValue() == 0.0f) {
                text = "0";
            } else if (fiveStarRating.floatValue() / ((int) fiveStarRating.floatValue()) == 1.0f) {
                text = String.valueOf((int) fiveStarRating.floatValue());
            } else {
                text = String.valueOf(fiveStarRating.floatValue());
            }
            return text;
        }
        return null;
    }

    /**
     * Same steps as createSellerInfo, but it builds the listingmodel SellerInfo with Icon
     * variants.
     */
    public static final SellerInfo createSellerState(boolean isCompanyAd, String profilePictureUrl, String sellerName, Float ratingScore, Integer ratingCount) {
        Float fiveStarRating;
        Icon icon;
        if (isCompanyAd) {
            icon = Icon.PlaceholderPro.INSTANCE;
        } else {
            icon = profilePictureUrl == null ? Icon.PlaceholderPart.INSTANCE : new Icon.Url(profilePictureUrl);
        }
        String formatRating = formatRating(ratingScore);
        if (ratingScore != null) {
            fiveStarRating = Float.valueOf(new BigDecimal(String.valueOf((ratingScore.floatValue() * 5.0f) / 1)).setScale(1, RoundingMode.HALF_UP).floatValue());
        } else {
            fiveStarRating = null;
        }
        return new SellerInfo(icon, sellerName, formatRating, fiveStarRating, ratingCount);
    }
}
