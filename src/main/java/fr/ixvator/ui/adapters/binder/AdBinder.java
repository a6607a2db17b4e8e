/*
 * Static helpers that bind an Ad to list cell views: a thumbnail into a Fresco SimpleDraweeView,
 * and the price, subject, urgent badge, mosaic header and pack-booster icon into optional views.
 * bindCommonAdInfoToViews is the entry point for the text views and calls the private formatters,
 * each skipped when its view is null. The class holds no state.
 */
package fr.ixvator.ui.adapters.binder;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.MarginLayoutParamsCompat;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.R;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.ad.AttributeImmoSellTypes;
import fr.ixvator.listingmodel.ListingType;

public class AdBinder {

    /**
     * Throws so the utility class cannot be instantiated, even through reflection.
     */
    private AdBinder() {
        throw new UnsupportedOperationException();
    }

    /**
     * The url argument is only a fallback. When the ad has a thumbnail, url is replaced by the HD
     * thumbnail if one is present, otherwise by the regular thumbnail. For example, a thumb with
     * an empty HD url loads the thumb, cropped or fit-centered depending on fitCenter. Without a
     * thumbnail, the given url is shown fit-centered on a grey background.
     */
    public static void bindAdThumbToDrawee(@NonNull SimpleDraweeView simpleDraweeView, @NonNull Ad ad, boolean fitCenter, @NonNull String url) {
        String thumb = ad.getThumbUrl();
        GenericDraweeHierarchy draweeHierarchy = simpleDraweeView.getHierarchy();

        if (!StringUtils.isNullOrEmpty(thumb)) {
            draweeHierarchy.setActualImageScaleType(fitCenter ? ScalingUtils.ScaleType.FIT_CENTER : ScalingUtils.ScaleType.CENTER_CROP);
            url = StringUtils.isNullOrEmpty(ad.getThumbHdUrl()) ? thumb : ad.getThumbHdUrl();
            simpleDraweeView.setBackgroundResource(R.color.white);
        } else {
            draweeHierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            simpleDraweeView.setBackgroundResource(R.color.no_phto_grey_bg);
        }

        simpleDraweeView.setImageURI(Uri.parse(url));
    }

    public static void bindCommonAdInfoToViews(@NonNull Ad ad, @Nullable TextView codePriceView, @Nullable TextView codeSubjectView, @Nullable TextView mosaicHeaderView,
                                               @Nullable View codeUrgentView, @Nullable ImageView packBoosterView, @NonNull String currency, ListingType listingType) {

        if (codePriceView != null) {
            formatPriceTextView(ad, codePriceView, currency, listingType);
        }

        if (codeSubjectView != null) {
            codeSubjectView.setText(ad.getSubject());
        }

        boolean isPackBooster = ad.isPackBooster();

        if (codeUrgentView != null) {
            formatUrgentTextView(ad, codeUrgentView, isPackBooster);
        }

        // The mosaic header is changed only for the MOSAIC listing type. In other listings its
        // visibility is left as it was.
        if (mosaicHeaderView != null && listingType == ListingType.MOSAIC) {
            formatMosaicHeaderImmoNew(ad, mosaicHeaderView, codeUrgentView);
        }

        if (packBoosterView != null) {
            packBoosterView.setVisibility(isPackBooster ? View.VISIBLE : View.GONE);
        }
    }

    private static void formatPriceTextView(@NonNull Ad ad, @NonNull TextView priceView, @NonNull String currency, ListingType listingType) {
        String price = ad.getPriceRangeFormatted();
        String priceBrut = ad.getPrice();

        // A formatted price range takes priority. Otherwise a raw price other than "0" is shown.
        // Otherwise the view is INVISIBLE, which keeps its space so the layout does not shift.
        if (!StringUtils.isNullOrEmpty(price)) {
            priceView.setVisibility(View.VISIBLE);
            priceView.setText(price);
        } else if (!StringUtils.isNullOrEmpty(priceBrut) && !"0".equalsIgnoreCase(priceBrut)) {
            priceView.setVisibility(View.VISIBLE);
            SpannableStringBuilder ssb = new SpannableStringBuilder();

            // For new-build real estate, the 'from' string and a space are prepended. The string
            // is coloured white in mosaic and black otherwise, and the colour span covers only the
            // string, not the space.
            if (ad.isImmoType() && ad.getImmoSellType() == AttributeImmoSellTypes.NEW) {
                Context context = priceView.getContext();
                String fromText = context.getResources().getString(R.string.ad_price_immo_type_new_from);
                int textColor = listingType == ListingType.MOSAIC ?
                        ContextCompat.getColor(context, R.color.common_white) :
                        ContextCompat.getColor(context, R.color.common_black);
                ssb.append(fromText).append(" ").setSpan(new ForegroundColorSpan(textColor), 0, fromText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            Typeface typeface = Typeface.create("sans-serif-medium", Typeface.BOLD);

            // start marks where the price begins, so the bold span covers the price, space and
            // currency but not the prefix. For example, raw price 1500 with currency "€" gives a
            // bold "1500 €".
            int start = ssb.length();
            ssb.append(priceBrut)
                    .append(" ")
                    .append(currency)
                    .setSpan(new StyleSpan(typeface.getStyle()), start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceView.setText(ssb);
        } else {
            priceView.setVisibility(View.INVISIBLE);
        }
    }

    private static void formatUrgentTextView(@NonNull Ad ad, @NonNull View urgentView, boolean pack) {
        boolean isUrgent = ad.isUrgent();

        urgentView.setVisibility(isUrgent ? View.VISIBLE : View.GONE);

        // Only a urgent view that is not a TextView gets an end margin, set to the dimension when
        // the ad is a pack booster and to 0 otherwise. Its layout params must be
        // MarginLayoutParams for the cast to succeed.
        if (!(urgentView instanceof TextView)) {
            MarginLayoutParamsCompat.setMarginEnd((ViewGroup.MarginLayoutParams) urgentView.getLayoutParams(),
                    pack ? (int) urgentView.getContext().getResources().getDimension(R.dimen.cell_search_urgent_margin_right) : 0);
        }
    }

    private static void formatMosaicHeaderImmoNew(@NonNull Ad ad, @NonNull TextView codeMosaicHeader, @Nullable View codeUrgentView) {

        if (ad.isImmoType() && ad.getImmoSellType() == AttributeImmoSellTypes.NEW) {
            codeMosaicHeader.setVisibility(View.VISIBLE);
            String text = codeMosaicHeader.getContext().getString(R.string.mosaic_immo_new);
            // Appends a bullet separator when the urgent badge is also shown, that is, when the ad
            // is urgent and an urgent view was passed.
            codeMosaicHeader.setText(ad.isUrgent() && codeUrgentView != null ? text + " \u2022 " : text);
        } else {
            codeMosaicHeader.setVisibility(View.GONE);
        }
    }
}
