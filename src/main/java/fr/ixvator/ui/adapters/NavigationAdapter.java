package fr.ixvator.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixvator.R;
import fr.ixvator.common.TooltipId;
import fr.ixvator.common.extensions.ResourcesUtils;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.repositories.permissions.PermissionRepository;
import fr.ixvator.ui.adapters.recycleradapter.AbstractDataRecyclerAdapter;

/**
 * Drawer list adapter with three row kinds: a header showing the user, sections with extra data
 * such as an unread count, and plain sections.
 */
public class NavigationAdapter extends AbstractDataRecyclerAdapter<NavigationItem> {

    private int mDisabledColor;
    private int mColorOrange;
    private int mColorBlack;
    private String mPseudo;
    private String mEmail;

    private boolean mIsLogged;

    private PorterDuffColorFilter filter;

    private int mSelectedPosition;

    /**
     * Despite its name this holds the active-opacity dimension; it is read once at construction.
     */
    private final float unselectedOpacity;
    private final PermissionRepository mPermissionRepository;

    private View.OnClickListener mOnClickListener;

    public NavigationAdapter(Context context, @NonNull PermissionRepository permissionRepository) {
        mPermissionRepository = permissionRepository;
        mColorOrange = ContextCompat.getColor(context, R.color.common_orange);
        mColorBlack = ContextCompat.getColor(context, R.color.common_black);
        mDisabledColor = ContextCompat.getColor(context, R.color.icon_disable);
        unselectedOpacity = ResourcesUtils.getFloat(context.getResources(), R.dimen.opacity_active);
        // Each row's tag holds its adapter position, set during binding, so this click handler
        // reports the position; rows must be bound before they can be clicked.
        mOnClickListener = view -> {
            mOnItemClickListener.onItemClick((Integer) view.getTag());
        };
        // SRC_ATOP tints only the icon's opaque pixels orange while keeping its shape.
        filter = new PorterDuffColorFilter(mColorOrange, PorterDuff.Mode.SRC_ATOP);

    }

    public void setSelectedPosition(int selectedPosition) {
        this.mSelectedPosition = selectedPosition;
        // A full refresh is needed because both the old and new selected rows must be rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return getData().get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        switch (viewType) {
            case NavigationItem.VIEW_TYPE_SECTION_WITH_DATA:
                RecyclerView.ViewHolder sectionWithDataViewHolder = new SectionWithDataItemViewHolder(layoutInflater
                        .inflate(R.layout.cell_navigation_section_with_data, parent, false));
                sectionWithDataViewHolder.itemView.setOnClickListener(this.mOnClickListener);
                return sectionWithDataViewHolder;
            case NavigationItem.VIEW_TYPE_HEADER:
                RecyclerView.ViewHolder headerViewHolder = new HeaderItemViewHolder(layoutInflater
                        .inflate(R.layout.cell_navigation_header, parent, false));
                headerViewHolder.itemView.setOnClickListener(this.mOnClickListener);
                return headerViewHolder;
            case NavigationItem.VIEW_TYPE_SECTION:
            // Unknown view types fall back to the plain section layout.
            default:
                RecyclerView.ViewHolder defaultViewHolder = new BaseItemViewHolder(layoutInflater
                        .inflate(R.layout.cell_navigation_section, parent, false));
                defaultViewHolder.itemView.setOnClickListener(this.mOnClickListener);
                return defaultViewHolder;

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NavigationItem navigationItem = mData.get(position);
        switch (holder.getItemViewType()) {
            case NavigationItem.VIEW_TYPE_SECTION_WITH_DATA:
                bindSectionWithDataHolder((SectionWithDataItemViewHolder) holder, navigationItem, position);
                break;
            case NavigationItem.VIEW_TYPE_HEADER:
                bindHeaderHolder((HeaderItemViewHolder) holder, position);
                break;
            case NavigationItem.VIEW_TYPE_SECTION:
                bindSectionHolder((BaseItemViewHolder) holder, navigationItem, position);
        }
    }


