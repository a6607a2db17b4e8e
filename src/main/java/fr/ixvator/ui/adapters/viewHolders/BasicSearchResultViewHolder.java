/*
 * Extends the base ad row with category and date text, a gradient and an in-stream ad slot. After
 * the base bindData, the slot is filled from one of three sources: a LiveData ad view that
 * PubRequestManager gives for the position, an InStreamPubLayout at positions PubUtils marks as ad
 * positions, or nothing, in which case it is hidden. The holder keeps at most one LiveData
 * observation at a time and caches native layouts by position. The category line is built in a
 * reused SpannableStringBuilder, with an optional pro label and a colored bold new-property label.
 */
package fr.ixvator.ui.adapters.viewHolders;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import butterknife.BindString;
import butterknife.BindView;

import fr.ixvator.R;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.ad.AttributeImmoSellTypes;
import fr.ixvator.pub.PubLayoutType;
import fr.ixvator.pub.PubUtils;
import fr.ixvator.repositories.categories.Category;
import fr.ixvator.repositories.pub.PubRequestManager;
import fr.ixvator.listingmodel.ListingType;
import fr.ixvator.ui.views.LBCTextView;
import fr.ixvator.ui.views.compoundviews.InStreamPubLayout;
import fr.ixvator.usecases.pub.PubUseCase;

import java.util.List;
import java.util.Locale;

public class BasicSearchResultViewHolder extends AbstractSearchResultViewHolder {

    @BindView(R.id.cell_category)
    @Nullable
    LBCTextView mCategoryTextView;

    @BindView(R.id.cell_date)
    @Nullable
    LBCTextView mDateTextView;

    @BindString(R.string.ad_category_immo_type_new)
    protected String mImmoNewText;

    @BindView(R.id.cell_viewstub_instream_container)
    ViewGroup mInstreamAdContainer;

    @BindView(R.id.gradient_bg)
    @Nullable
    View mGradient;

    /**
     * Reused across binds and cleared at the start of each formatCategory call.
     */
    private final SpannableStringBuilder mCategoryValueBuilder;
    /**
     * Native ad layouts keyed by position, stored only for positions PubUtils marks as native, so
     * rebinding such a position reuses its layout instead of inflating a new one.
     */
    private final SparseArray<InStreamPubLayout> mNativeAdViewList;
    /**
     * Fixed at construction and passed to PubUseCase when choosing a layout type.
     */
    private int mOrientation;
    @NonNull
    private PubUseCase mPubUseCase;
    @NonNull
    private PubRequestManager mPubRequestManager;
    /**
     * The LiveData and observer from the current bind, kept together so the next bind can detach
     * them.
     */
    @Nullable
    private LiveData<View> mObservedAdView;
    @Nullable
    private Observer<View> mAdViewObserver;

    public BasicSearchResultViewHolder(View view,
                                       List<String> categoriesId,
                                       int screenOrientation,
                                       @NonNull PubUseCase pubUseCase,
                                       @NonNull PubRequestManager pubRequestManager) {
        super(view, categoriesId);
        mOrientation = screenOrientation;
        mPubUseCase = pubUseCase;
        mPubRequestManager = pubRequestManager;
        mNativeAdViewList = new SparseArray<>();
        mCategoryValueBuilder = new SpannableStringBuilder();
    }

