/*
 * Base holder for one ad row in a search listing. The constructor binds views and resources,
 * builds a default image URL from the package name and wires row and bookmark clicks to the
 * listener. bindData then stores the ad and position that those click handlers read, and fills the
 * thumbnail, price, title, badges, already-seen mask, bookmark icon, picture count, city and
 * online-payment flag. Views marked nullable may be absent from a layout and are skipped when
 * null. BasicSearchResultViewHolder overrides bindData and calls it first.
 */
package fr.ixvator.ui.adapters.viewHolders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.R;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.references.OldCategory;
import fr.ixvator.listing.adapters.OnListingItemClickListener;
import fr.ixvator.repositories.categories.Category;
import fr.ixvator.listingmodel.ListingType;
import fr.ixvator.ui.adapters.binder.AdBinder;
import fr.ixvator.ui.views.LBCTextView;

import java.util.List;
import java.util.Locale;

public abstract class AbstractSearchResultViewHolder extends RecyclerView.ViewHolder {

    // BIND VIEW

    @Nullable
    @BindView(R.id.premium_options_container)
    protected ViewGroup mOptionContainer;


    @BindView(R.id.content)
    protected ViewGroup mContainer;
    @Nullable
    @BindView(R.id.cell_location)
    protected LBCTextView mLocationTextView;
    @BindDrawable(R.drawable.ic_bookmark_empty_black_18dp)
    protected Drawable mBookmarkEmpty;
    @BindDrawable(R.drawable.ic_bookmark_fill_black_18dp)
    protected Drawable mBookmarkFull;
    @BindDrawable(R.drawable.ic_bookmark_empty_white_24dp)
    protected Drawable mBookmarkEmptyWhite;
    @BindDrawable(R.drawable.ic_bookmark_fill_white_24dp)
    protected Drawable mBookmarkFullWhite;
    @BindString(R.string.euros)
    protected String mEuroSymbol;
    @BindString(R.string.search_result_adapter_pro)
    protected String mProText;
    @BindColor(R.color.colorSelectedCell)
    protected int mColorSelectedCell;

    @BindView(R.id.cell_search_image)
    protected SimpleDraweeView mThumbImageView;
    @BindView(R.id.cell_title)
    protected TextView mTitleTextView;
    @BindView(R.id.cell_price)
    protected TextView mPriceTextView;
    @Nullable
    @BindView(R.id.cell_online_payment)
    protected TextView onlinePaymentAvailableTextView;
    @Nullable
    @BindView(R.id.cell_immo_new)
    protected TextView mMosaicImmoNew;
    @Nullable
    @BindView(R.id.cell_urgent)
    protected View mUrgentView;
    @Nullable
    @BindView(R.id.image_view_pack_booster)
    protected ImageView mPackBoosterImageView;
    @BindView(R.id.image_view_bookmark)
    protected ImageView mBookmarkImageView;
    @BindView(R.id.number_of_picture)
    protected TextView mNumberOfPicture;
    @BindView(R.id.cell_mask_already_seen)
    protected ViewStub mMaskViewStub;

    //END BIND VIEW

    private final List<String> mCategoriesId;
    /**
     * Stays -1 until the first bindData; a click before then reports this position with a null ad.
     */
    private int mCurrentPosition = -1;

    /**
     * Null until setClickListener is called; clicks are ignored while it is null.
     */
    private OnListingItemClickListener mListener;
    private Ad mCurrentAd;
    private final String mDefaultImageURL;
    /**
     * Inflated result of mMaskViewStub, kept because a ViewStub can be inflated only once; null
     * until a row is first bound with shouldShowAlreadySeen true.
     */
    private View mask;

    AbstractSearchResultViewHolder(View view, List<String> categoriesId) {
        super(view);
        ButterKnife.bind(this, view);

        final Context context = itemView.getContext();
        mCategoriesId = categoriesId;
        mDefaultImageURL =
                "res://" + context.getPackageName() + "/2131231386";

        // Both handlers read mCurrentAd and mCurrentPosition when clicked, so a recycled holder
        // reports whatever the last bindData stored.
        mContainer.setOnClickListener((View v) -> {
            if (mListener != null) {
                mListener.onContainerClick(mCurrentAd, mCurrentPosition);
            }
        });

        mBookmarkImageView.setOnClickListener((View v) -> {
            if (mListener != null) {
                mListener.onBookmarkClick(mCurrentAd, v, mCurrentPosition);
            }
        });

        mNumberOfPicture.setBackgroundResource(R.drawable.ic_camera_grey70_24dp);
    }

