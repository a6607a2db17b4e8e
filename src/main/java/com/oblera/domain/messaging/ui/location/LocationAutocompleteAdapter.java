/*
 * Lists place predictions for the search field in a RecyclerView. Calling getFilter().filter(text)
 * runs GetLocationAutocompletePredictions with the current client, bounds and filter, then swaps
 * in the returned list and redraws. Tapping a row reports its item to the
 * OnLocationAutocompleteItemClick listener. Bounds and client are supplied after construction and
 * may be null when predictions run.
 */
package com.oblera.domain.messaging.ui.location;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.maps.model.LatLngBounds;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.location.model.LocationAutocomplete;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.util.ArrayList;
import java.util.List;

public class LocationAutocompleteAdapter extends RecyclerView.Adapter<LocationAutocompleteAdapter.LocationAutocompleteViewHolder> implements Filterable {

    @NonNull
    private List<LocationAutocomplete> locationAutocompleteList = new ArrayList<>();

    private LatLngBounds latLngBounds;
    private GoogleApiClient googleApiClient;
    private AutocompleteFilter autocompleteFilter;
    private OnLocationAutocompleteItemClick listener;
    private GetLocationAutocompletePredictions getLocationAutocompletePredictions;

    public interface OnLocationAutocompleteItemClick{
        void showLocationAutocompleteItemInMap(LocationAutocomplete item);
    }

    public LocationAutocompleteAdapter(LatLngBounds bounds, AutocompleteFilter filter, OnLocationAutocompleteItemClick listener, GetLocationAutocompletePredictions getLocationAutocompletePredictions) {
        latLngBounds = bounds;
        autocompleteFilter = filter;
        this.listener = listener;
        this.getLocationAutocompletePredictions = getLocationAutocompletePredictions;
    }

    public void setLatLngBounds(LatLngBounds bounds) {
        latLngBounds = bounds;
    }

    public void setGoogleApiClient(GoogleApiClient client) {
        // Keeps only a connected client; a null or disconnected one is stored as null.
        if (client == null || !client.isConnected()) {
            googleApiClient = null;
        } else {
            googleApiClient = client;
        }
    }

    @NonNull
    @Override
    public LocationAutocompleteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mc_location_autocomplete_item_view, parent, false);
        return new LocationAutocompleteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LocationAutocompleteViewHolder holder, int position) {
        holder.bind(locationAutocompleteList.get(position));
    }

    @Override
    public int getItemCount() {
        return locationAutocompleteList.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is made on each call; performFiltering runs on the filter's worker thread,
        // so the predictions call happens off the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint leaves values null, which publishResults ignores, so the
                // previous rows stay.
                if (constraint != null) {
                    List<LocationAutocomplete> autocompleteList = getLocationAutocompletePredictions.execute(googleApiClient, constraint, latLngBounds,
                            autocompleteFilter);
                    filterResults.values = autocompleteList;
                    filterResults.count = autocompleteList.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results != null && results.values != null) {
                    // Any non-null list, including an empty one, replaces the rows.
                    locationAutocompleteList = (List<LocationAutocomplete>) results.values;
                    notifyDataSetChanged();
                }
            }
        };
    }


    public class LocationAutocompleteViewHolder extends RecyclerView.ViewHolder {

        public final View view;
        public final TextView address;
        public final TextView city;

        public LocationAutocompleteViewHolder(View view) {
            super(view);
            this.view = view;
            address = view.findViewById(R.id.mc_location_autocomplete_address);
            city = view.findViewById(R.id.mc_location_autocomplete_city);
        }

        public void bind(LocationAutocomplete item) {
            address.setText(item.getAddress());
            // Both branches set visibility because a recycled holder may still carry the previous
            // row's state.
            if (MessagingExtensionsKt.isEmpty(item.getCity())) {
                city.setVisibility(View.GONE);
            } else {
                city.setVisibility(View.VISIBLE);
                city.setText(item.getCity());
            }
            // Set again on each bind, so a recycled row reports its current item.
            view.setOnClickListener(v -> listener.showLocationAutocompleteItemInMap(item));
        }
    }
}