    @Override
    public void bindData(Ad ad,
                         int position,
                         ListingType listingType,
                         boolean displayRatingAdapter,
                         boolean shouldShowAlreadySeen,
                         LifecycleOwner lifecycleOwner,
                         @Nullable Category category) {
        // The base runs first so the ad, position and common views are set before the ad slot and
        // category line.
        super.bindData(ad, position, listingType, displayRatingAdapter, shouldShowAlreadySeen, lifecycleOwner, category);
        LiveData<View> liveDataAdView = mPubRequestManager.getAFSForGivenPosition(position);
        // The previous observer is detached first; otherwise a recycled holder would keep
        // receiving ad views for an earlier position and place them in this row.
        if (mObservedAdView != null && mAdViewObserver != null) {
            mObservedAdView.removeObserver(mAdViewObserver);
        }
        mObservedAdView = null;
        mAdViewObserver = null;

        // A null lifecycleOwner skips the LiveData path even when an ad view exists, falling
        // through to the native position check.
        if (liveDataAdView != null && lifecycleOwner != null) {
            //if in stream exists, add it to the view
            mAdViewObserver = view -> {
                if (view != null) {
                    mInstreamAdContainer.removeAllViews();
                    mInstreamAdContainer.setVisibility(View.VISIBLE);
                    //deletes parents (if exist) to avoid duplicates
                    ViewGroup parent = (ViewGroup) view.getParent();
                    // A view can have only one parent and addView throws otherwise, so the ad view
                    // is detached from any previous container before being added here.
                    if (parent != null) {
                        parent.removeAllViews();
                    }
                    mInstreamAdContainer.addView(view);
                }
            };
            mObservedAdView = liveDataAdView;
            liveDataAdView.observe(lifecycleOwner, mAdViewObserver);
        } else if (PubUtils.isPubPosition(position)) {
            //otherwise add native pub

            mInstreamAdContainer.removeAllViews();
            mInstreamAdContainer.setVisibility(View.VISIBLE);
            //choose corresponding instream pub layout depending on listing type, orientation, position and category
            PubLayoutType pubLayoutType = mPubUseCase.getPubLayoutType(position, listingType, displayRatingAdapter, mOrientation, category != null ? category.getCategoryId() : null);
            InStreamPubLayout instreamPubLayout = mNativeAdViewList.get(position);
            if (instreamPubLayout == null) {
                //inflate a new pub layout into the container, and keep it for native positions
                LayoutInflater
                        .from(mInstreamAdContainer.getContext())
                        .inflate(R.layout.cell_instream_publayout,
                                mInstreamAdContainer);

                // inflate attaches the layout to the container, so the new InStreamPubLayout is
                // found inside it by id.
                InStreamPubLayout inStreamPubLayout = (InStreamPubLayout) mInstreamAdContainer.findViewById(R.id.instream_ad);
                inStreamPubLayout.setLayoutType(pubLayoutType);
                inStreamPubLayout.displayInStreamPubForPosition(position);
                // Only native positions are cached; other ad positions inflate a fresh layout on
                // every bind.
                if (PubUtils.isPubNativePosition(position)) {
                    mNativeAdViewList.put(position, inStreamPubLayout);
                }

            } else {
                instreamPubLayout.setLayoutType(pubLayoutType);
                // A cached layout may still sit in another row's container, so it is detached
                // there before being added here.
                if (instreamPubLayout.getParent() != null) {
                    ViewGroup parent = (ViewGroup) instreamPubLayout.getParent();
                    parent.removeAllViews();
                }
                if (PubUtils.isPubNativePosition(position)) {
                    instreamPubLayout.displayInStreamPubForPosition(position);
                }
                mInstreamAdContainer.addView(instreamPubLayout);
            }
        } else {
            // No ad for this row: the container is emptied and hidden so a recycled row drops an
            // ad from an earlier position.
            mInstreamAdContainer.removeAllViews();
            mInstreamAdContainer.setVisibility(View.GONE);
        }

        if (mCategoryTextView != null) {
            formatCategory(mCategoryTextView,
                    ad,
                    listingType);
        }

        if (mDateTextView != null) {
            mDateTextView.setText(ad.getFormattedDate());
        }

        // gradient part : setVisible if there is at least one information to display
        boolean shouldDisplayGradient = ad.isUrgent()
                                        || ad.isPackBooster()
                                        || (ad.isImmoType() && ad.getImmoSellType() == AttributeImmoSellTypes.NEW);

        if (mGradient != null) {
            mGradient.setVisibility(!shouldDisplayGradient
                            ? View.INVISIBLE
                            : View.VISIBLE);
        }


    }

    /**
     * True only in LIST listings for property ads whose sell type is NEW.
     */
    private boolean shouldShowImmoNeufText(@NonNull Ad ad,
                                           ListingType listingType) {
        return listingType == ListingType.LIST &&
                ad.isImmoType() &&
                ad.getImmoSellType() == AttributeImmoSellTypes.NEW;
    }

    private void formatCategory(@NonNull TextView mCategoryTextView,
                                @NonNull Ad ad,
                                ListingType listingType) {

        // Cleared first because the same builder is reused for every bind.
        mCategoryValueBuilder.clear();

        final boolean shouldShowImmoNeufText = shouldShowImmoNeufText(ad, listingType);

        if (ad.getCategory() != null
                && ad.getCategory().getName() != null) {

            String categoryName = ad.getCategory().getName();
            // When the new-property label is shown and the category name contains that French
            // phrase, the name is replaced by the listing_truncated_immo_sell_category string.
            boolean displayImmoSellCategory = shouldShowImmoNeufText && listingType == ListingType.LIST && categoryName.toLowerCase(Locale.FRANCE)
                                                                                                                        .contains("ventes immobili\u00e8res");
            if (displayImmoSellCategory) {
                categoryName = mCategoryTextView.getContext()
                                                .getString(R.string.listing_truncated_immo_sell_category);
            }

            mCategoryValueBuilder.append(categoryName);
        }

        if (ad.isCompanyAd()) {
            // Company ads get the pro label, separated by a space only when a category name came
            // first.
            if (mCategoryValueBuilder.length() != 0) {
                mCategoryValueBuilder.append(" ");
            }
            mCategoryValueBuilder.append(mProText);
        }

        if (shouldShowImmoNeufText) {
            // The +3 skips the " • " separator so the spans cover only the label; for example with
            // "Ventes Pro" (length 10) and a 4-character label, the spans run from 13 to 17.
            final int immoNewTextStart = mCategoryValueBuilder.length() + 3;
            final int immoNewTextEnd = immoNewTextStart + mImmoNewText.length();
            int colorLabelImmoType = ContextCompat.getColor(mCategoryTextView.getContext(),
                    R.color.common_orange);
            mCategoryValueBuilder.append(" \u2022 ")
                                 .append(mImmoNewText);
            mCategoryValueBuilder.setSpan(new ForegroundColorSpan(colorLabelImmoType),
                    immoNewTextStart,
                    immoNewTextEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            Typeface typeface = Typeface.create("sans-serif-medium", Typeface.BOLD);
            // StyleSpan takes a style flag, so only the bold style of the created typeface is
            // applied here, not the font family.
            mCategoryValueBuilder.setSpan(new StyleSpan(typeface.getStyle()),
                    immoNewTextStart,
                    immoNewTextEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The builder itself is passed, so the spans reach the TextView along with the text.
        mCategoryTextView.setText(mCategoryValueBuilder);
    }

}
