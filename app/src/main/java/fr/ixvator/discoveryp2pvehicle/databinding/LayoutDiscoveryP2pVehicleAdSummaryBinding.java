/*
 * Binds the ad summary layout, a ConstraintLayout holding a SimpleDraweeView photo and TextViews
 * for price and title, to typed fields. The inflate overloads build the view tree and hand its
 * root to bind, which resolves the three children in order. Only then does bind call the private
 * constructor, so the fields are never null once a binding exists.
 */
package fr.ixvator.discoveryp2pvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.discoveryp2pvehicle.R;

public final class LayoutDiscoveryP2pVehicleAdSummaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is Fresco's image view, and nothing in this class sets an image source, so loading the
     * photo is up to callers.
     */
    @NonNull
    public final SimpleDraweeView adPhoto;

    @NonNull
    public final TextView adPrice;

    @NonNull
    public final TextView adTitle;

    private LayoutDiscoveryP2pVehicleAdSummaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleDraweeView adPhoto, @NonNull TextView adPrice,
            @NonNull TextView adTitle) {
        this.rootView = rootView;
        this.adPhoto = adPhoto;
        this.adPrice = adPrice;
        this.adTitle = adTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDiscoveryP2pVehicleAdSummaryBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDiscoveryP2pVehicleAdSummaryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root itself rather than the
        // parent. The parent, if any, only provides layout params, and addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.layout_discovery_p2p_vehicle_ad_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDiscoveryP2pVehicleAdSummaryBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id so it can be reported by name.
        int id;
        missingId: {
            id = R.id.adPhoto;
            SimpleDraweeView adPhoto = ViewBindings.findChildViewById(rootView, id);
            if (adPhoto == null) {
                break missingId;
            }

            id = R.id.adPrice;
            TextView adPrice = ViewBindings.findChildViewById(rootView, id);
            if (adPrice == null) {
                break missingId;
            }

            id = R.id.adTitle;
            TextView adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the bound view is not a ConstraintLayout.
            return new LayoutDiscoveryP2pVehicleAdSummaryBinding((ConstraintLayout) rootView,
                    adPhoto, adPrice, adTitle);
        }
        // Example: a layout that has adPhoto but no adPrice breaks at the second check, leaving id
        // at R.id.adPrice for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
