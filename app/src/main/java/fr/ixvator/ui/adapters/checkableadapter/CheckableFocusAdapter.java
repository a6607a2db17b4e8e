/*
 * Shows a checkable list of AccountFocus entries whose rows hold a single text label inside the
 * base adapter's checkbox row. getContentView builds the label view once per new row,
 * setContentView fills it on every bind, and getView resizes it after the base class has bound the
 * row. selectItems and selectItem mark entries as checked by matching their index string, changing
 * only the stored state that the base class applies to each checkbox at bind time.
 */
package fr.ixvator.ui.adapters.checkableadapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fr.ixvator.R;
import fr.ixvator.entities.AccountFocus;

import java.util.List;

public class CheckableFocusAdapter extends AbstractCheckableItemListAdapter<AccountFocus> {

    public CheckableFocusAdapter(List<AccountFocus> itemsList) {
        super(itemsList);
    }

    @Override
    protected View getContentView(Context context, int position) {

        RelativeLayout layout = new RelativeLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);

        float scale = context.getResources().getDisplayMetrics().density;

        // The tag is how setContentView and getView find this label again inside the recycled row.
        TextView textView = new TextView(context);
        // getDimension returns pixels, so dividing by density gives a value in density-independent
        // units; for example 24 px at density 2 gives 12.
        textView.setTextSize(context.getResources().getDimension(R.dimen.category_text_size) / scale);
        textView.setTag("text_view");
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
        textView.setPadding(0, padding, 0, 0);

        layout.addView(textView);

        return layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The size set here replaces the one from getContentView on every bind.
        View view = super.getView(position, convertView, parent);

        TextView textView = (TextView) view.findViewWithTag("text_view");
        textView.setTextSize(16);

        return view;
    }

    @Override
    protected void setContentView(View view, int position) {

        TextView textView = (TextView) view.findViewWithTag("text_view");
        textView.setText(((AccountFocus) mItems.get(position).getContentItem()).getLabel());
    }

    /**
     * Select items.
     *
     * @param selectItems Items to select
     */
    public void selectItems(List<AccountFocus> selectItems){
        if(selectItems != null) {
            int size = selectItems.size();
            for (int i = 0; i < size; i++) {
                AccountFocus item = selectItems.get(i);
                selectItem(item);
            }
        }
    }

    /**
     * Select item.
     *
     * @param selectItem select item
     */
    public void selectItem(AccountFocus selectItem) {
        // A null entry is skipped; listeners are not told, and rows show the new state when next
        // bound.
        if (selectItem != null) {
            CheckableItem item = getItemByIndex(selectItem.getIndex());
            if (item != null) {
                item.setChecked(true);
            }
        }
    }

    /**
     * Find item by {@code index}
     * @param index index
     * @return checkable item
     */
    private CheckableItem getItemByIndex(String index) {
        // Scans in order and returns the first entry whose index matches ignoring case, or null
        // when none does.
        CheckableItem item;
        int size = mItems.size();

        for (int i=0; i<size; i++) {
            item = mItems.get(i);
            if(((AccountFocus)item.getContentItem()).getIndex().equalsIgnoreCase(index)){
                return item;
            }
        }
        return null;
    }
}
