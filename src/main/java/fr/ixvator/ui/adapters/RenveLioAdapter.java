/*
 * Binds search-result ads into RecyclerView rows through a header-and-footer base adapter that
 * owns mResults and maps adapter positions to data positions. setResults passes the base the
 * result of SearchResults.copy(). onBindDataItemViewHolder fills each row from its Ad and
 * highlights the row at mSelectedItem, and taps reach the inherited click listener as data
 * positions. A swipe removes the ad from mResults, allowing for the header, and hands the removed
 * Ad to ItemTouchHelperListener; addData can put an ad back at a data position.
 */
package fr.ixvator.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.R;
import fr.ixvator.entities.Ad;
import fr.ixvator.entities.AdapterResult;
import fr.ixvator.entities.search.SearchResults;
import fr.ixvator.ui.adapters.binder.AdBinder;
import fr.ixvator.ui.adapters.itemtouchhelper.ItemTouchHelperAdapter;
import fr.ixvator.ui.adapters.recycleradapter.AbstractHFRecyclerAdapter;
import fr.ixvator.ui.views.LBCTextView;

import java.util.List;
import java.util.Locale;

public class RenveLioAdapter extends AbstractHFRecyclerAdapter<Ad, RenveLioAdapter.ItemViewHolder> implements
        ItemTouchHelperAdapter {

    private int mContentResource;
    /**
     * Ads whose category id is in this list are bound with the flag argument of
     * bindAdThumbToDrawee set to true.
     */
    protected List<String> mCategoriesId;
    private ItemTouchHelperListener mItemTouchHelperListener;
    private final int mColorSelectedCell;
    /**
     * Compared with the bind position to pick the highlight color; the -1 set in the constructor
     * matches no row.
     */
    protected int mSelectedItem;
    /**
     * Stored and returned through getLeftPane only; nothing else in this class reads it.
     */
    protected boolean mIsLeftPane;

    private final String mProText;
    private final String mDefaultImageURL;
    private final String mEuroSymbol;

    public RenveLioAdapter(Context context, int contentResource, List<String> categoriesId, ItemTouchHelperListener itemTouchHelperListener) {
        mContentResource = contentResource;
        mCategoriesId = categoriesId;
        mSelectedItem = -1;
        mItemTouchHelperListener = itemTouchHelperListener;
        mColorSelectedCell = context.getResources().getColor(R.color.lbcBlueLight);
        // Resource URI of the ic_image drawable, passed to AdBinder as the default thumbnail.
        mDefaultImageURL = "res://" + context.getPackageName() + "/" + R.drawable.ic_image;
        mProText = context.getString(R.string.card_layout_ad_pro_text);
        // Euro sign with a leading space.
        mEuroSymbol = " \u20AC";
    }

    /**
     * Layout inflated for each data row; it is protected so subclasses can supply their own.
     */
    protected int getContentResource(){
        return mContentResource;
    }

    public Ad getItem(int position) {
        return mResults.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public void setResults(final AdapterResult results) {
        if (results != null) {
            // The cast throws ClassCastException for any AdapterResult that is not a
            // SearchResults.
            final SearchResults searchResults = (SearchResults) results;
            // The base adapter keeps the object returned by copy(), so later add and remove calls
            // act on that object rather than on the caller's.
            final SearchResults newSearchResults = searchResults.copy();
            super.setResults(newSearchResults);
        } else {
            super.setResults(null);
        }
    }

    @Override
    public ItemViewHolder onCreateDataItemViewHolder(final ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's XML layout params are not applied; the layout's
        // root must be a RelativeLayout for this cast to succeed.
        RelativeLayout view = (RelativeLayout) inflater.inflate(getContentResource(), null);
        final ItemViewHolder itemViewHolder = new ItemViewHolder(view);

        itemViewHolder.container.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time, so it stays correct after rows move, and
                    // it is converted to a data position before it reaches the listener.
                    mOnItemClickListener.onItemClick(itemPositionInData(itemViewHolder.getAdapterPosition()));
                }
            }
        });
        return itemViewHolder;
    }

    @Override
    public void onBindDataItemViewHolder(ItemViewHolder holder, final int position) {
        final Ad currentAd = getItem(position);
        holder.container.setTag(position);
        holder.innerContent.setBackgroundColor((mSelectedItem == position ? mColorSelectedCell : Color.TRANSPARENT));

        // An ad without a category is treated as not being in mCategoriesId.
        AdBinder.bindAdThumbToDrawee(holder.thumbImageView, currentAd, currentAd.getCategory() != null && mCategoriesId.contains(currentAd.getCategory().getId()), mDefaultImageURL);
        AdBinder.bindCommonAdInfoToViews(currentAd, holder.priceTextView, holder.titleTextView, holder.urgentImageView, holder.boosterImageView, mEuroSymbol);

        int numberOfPicture = currentAd.getImageCount();
        if (numberOfPicture > 0) {
            holder.numberOfPictureImage.setVisibility(View.VISIBLE);
            // Formatting with a fixed locale keeps the digits independent of the device locale.
            holder.numberOfPicture.setText(String.format(Locale.FRENCH, "%d", numberOfPicture));
            holder.numberOfPicture.setVisibility(View.VISIBLE);
        } else {
            holder.numberOfPictureImage.setVisibility(View.GONE);
            holder.numberOfPicture.setVisibility(View.GONE);
        }

        // Builds the category line as the name followed by the pro suffix; an ad with neither gets
        // an empty line.
        StringBuilder categoryValue = new StringBuilder();
        if (currentAd.getCategory() != null && currentAd.getCategory().getName() != null) {
            categoryValue.append(currentAd.getCategory().getName());
        }
        if (currentAd.isCompanyAd()) {
            categoryValue.append(mProText);
        }

        holder.categoryTextView.setText(categoryValue);
        holder.locationTextView.setText(currentAd.getCity());
        holder.dateTextView.setText(currentAd.getFormattedDate());
    }

    public boolean getLeftPane(){
        return mIsLeftPane;
    }

    public void setLeftPane(boolean isLeftPane) {
        mIsLeftPane = isLeftPane;
    }

    public void setSelectedItem(int selectedItem) {
        mSelectedItem = selectedItem;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        return true;
    }

    /**
     *
     * Add data only if result is already there
     * @param position int position in the dataset
     * @param item Ad item to be added
     */
    public void addData(int position, Ad item) {
        // position may equal the size, which appends at the end; nothing happens before results
        // are set or when position is past the end.
        if (mResults != null && position <= mResults.getSize()) {
            mResults.addAtPosition(position, item);
            notifyMyItemInserted(position);
        }
    }

    @Override
    public void onItemDismiss(int original) {
        int position = original;
        // Check if header is being dissmised
        if( isHeaderAndIsVisible( position) ){
            headerHasBeenDismiss = true;
            position = position - 1;
        }
        // Removing the header from the Result dataset
        position = (hasHeader()) ? position -1 : position;

        Ad removedItem = null;
        // -1 means no data item matches, so only the view removal is notified and the listener
        // gets a null Ad with position -1.
        if( position == -1 ) {
            notifyItemRemoved(original);
        } else {
            removedItem = mResults.remove(position);
            notifyItemRemoved(original);
        }

        // We pass back the real Ad item object
        if( mItemTouchHelperListener != null )
        mItemTouchHelperListener.onItemSwiped(removedItem, position);
    }

    /**
     * Receives each swiped Ad and its data position after it has left the adapter.
     */
    public interface ItemTouchHelperListener{
        void onItemSwiped(Ad itemSwiped, int position);
    }

    /**
     * Looks up every row view once at creation, so the item layout must contain all of these ids
     * for the casts and later calls to work.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ViewGroup container;
        ViewGroup innerContent;
        SimpleDraweeView thumbImageView;
        LBCTextView titleTextView;
        LBCTextView priceTextView;
        LBCTextView categoryTextView;
        LBCTextView locationTextView;
        LBCTextView dateTextView;
        ImageView urgentImageView;
        ImageView boosterImageView;
        ImageView numberOfPictureImage;
        TextView numberOfPicture;

        public ItemViewHolder(View view) {
            super(view);
            container = (ViewGroup) view.findViewById(R.id.container);
            innerContent = (ViewGroup) view.findViewById(R.id.inner_content);
            thumbImageView = (SimpleDraweeView) view.findViewById(R.id.thumb_image_view);
            titleTextView = (LBCTextView) view.findViewById(R.id.title_text_view);
            priceTextView = (LBCTextView) view.findViewById(R.id.price_text_view);
            categoryTextView = (LBCTextView) view.findViewById(R.id.category_text_view);
            locationTextView = (LBCTextView) view.findViewById(R.id.location_text_view);
            dateTextView = (LBCTextView) view.findViewById(R.id.date_text_view);
            urgentImageView = (ImageView) view.findViewById(R.id.urgent_image_view);
            boosterImageView = (ImageView) view.findViewById(R.id.booster_image_view);
            numberOfPictureImage = (ImageView) view.findViewById(R.id.number_of_picture_image);
            numberOfPicture = (TextView) view.findViewById(R.id.number_of_picture);

            // Reset the urgent icon margins whatever its parent layout is
            if (urgentImageView.getParent() instanceof LinearLayout) {
                // The new params replace those from the layout, dropping any gravity, weight or
                // alignment rules along with the margins; a parent of any other type keeps its
                // params.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                urgentImageView.setLayoutParams(params);
            } else if (urgentImageView.getParent() instanceof RelativeLayout) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                urgentImageView.setLayoutParams(params);
            }
        }
    }
}
