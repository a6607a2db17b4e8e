/*
 * Binds the warranty duration and price cell, whose layout is inflated straight into a parent
 * supplied by the caller; that parent then serves as the binding's root. No inflate overload works
 * without a parent. The only inflate path adds the layout's views to the parent and binds the
 * parent, so the two TextViews are found as its descendants.
 */
package fr.ixvator.discoveryp2pvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.discoveryp2pvehicle.R;

public final class ViewWarrantyDurationPriceCellBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView durationLabel;

    @NonNull
    public final TextView priceLabel;

    private ViewWarrantyDurationPriceCellBinding(@NonNull View rootView,
            @NonNull TextView durationLabel, @NonNull TextView priceLabel) {
        this.rootView = rootView;
        this.durationLabel = durationLabel;
        this.priceLabel = priceLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWarrantyDurationPriceCellBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Despite the NonNull annotation, this check makes a null parent fail before inflation,
        // with a message naming the parameter.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, which is why bind receives
        // parent itself.
        inflater.inflate(R.layout.view_warranty_duration_price_cell, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewWarrantyDurationPriceCellBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id so it can be reported by name.
        int id;
        missingId: {
            id = R.id.durationLabel;
            TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
            if (durationLabel == null) {
                break missingId;
            }

            id = R.id.priceLabel;
            TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
            if (priceLabel == null) {
                break missingId;
            }

            // No cast happens here, because rootView keeps the plain View type; any view
            // containing both labels can be bound.
            return new ViewWarrantyDurationPriceCellBinding(rootView, durationLabel, priceLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
