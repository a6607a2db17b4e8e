/*
 * Binds the map banner holder layout: a FrameLayout root containing one MapBannerView. The inflate
 * overloads inflate the layout detached, optionally add the root to parent, and pass it to bind,
 * which finds the banner or throws naming its id.
 */
package fr.ixvator.libraries.listing.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.holidays.R;
import fr.ixvator.libraries.listing.holidays.ui.MapBannerView;

public final class ListingHolidaysMapBannerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * The map banner view inside the holder; its own child views are not bound here.
     */
    @NonNull
    public final MapBannerView banner;

    public ListingHolidaysMapBannerBinding(@NonNull FrameLayout rootView,
            @NonNull MapBannerView banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingHolidaysMapBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return ListingHolidaysMapBannerBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ListingHolidaysMapBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the root is attached below when attachToParent
        // is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.listing_holidays_map_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ListingHolidaysMapBannerBinding.bind(root);
    }

    @NonNull
    public static ListingHolidaysMapBannerBinding bind(@NonNull View rootView) {
        // Breaking out of the labeled block reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.banner;
            MapBannerView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // The root must be a FrameLayout; another root type throws ClassCastException after
            // the banner lookup succeeds.
            return new ListingHolidaysMapBannerBinding((FrameLayout) rootView, banner);
        }
        // Reached only when banner is missing; id still holds R.id.banner, resolved to its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
