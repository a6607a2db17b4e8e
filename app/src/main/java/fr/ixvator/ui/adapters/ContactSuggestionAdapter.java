/*
 * Auto-complete adapter for contact entries, with a delete button on each row. Filtering runs over
 * a copy taken at construction and matches entries by a case-insensitive prefix. Publishing
 * replaces the shown list with up to three matches, and ArrayAdapter's clear and add act on the
 * list passed in, which mItems also references. Tapping delete hands the row's displayed text to
 * the deletion listener.
 */
package fr.ixvator.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import fr.ixvator.R;
import fr.ixvator.ui.fragments.listeners.ContactSuggestionDeletionListener;
import fr.ixvator.ui.views.LBCTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Suggests the contacts whose entry starts with the typed text, three at most.
 */
public class ContactSuggestionAdapter extends ArrayAdapter<String> {

    /**
     * mItems is the live list shown to the user, mItemsAll is a snapshot of the starting entries,
     * and mSuggestions is replaced with a new list on each filter run.
     */
    private List<String> mItems;
    private List<String> mItemsAll;
    private List<String> mSuggestions;
    private int mViewResourceId;

    /**
     * Called with the label text of the row whose delete button was tapped.
     */
    private ContactSuggestionDeletionListener mContactSuggestionDeletionListener;

    public ContactSuggestionAdapter(Context context, int viewResourceId, List<String> items,
            ContactSuggestionDeletionListener contactSuggestionDeletionListener) {
        super(context, viewResourceId, items);
        mItems = items;
        mItemsAll = new ArrayList<>(items);
        mSuggestions = new ArrayList<>();
        mViewResourceId = viewResourceId;

        mContactSuggestionDeletionListener = contactSuggestionDeletionListener;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater vi = LayoutInflater.from(getContext());
            // Inflated with no parent, so layout params from the row's root are not applied.
            view = vi.inflate(mViewResourceId, null);
        }

        // Reads mItems, the same list that clear and add rewrite during publishing.
        String user = mItems.get(position);
        if (user != null) {

            LBCTextView contactNameLabel = view.findViewById(R.id.lbl_contact_email);

            ImageButton deleteButton = view.findViewById(R.id.delete_button);
            // The listener is set again on each bind, so a recycled row reports its current entry.
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContactSuggestionDeletionListener.onContactSuggestionDeletionClicked(contactNameLabel.getText().toString());
                }
            });

            if (contactNameLabel != null) {
                contactNameLabel.setText(user);
            }
        }

        return view;
    }

    @Override
    public Filter getFilter() {
        return mNameFilter;
    }

    private Filter mNameFilter = new Filter() {
        @NonNull
        @Override
        public String convertResultToString(Object resultValue) {
            return (String) resultValue;
        }

        @Override
        @NonNull
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                mSuggestions = new ArrayList<>();
                int itemsSize = mItemsAll.size();
                for (int i = 0; i < itemsSize; i++) {
                    String contact = mItemsAll.get(i);
                    // Both sides are lowercased with the French locale, so typing "AL" matches
                    // "alan" and "Albert" but not "bob"; an empty string matches every entry.
                    if (contact.toLowerCase(Locale.FRANCE).startsWith(constraint.toString().toLowerCase(Locale.FRANCE))) {
                        mSuggestions.add(contact);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = mSuggestions;
                // count is capped at 3 while values keeps every match; for example, five matches
                // give a count of 3.
                filterResults.count = mSuggestions.size() < 3 ? mSuggestions.size() : 3;
                return filterResults;
            } else {
                // Null text yields a count of 0, so publishResults leaves the shown list
                // untouched.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // When nothing matches, the previous suggestions stay in place rather than being
            // cleared.
            if (results != null && results.count > 0) {
                List<String> filteredList = (List<String>) results.values;
                clear();
                final int filteredListSize = filteredList.size();
                final int suggestionsSize = filteredListSize > 3 ? 3 : filteredListSize;
                // Adds at most the first three matches, in the order of the copy.
                for (int i = 0; i < suggestionsSize && i < 3; i++) {
                    add(filteredList.get(i));
                }
                notifyDataSetChanged();
            }
        }
    };

}
