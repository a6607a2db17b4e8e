/*
 * Shows Location suggestions in a list, each row giving the city label and its zip code, and
 * supplies the formatted city as the text that a chosen suggestion puts back into the input. Each
 * row view keeps its looked-up labels in a holder stored in the view's tag, so findViewById runs
 * only when the view is first inflated.
 */
package fr.ixvator.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fr.ixvator.R;
import fr.ixvator.entities.City;
import fr.ixvator.entities.Location;

import java.util.List;

public class LocationSuggestionAdapter extends AbstractSuggestionAdapter<Location> {

    public LocationSuggestionAdapter(Context context, int layoutResourceId, List<Location> items) {
        super(context, layoutResourceId, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CitySuggestionViewHolder holder;

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(mLayoutResourceId, parent, false);
            holder = new CitySuggestionViewHolder();
            holder.itemLabel = (TextView) convertView.findViewById(R.id.label);
            holder.itemZipcode = (TextView) convertView.findViewById(R.id.city_zipcode_text_view);
            convertView.setTag(holder);
        } else {
            holder = (CitySuggestionViewHolder) convertView.getTag();
        }

        final Location currentItem = getItem(position);

        if (currentItem != null) {
            // Expects every non-null suggestion to have a city; a null item leaves the row's text
            // as it was.
            City city = currentItem.getCity();
            holder.itemLabel.setText(city.getLabel());
            holder.itemZipcode.setText(city.getZipCode());
        }

        return convertView;
    }

    @Override
    protected String getResultForFilter(Object resultValue) {
        String result = "";
        if (resultValue instanceof Location) {
            result = ((Location) resultValue).getCity().getFormattedCity();
        }
        return result;
    }
}