    public void bindData(Ad ad,
                         int position,
                         ListingType listingType,
                         boolean displayRatingAdapter,
                         boolean shouldShowAlreadySeen,
                         LifecycleOwner lifecycleOwner,
                         @Nullable Category category) {
        mCurrentAd = ad;
        mCurrentPosition = position;
        // The tags let code that only has the clicked view recover the row position.
        mContainer.setTag(position);
        mBookmarkImageView.setTag(position);

        final OldCategory adCategory = ad.getCategory();
        // A square thumbnail is used only when the ad's category id is in the list given at
        // construction; a null category or null id keeps the default shape.
        boolean shouldUseSquareLayout = adCategory != null
                && adCategory.getId() != null
                && mCategoriesId.contains(adCategory.getId());

        AdBinder.bindAdThumbToDrawee(mThumbImageView,
                ad, shouldUseSquareLayout, mDefaultImageURL);
        AdBinder.bindCommonAdInfoToViews(ad,
                mPriceTextView, mTitleTextView, mMosaicImmoNew, mUrgentView, mPackBoosterImageView,
                mEuroSymbol, listingType);


        // masking part
        if (mMaskViewStub != null) {
            if (shouldShowAlreadySeen) {
                if (mask == null) {
                    mask = mMaskViewStub.inflate();
                }
                mask.setVisibility(View.VISIBLE);

            } else {
                if (mask != null) {
                    // The mask is hidden rather than dropped, so a recycled holder can show it
                    // again without inflating; GONE also frees its space.
                    mask.setVisibility(View.GONE);
                }
            }
        }

        //Option container
        boolean shouldShowOptionContainer = ad.isUrgent() || ad.isPackBooster();
        if (mOptionContainer != null) {
            // INVISIBLE keeps the container's space, so rows with and without the urgent or
            // booster options keep the same layout.
            mOptionContainer.setVisibility(shouldShowOptionContainer ? View.VISIBLE : View.INVISIBLE);
        }

        // bookmark part
        mBookmarkImageView.setVisibility(View.VISIBLE);
        // MOSAIC listings use the white icons and every other listing type the black ones, through
        // the two helpers below.
        mBookmarkImageView.setImageDrawable(ad.isSaved() ? getBookmarkFull(listingType) : getBookmarkEmpty(listingType));

        // number of picture part
        int imageCount = ad.getImageCount();
        if (imageCount > 0) {
            // Locale.FRENCH fixes how the digits are written; for example 3 images show "3", while
            // 0 images hide the counter.
            mNumberOfPicture.setText(
                    String.format(Locale.FRENCH,
                            "%d", imageCount));
            mNumberOfPicture.setVisibility(View.VISIBLE);
        } else {
            mNumberOfPicture.setVisibility(View.GONE);
        }

        String locality = ad.getCity();
        // The location is written on every bind. An empty city clears the text so a recycled
        // view shows no city from a previous bind.
        if (mLocationTextView != null) {
            // The visibility of the city view itself is not changed here, only its text.
            mLocationTextView.setText(StringUtils.isNullOrEmpty(locality) ? "" : locality);
        }

        if (onlinePaymentAvailableTextView != null) {
            // Set on every bind in both directions, so a recycled row never keeps the flag of a
            // previous ad.
            onlinePaymentAvailableTextView.setVisibility(mCurrentAd.isOnlinePaymentAvailable() ? View.VISIBLE : View.GONE);
        }

    }

    private Drawable getBookmarkFull(ListingType listingType) {
        return listingType == ListingType.MOSAIC ? mBookmarkFullWhite : mBookmarkFull;
    }

    private Drawable getBookmarkEmpty(ListingType listingType) {
        return listingType == ListingType.MOSAIC ? mBookmarkEmptyWhite : mBookmarkEmpty;
    }


    /**
     * May be called before or after bindData, since the click handlers read this field only when a
     * click happens.
     */
    public void setClickListener(OnListingItemClickListener lnr) {
        mListener = lnr;
    }

}
