/*
 * Shows account categories in a RecyclerView, each row with an icon, a title and a text, and
 * reports the touched row's position to the item click listener held by the base adapter. The
 * position travels through the row's tag: binding stores it, and one touch listener shared by
 * every row reads it back when the finger lifts. For one account type, the row whose title equals
 * a label string from resources gets a flat grey background instead of the theme's selectable
 * background.
 */
package fr.ixvator.ui.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.R;

import fr.ixvator.entities.AccountModifyCategory;
import fr.ixvator.ui.adapters.recycleradapter.AbstractDataRecyclerAdapter;

import java.util.List;

public class AccountModifyCategoryAdapter extends AbstractDataRecyclerAdapter<AccountModifyCategory> {

    /**
     * Caches the four child views of a row so that binding does not search the layout again.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {

        ViewGroup parent;
        ImageView itemIcon;
        TextView itemTitle;
        TextView itemText;

        public ItemHolder(View view) {
            super(view);
            parent = (ViewGroup) view.findViewById(R.id.account_category_item_parent);
            itemIcon = (ImageView) view.findViewById(R.id.account_category_item_icon);
            itemTitle = (TextView) view.findViewById(R.id.account_category_item_title);
            itemText = (TextView) view.findViewById(R.id.account_category_item_text);
        }
    }

    private final int mAccountType;
    private final int mLayoutResourceId;
    private final int mSelectedItemBackground;
    private final int mColorGreyDisable;
    private final String mAccountMailLabel;

    /**
     * One listener serves every row; it knows which position was touched only through the tag set
     * in onBindViewHolder.
     */
    private final View.OnTouchListener mTouchListener;

    public AccountModifyCategoryAdapter(int layoutResourceId, List<AccountModifyCategory> item,int accountType, Context context) {
        mLayoutResourceId = layoutResourceId;
        setDataAndNotify(item);
        mAccountType = accountType;
        mSelectedItemBackground = getSelectableItemBackground(context);
        mColorGreyDisable = ContextCompat.getColor(context, 2131624051);
        mAccountMailLabel = context.getString(2131230813);

        mTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // Only the lift of the finger dispatches, so a press and release give one call.
                // Returning false leaves the event unconsumed, so the row's own touch handling,
                // such as its pressed state, still runs.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick((int) v.getTag());
                    }
                }
                return false;
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(mLayoutResourceId, null);
        final ItemHolder itemViewHolder = new ItemHolder(itemView);
        itemViewHolder.parent.setOnTouchListener(mTouchListener);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        final AccountModifyCategory category = mData.get(position);
        final ItemHolder itemHolder = (ItemHolder) viewHolder;

        // The tag is rewritten on every bind because a recycled view can now stand for a different
        // position.
        itemHolder.parent.setTag(position);
        // Account type 2: the mail entry is shown as disabled
        if (mAccountType == 2 && category.getTitle().equals(mAccountMailLabel)) {
            itemHolder.parent.setBackgroundColor(mColorGreyDisable);
        } else {
            // Both branches set the background, so a recycled row that was grey does not keep that
            // color.
            itemHolder.parent.setBackgroundResource(mSelectedItemBackground);
        }
        itemHolder.itemIcon.setImageDrawable(itemHolder.parent.getResources().getDrawable(category.getIconResourceId()));
        itemHolder.itemTitle.setText(category.getTitle());

        itemHolder.itemText.setText(category.getText());
    }

    @SuppressWarnings("deprecation")
    private int getSelectableItemBackground(Context context) {
        // Resolves the theme attribute to a drawable resource id; getResourceId gives 0 when the
        // theme does not define it. recycle hands the TypedArray back, so it must come after the
        // read.
        final int[] attrs = new int[]{R.attr.selectableItemBackground};
        final TypedArray ta = context.obtainStyledAttributes(attrs);
        final int itemBackgroundResource = ta.getResourceId(0, 0);
        ta.recycle();
        return itemBackgroundResource;
    }
}
