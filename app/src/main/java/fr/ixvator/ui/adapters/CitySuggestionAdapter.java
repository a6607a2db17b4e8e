/*
 * Suggestion adapter for cities: each row shows the city label, and that label is also the text
 * put into the field when a city is picked.
 */
package fr.ixvator.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import fr.ixvator.core.references.City;
import fr.ixvator.ui.utils.ViewUtils;

import java.util.List;

public class CitySuggestionAdapter extends AbstractSuggestionAdapter<City> {

    public CitySuggestionAdapter(Context context, int resLayoutId, List<City> items) {
        super(context, resLayoutId, items);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        CitySuggestionViewHolder vh;

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(mLayoutResourceId, parent, false);
            vh = new CitySuggestionViewHolder(convertView);
            // Hidden once at inflation with INVISIBLE, so it keeps its space, and recycled rows
            // keep it hidden.
            ViewUtils.changeVisibility(vh.itemZipcode, View.INVISIBLE);

            convertView.setTag(vh);
        } else {
            vh = (CitySuggestionViewHolder) convertView.getTag();
        }

        City city = getItem(position);
        // For a null item the recycled row keeps its old label.
        if (city != null) {
            vh.itemLabel.setText(city.getLabel());
        }

        return convertView;
    }

    @Override
    protected String getResultForFilter(Object object) {
        // Any result that is not a City becomes an empty string.
        return (object instanceof City) ? ((City) object).getLabel() : "";
    }
}
