/*
 * Binds a user's ads to dashboard rows in a RecyclerView: thumbnail, price, title, badges, picture
 * count and date, plus view, phone and mail counts when stats are enabled. Rows are created once
 * with three shared click listeners, and each bind writes the position into the tags of the
 * clickable views; the listeners read the tag back and look the ad up in the base adapter's
 * results. No click reaches the caller until setShouldDispatchEvents(true), because the dispatch
 * flag starts false. The row at mSelectedItem gets a highlight color, and -1 highlights none.
 */
package fr.ixvator.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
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
import fr.ixvator.entities.search.SearchResults;
import fr.ixvator.ui.adapters.binder.AdBinder;
import fr.ixvator.ui.adapters.recycleradapter.AbstractHFRecyclerAdapter;
import fr.ixvator.ui.adapters.utils.CheatSheet;
import fr.ixvator.ui.views.LBCTextView;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Adapter used to bind {@link fr.ixvator.entities.Ad} objects to the Ad dashboard views.
 */
public class DashboardAdsAdapter extends AbstractHFRecyclerAdapter<Ad, DashboardAdsAdapter.ItemViewHolder> {

    /**
     * Each callback receives the ad itself, looked up from the position in the tapped icon's tag.
     */
    public interface IconClickListener {
        void onEditIconClick(Ad ad);
        void onBumpIconClick(Ad ad);
        void onDeleteIconClick(Ad ad);
    }

    /**
     * Called when the stats area of a row is tapped, with that row's ad.
     */
    public interface StatsClickListener {
        void onStatClick(Ad ad);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        LinearLayout container;
        LinearLayout innerContent;
        LinearLayout statsLayout;
        SimpleDraweeView thumbImageView;

        ImageView urgentImageView;
        ImageView galleryImageView;
        ImageView subTopListImageView;
        ImageView boosterImageView;
        LBCTextView dateTextView;
        LBCTextView priceTextView;
        LBCTextView titleTextView;

        LBCTextView viewStatText;
        LBCTextView mailStatText;
        LBCTextView phoneStatText;

        ImageView editIcon;
        ImageView bumpIcon;
        ImageView suppressIcon;

        ImageView numberOfPictureImage;
        TextView numberOfPicture;


        public ItemViewHolder(View view) {
            super(view);
            container = (LinearLayout) view.findViewById(R.id.adapter_listview_container);
            innerContent = (LinearLayout) view.findViewById(R.id.adapter_dashboard_list_view_inner_content);
            thumbImageView = (SimpleDraweeView) view.findViewById(R.id.adapter_dashboard_list_view_draweeview_thumb);
            titleTextView = (LBCTextView) view.findViewById(R.id.adapter_dashboard_list_view_textview_title);
            priceTextView = (LBCTextView) view.findViewById(R.id.adapter_dashboard_list_view_textview_price);
            dateTextView = (LBCTextView) view.findViewById(R.id.adapter_dashboard_list_view_textview_date);
            urgentImageView = (ImageView) view.findViewById(R.id.adapter_dashboard_list_view_imageview_urgent);
            galleryImageView = (ImageView) view.findViewById(R.id.adapter_dashboard_list_view_imageview_gallery);
            subTopListImageView = (ImageView) view.findViewById(R.id.adapter_dashboard_list_view_imageview_sub_top_list);
            boosterImageView = (ImageView) view.findViewById(R.id.adapter_dashboard_list_view_imageview_booster);
            statsLayout = (LinearLayout) view.findViewById(R.id.adapter_dashboard_list_view_stats_container);
            viewStatText = (LBCTextView) view.findViewById(R.id.adapter_dashboard_list_view_textview_stat_view);
            mailStatText = (LBCTextView) view.findViewById(R.id.adapter_dashboard_list_view_textview_stat_mail);
            phoneStatText = (LBCTextView) view.findViewById(R.id.adapter_dashboard_list_view_textview_stat_phone);

            editIcon = (ImageView) view.findViewById(R.id.adapter_dashboard_list_view_imageview_edit);
            bumpIcon = (ImageView) view.findViewById(R.id.adapter_dashboard_list_view_imageview_bump);
            suppressIcon = (ImageView) view.findViewById(R.id.adapter_dashboard_list_view_imageview_suppress);

            numberOfPictureImage = (ImageView) view.findViewById(R.id.adapter_dashboard_list_view_imageview_gallery_image);
            numberOfPicture = (TextView) view.findViewById(R.id.adapter_dashboard_list_view_textview_number_of_pictures);
        }
    }