    private void bindHeaderHolder(@NonNull HeaderItemViewHolder holder, int position) {
        holder.itemView.setTag(position);
        if (mIsLogged) {
            holder.userName.setVisibility(View.VISIBLE);
            holder.email.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the connect view's space while logged in.
            holder.connect.setVisibility(View.INVISIBLE);
        } else {
            holder.userName.setVisibility(View.GONE);
            holder.email.setVisibility(View.GONE);
            holder.connect.setVisibility(View.VISIBLE);
        }
        // Pseudo and email are set even when hidden, so they may be null while logged out.
        holder.userName.setText(this.mPseudo);
        holder.email.setText(this.mEmail);
    }

    private void bindSectionWithDataHolder(@NonNull SectionWithDataItemViewHolder holder, @NonNull NavigationItem
            navigationItem, int position) {
        holder.itemView.setTag(position);
        Section section = navigationItem.getSection();
        if (position == mSelectedPosition) {
            holder.container
                    .setBackgroundResource(R.drawable.drawer_item_inset_background);
            holder.container.setPadding(0, 0, 0, 0);
            holder.itemLabel.setTextColor(mColorOrange);

            int sectionIcon = section.getIcon();
            // -1 is the marker for a section without an icon; the icon is then left as it was.
            if (sectionIcon != -1) {
                Drawable icon = ContextCompat.getDrawable(holder.itemView.getContext(), sectionIcon);
                if (icon != null) {
                    // mutate() stops the orange tint from spreading to other users of the same
                    // cached drawable.
                    icon.mutate().setColorFilter(filter);
                }
                holder.itemIcon.setImageDrawable(icon);
            }
        } else {
            holder.container.setBackground(null);
            holder.itemLabel.setTextColor(mColorBlack);
            holder.setIconResource(section.getIcon(), 1);
        }
        // Despite its name, this is true when logged out too; only a logged-in user lacking the
        // create-ads permission fails it.
        boolean isLoggedAndHasAdsPermission = (!mIsLogged || mPermissionRepository.hasCreateAdsPermission());
        // This runs after the selection styling, so the insertion entry is shown disabled even if
        // it is the selected row.
        if (Section.INSERTION.equals(section) && !isLoggedAndHasAdsPermission) {
            holder.container.setBackground(null);
            holder.itemLabel.setTextColor(mDisabledColor);
            holder.setIconResource(section.getIcon(), 1);
        }


        if (Section.MESSAGING.equals(section)) {
            String newMessages = navigationItem.getAdditionalData();
            // A null, empty or "0" count hides the unread bubble.
            if (StringUtils.isNullOrEmpty(newMessages) || newMessages.equals("0")) {
                holder.clearAdditionalDataSection();
            } else {
                holder.fillMessagingUnreadMessageBubble(newMessages);
            }
        } else {
            // Other sections clear any bubble background left over from a recycled messaging row.
            ViewCompat.setBackground(holder.itemAdditionalLabel, null);
            holder.itemAdditionalLabel.setText(navigationItem.getAdditionalData());
        }

        holder.itemLabel.setText(section.getLabel());

        Integer subLabel = section.getSubLabel();
        // The sub-label is only ever made visible, never hidden again, so a recycled row may keep
        // a previous sub-label.
        if (subLabel != null) {
            holder.itemSubLabel.setText(subLabel);
            holder.itemSubLabel.setVisibility(View.VISIBLE);
        }

        boolean canDisplaySearchTooltip = Section.SEARCH.equals(section);
        // Only the search icon is tagged, so a tooltip lookup by tag can find it; other icons get
        // null to clear a recycled tag.
        holder.itemIcon.setTag(canDisplaySearchTooltip ? TooltipId.DrawerNavigationSearch : null);
    }


