/*
 * Binds the four views of the map banner layout, which is inflated straight into a caller-supplied
 * parent instead of into a root of its own. inflate attaches the layout's views to parent and then
 * passes parent to bind, so rootView is the parent and each view is found beneath it. bind checks
 * the ids in a fixed order and returns a binding only when all four are present.
 */
package fr.ixvator.libraries.listing.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import java.util.Objects;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.libraries.listing.holidays.R;

public final class ListingHolidaysMapBannerViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final BrikkeButton button;

    @NonNull
    public final CardView card;

    @NonNull
    public final MapView map;

    @NonNull
    public final View target;

    public ListingHolidaysMapBannerViewBinding(@NonNull View rootView,
            @NonNull BrikkeButton button, @NonNull CardView card, @NonNull MapView map,
            @NonNull View target) {
        this.rootView = rootView;
        this.button = button;
        this.card = card;
        this.map = map;
        this.target = target;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingHolidaysMapBannerViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent", since both the attach below and the
        // lookups in bind need it.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the new views to parent, so no addView call follows.
        inflater.inflate(R.layout.listing_holidays_map_banner_view, parent);
        return ListingHolidaysMapBannerViewBinding.bind(parent);
    }

    @NonNull
    public static ListingHolidaysMapBannerViewBinding bind(@NonNull View rootView) {
        // Breaking out of the labeled block reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.button;
            BrikkeButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.map;
            MapView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.target;
            View target = ViewBindings.findChildViewById(rootView, id);
            if (target == null) {
                break missingId;
            }

            return new ListingHolidaysMapBannerViewBinding(rootView, button, card, map, target);
        }
        // Example: if button is found but card is not, id still holds R.id.card, so the message
        // names card and the map and target lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
