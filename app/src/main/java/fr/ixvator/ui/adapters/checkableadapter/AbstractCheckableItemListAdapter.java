package fr.ixvator.ui.adapters.checkableadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import fr.ixvator.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Prepares a checkable list item.
 */
public abstract class AbstractCheckableItemListAdapter<T> extends BaseAdapter {

    /**
     * Only one listener is kept; registering another replaces it.
     */
    private ItemCheckListener mListener;

    /**
     * Wraps each source item with its own checked state, in the same order as the source list.
     */
    protected List<CheckableItem> mItems;

    /**
     * Constructor
     *
     * @param itemsList all items
     */
    public AbstractCheckableItemListAdapter(List<T> itemsList) {
        setItems(itemsList);
    }

    /**
     * Set items
     *
     * @param itemsList items
     */
    public void setItems(List<T> itemsList) {

        // The existing list is reused and cleared, so every checked state is reset to false. A
        // null itemsList throws here.
        if (mItems != null) {
            mItems.clear();
        } else {
            mItems = new ArrayList<>();
        }

        int size = itemsList.size();

        for (int i = 0; i < size; i++) {
            mItems.add(new CheckableItem(itemsList.get(i)));
        }
    }

    /**
     * Inner class to describe items
     */
    private static class Holder {
        CheckBox      checkBox;
        FrameLayout   contextView;
    }

    /**
     * Register a listener
     */
    public void registerListener(ItemCheckListener listener) {
        this.mListener = listener;
    }

    /**
     * Interface to receive an information about a selection state of the item.
     */
    public interface ItemCheckListener {

        /**
         * The item was select.
         *
         * @param focusItem item that was selected.
         */
        void onItemSelected(Object focusItem);

        /**
         * The item was unselected.
         *
         * @param focusItem item that was unselected.
         */
        void onItemUnselected(Object focusItem);
    }

    /**
     * Return item count.
     *
     * @return item count
     */
    @Override
    public int getCount() {
        return mItems.size();
    }

    /**
     * Return item by {@code position}.
     *
     * @param position item position
     * @return item
     */
    @SuppressWarnings("unchecked")
    @Override
    public T getItem(int position) {
        return (T) mItems.get(position).getContentItem();
    }

    /**
     * Return id of item, always 0.
     *
     * @param position position of item
     * @return id
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Return view of list item.
     *
     * @param position     position of item
     * @param convertView  recycled view, or null
     * @param parent       parent group
     * @return item view that describes list item.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Views are recycled through the Holder in the view tag; the content view is created only
        // once per inflated row and then refilled by setContentView.
        final Holder holder;
        Context context = parent.getContext();
        final int checkboxPosition = position;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_left_checkbox, null);
            holder = new Holder();
            holder.contextView = (FrameLayout) convertView.findViewById(R.id.checkable_content_view);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.item_view_checkbox);

            View view = getContentView(context, position);
            holder.contextView.addView(view);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        setContentView(holder.contextView, position);

        // The previous listener is removed and the stored state restored before a new listener is
        // set, so binding a recycled row reports no select or unselect.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(mItems.get(checkboxPosition).isChecked());
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mListener != null) {
                    if (isChecked) {
                        mListener.onItemSelected(mItems.get(checkboxPosition).getContentItem());
                    } else {
                        mListener.onItemUnselected(mItems.get(checkboxPosition).getContentItem());
                    }
                }

                // The checked state is saved on the item, so it survives scrolling and view
                // recycling.
                mItems.get(checkboxPosition).setChecked(isChecked);
            }
        });

        return convertView;
    }

    /**
     * Prepare view for content of item.
     *
     * @param context  context
     * @param position position
     * @return view
     */
    protected abstract View getContentView(Context context, int position);

    /**
     * Set item content to view.
     *
     * @param view view
     * @param position view position
     */
    protected abstract void setContentView(View view, int position);
}