    private void bindSectionHolder(@NonNull BaseItemViewHolder holder, @NonNull NavigationItem navigationItem, int position) {
        holder.itemView.setTag(position);
        Section section = navigationItem.getSection();
        if (position == mSelectedPosition) {
            holder.container
                    .setBackgroundResource(R.drawable.drawer_item_inset_background);

            holder.container.setPadding(0, 0, 0, 0);

            holder.itemLabel.setTextColor(mColorOrange);

            int sectionIcon = section.getIcon();
            if (sectionIcon != -1) {
                Drawable icon = ContextCompat.getDrawable(holder.itemView.getContext(), sectionIcon);
                if (icon != null) {
                    icon.mutate().setColorFilter(filter);
                }
                holder.itemIcon.setImageDrawable(icon);
            }
        } else {
            holder.container.setBackground(null);
            holder.itemLabel.setTextColor(mColorBlack);
            holder.setIconResource(section.getIcon(), 1);
            // Clears the orange tint a recycled row may have had set on the image view.
            holder.itemIcon.setColorFilter(null);
        }
        holder.itemLabel.setText(section.getLabel());
        holder.itemView.setOnClickListener(mOnClickListener);
        Integer subLabel = section.getSubLabel();
        if (subLabel != null) {
            holder.itemSubLabel.setVisibility(View.VISIBLE);
            holder.itemSubLabel.setText(subLabel);
        }
    }

    public boolean isLogged() {
        return mIsLogged;
    }

    public void setIsLogged(boolean isLogged) {
        mIsLogged = isLogged;
    }

    public String getPseudo() {
        return mPseudo;
    }

    public void setPseudo(String pseudo) {
        mPseudo = pseudo;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    static class BaseItemViewHolder extends RecyclerView.ViewHolder {
        ViewGroup container;
        ImageView itemIcon;
        TextView itemLabel;
        TextView itemSubLabel;

        BaseItemViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.content);
            itemIcon = itemView.findViewById(R.id.sectionIcon);
            itemLabel = itemView.findViewById(R.id.sectionLabel);
            itemSubLabel = itemView.findViewById(R.id.sectionSubLabel);
        }

        /**
         * An id of -1 means no icon, and the current image is kept.
         */
        void setIconResource(@DrawableRes int iconResId, float alpha) {
            if (iconResId != -1) {
                itemIcon.setImageResource(iconResId);
                itemIcon.setAlpha(alpha);
            }
        }
    }

    /**
     * Inner non-static class only because it extends the holder hierarchy; it reads nothing from
     * the adapter.
     */
    private class SectionWithDataItemViewHolder extends BaseItemViewHolder {
        TextView itemAdditionalLabel;

        SectionWithDataItemViewHolder(View itemView) {
            super(itemView);
            itemAdditionalLabel = itemView.findViewById(R.id.sectionAdditionalInfo);
        }

        private void fillMessagingUnreadMessageBubble(String unreadMessages) {
            Drawable bgUnreadMessagesActivitiesItemDrawer = ContextCompat.getDrawable(itemView.getContext(),
                    R.drawable.bg_unread_messages);
            ViewCompat.setBackground(itemAdditionalLabel, bgUnreadMessagesActivitiesItemDrawer);
            itemAdditionalLabel.setTextColor(Color.WHITE);
            itemAdditionalLabel.setText(unreadMessages);
        }

        private void clearAdditionalDataSection() {
            ViewCompat.setBackground(itemAdditionalLabel, null);
            itemAdditionalLabel.setText("");
        }
    }

    static class HeaderItemViewHolder extends RecyclerView.ViewHolder {
        TextView userName;
        TextView email;
        View connect;

        HeaderItemViewHolder(View itemView) {
            super(itemView);
            userName = itemView.findViewById(R.id.username);
            email = itemView.findViewById(fr.ixvator.feedback.R.id.email);
            connect = itemView.findViewById(R.id.connect);
        }
    }
}