    /**
     * Only stored and returned through setLeftPane and getLeftPane; nothing else in this class
     * reads it.
     */
    protected boolean mIsLeftPane;
    /**
     * Starts at -1, which matches no position, so no row is highlighted until setSelectedItem is
     * called.
     */
    protected int mSelectedItem;

    private int mContentResource;
    private boolean mDisplayStats;
    /**
     * False by default; all three internal listeners check it before calling out.
     */
    private boolean mShouldDispatchEvents;
    private IconClickListener mIconClickListener;
    private StatsClickListener mStatClickListener;

    /**
     * Each ad's category id is tested against this list, and the result is passed to AdBinder when
     * the thumbnail is bound.
     */
    private List<String> mCategoriesId;
    private final String mDefaultImageUrl;

    private final int mColorSelectedCell;
    private final String mEuroSymbol;
    private final String mMoreThanTenThousand;

    private View.OnClickListener mOnInternalItemClickListener;
    private View.OnClickListener mInternalIconClickListener;
    private View.OnClickListener mInternalStatClickListener;

    public DashboardAdsAdapter(Context context, int contentResource, boolean displayStats, List<String> categoriesId, IconClickListener iconClickListener, StatsClickListener statClickListener) {
        mContentResource = contentResource;
        mCategoriesId = categoriesId;
        mSelectedItem = -1;
        mDisplayStats = displayStats;
        mIconClickListener = iconClickListener;
        mStatClickListener = statClickListener;

        mOnInternalItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mShouldDispatchEvents && mOnItemClickListener != null) {
                    int position = (int) view.getTag();
                    mOnItemClickListener.onItemClick(position);
                }
            }
        };

        // One listener serves the edit, bump and delete icons and tells them apart by view id; a
        // view with any other id is ignored.
        mInternalIconClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mShouldDispatchEvents && mIconClickListener != null) {
                    int position = (int) view.getTag();

                    if(view.getId() == R.id.adapter_dashboard_list_view_imageview_edit) {
                        mIconClickListener.onEditIconClick(mResults.getItem(position));
                    } else if(view.getId() == R.id.adapter_dashboard_list_view_imageview_bump) {
                        mIconClickListener.onBumpIconClick(mResults.getItem(position));
                    } else if(view.getId() == R.id.adapter_dashboard_list_view_imageview_suppress) {
                        mIconClickListener.onDeleteIconClick(mResults.getItem(position));
                    }
                }
            }
        };

        mInternalStatClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mShouldDispatchEvents && mStatClickListener != null) {
                    int position = (int) view.getTag();
                    mStatClickListener.onStatClick(mResults.getItem(position));
                }
            }
        };

        mDefaultImageUrl = "res://" + context.getPackageName() + "/2130837765";
        mColorSelectedCell = ContextCompat.getColor(context, 2131623982);
        mEuroSymbol = " " + context.getString(2131231399);
        mMoreThanTenThousand = context.getString(2131231244);
    }

    protected int getContentResource() {
        return mContentResource;
    }

    public List<Ad> getItems() {
        // Requires mResults to be a SearchResults; any other results type makes the cast throw.
        return ((SearchResults)mResults).getAds();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public ItemViewHolder onCreateDataItemViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();

        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The content layout's root must be a RelativeLayout, or this cast throws.
        RelativeLayout itemView = (RelativeLayout)inflater.inflate(getContentResource(), viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(itemView);

        // Listeners are attached once per holder, not per bind; they find the current ad through
        // the tags set in onBindDataItemViewHolder.
        itemViewHolder.container.setOnClickListener(mOnInternalItemClickListener);
        itemViewHolder.editIcon.setOnClickListener(mInternalIconClickListener);
        itemViewHolder.bumpIcon.setOnClickListener(mInternalIconClickListener);
        itemViewHolder.suppressIcon.setOnClickListener(mInternalIconClickListener);
        itemViewHolder.statsLayout.setOnClickListener(mInternalStatClickListener);

        CheatSheet.setup(itemViewHolder.editIcon, context.getString(2131230914));
        CheatSheet.setup(itemViewHolder.bumpIcon, context.getString(2131230911));
        CheatSheet.setup(itemViewHolder.suppressIcon, context.getString(2131230912));

        return itemViewHolder;
    }

    @Override
    public void onBindDataItemViewHolder(ItemViewHolder viewHolder, int position) {

        // Every clickable view gets the position again on each bind, since a recycled holder may
        // now show another ad.
        viewHolder.container.setTag(position);
        viewHolder.editIcon.setTag(position);
        viewHolder.bumpIcon.setTag(position);
        viewHolder.suppressIcon.setTag(position);
        viewHolder.statsLayout.setTag(position);

        // The background is set in both cases, so a recycled row that was selected loses its
        // highlight.
        viewHolder.innerContent.setBackgroundColor(mSelectedItem == position ? mColorSelectedCell : Color.TRANSPARENT);

        Ad currentAd = mResults.getItem(position);

        // The third argument is true when the ad's category id appears in mCategoriesId.
        AdBinder.bindAdThumbToDrawee(viewHolder.thumbImageView, currentAd, mCategoriesId.contains(currentAd.getCategory().getId()), mDefaultImageUrl);
        AdBinder.bindCommonAdInfoToViews(currentAd, viewHolder.priceTextView, viewHolder.titleTextView, viewHolder.urgentImageView, viewHolder.boosterImageView, mEuroSymbol);

        viewHolder.galleryImageView.setVisibility(currentAd.isGallery() ? View.VISIBLE : View.GONE);

        // With zero pictures, the icon and the count are both hidden. Otherwise the count is
        // printed as a plain integer, for example 5 gives "5".
        int numberOfPicture = currentAd.getImageCount();
        if (numberOfPicture > 0) {
            viewHolder.numberOfPictureImage.setVisibility(View.VISIBLE);
            viewHolder.numberOfPicture.setText(String.format(Locale.FRENCH, "%d", numberOfPicture));
            viewHolder.numberOfPicture.setVisibility(View.VISIBLE);
        } else {
            viewHolder.numberOfPictureImage.setVisibility(View.GONE);
            viewHolder.numberOfPicture.setVisibility(View.GONE);
        }

        // findViewById returns null when the inflated layout lacks this view, so this badge may be
        // left out of the content layout.
        if(viewHolder.subTopListImageView != null) {
            viewHolder.subTopListImageView.setVisibility(currentAd.isSubTopList() ? View.VISIBLE : View.GONE);
        }

        // When stats are off, the stats container keeps the visibility from the layout, because
        // displayStats is the only place that sets it.
        if(mDisplayStats) {
            displayStats(viewHolder, currentAd);
        }

        viewHolder.dateTextView.setText(currentAd.getFormattedDate());
    }

    private void displayStats(ItemViewHolder viewHolder, Ad currentAd) {
        viewHolder.statsLayout.setVisibility(View.VISIBLE);

        viewHolder.viewStatText.setText(getStatText(currentAd.getViewStat()));
        viewHolder.phoneStatText.setText(getStatText(currentAd.getPhoneStat()));

        // -1 means no pro redirection stat is available
        if (currentAd.getProRedirectionStat() != -1) {
            // The pro redirection count is added to the mail count. For example, mail 4 and
            // redirection 3 show "7", while a redirection value of -1 shows the mail count alone.
            viewHolder.mailStatText.setText(getStatText(currentAd.getMailStat() + currentAd.getProRedirectionStat()));
        } else {
            viewHolder.mailStatText.setText(getStatText(currentAd.getMailStat()));
        }
    }

    /**
     * For example, 12000 gives the ten-thousand-or-more string, 1234 goes through the French
     * number format, and 999 or any negative value is printed as is.
     */
    private String getStatText(int statNumber) {
        String convertedNumber;

        // 10,000 or more
        if (statNumber > 9999) {
            convertedNumber = mMoreThanTenThousand;

        // between 1,000 and 9,999
        } else if (statNumber >= 1000) {
            convertedNumber = getFormattedNumber(statNumber);

        // Between 0 and 999
        } else {
            convertedNumber = Integer.toString(statNumber);
        }

        return convertedNumber;
    }

    private String getFormattedNumber(int number) {
        // The French locale groups thousands with a space-like separator instead of a comma.
        NumberFormat formatter = NumberFormat.getInstance(Locale.FRENCH);
        return formatter.format(number);
    }

    public boolean getLeftPane() {
        return mIsLeftPane;
    }

    public void setLeftPane(boolean isLeftPane) {
        mIsLeftPane = isLeftPane;
    }

    public void setSelectedItem(int itemToSelect) {
        mSelectedItem = itemToSelect;
    }

    /**
     * Must be set to true for item, icon or stat clicks to reach any listener.
     */
    public void setShouldDispatchEvents(boolean shouldDispatchEvents) {
        mShouldDispatchEvents = shouldDispatchEvents;
    }
}
