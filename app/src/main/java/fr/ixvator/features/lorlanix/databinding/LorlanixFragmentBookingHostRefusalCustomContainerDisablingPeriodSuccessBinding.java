/*
 * Binds a block of a title, a body text and an info icon that its layout merges into a
 * caller-supplied parent. inflate attaches the views to parent and then binds parent, so the
 * parent is the root. bind checks the three children in the order body, icon, title and throws
 * with the resource name of the first missing one. No nested bindings are involved.
 */
package fr.ixvator.features.lorlanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.lorlanix.R;

/**
 * The ViewBinding of the lorlanix_fragment_booking_host_refusal_custom_container_disabling_period_success.xml layout
 *
 * @see R.layout.lorlanix_fragment_booking_host_refusal_custom_container_disabling_period_success
 */
//CHECKSTYLE:OFF
public final class LorlanixFragmentBookingHostRefusalCustomContainerDisablingPeriodSuccessBinding implements ViewBinding {

    /**
     * The view passed to bind, which is the parent used when built through inflate; it is not cast
     * to any type.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView body;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final TextView title;

    public LorlanixFragmentBookingHostRefusalCustomContainerDisablingPeriodSuccessBinding(@NonNull View rootView, @NonNull TextView body, @NonNull ImageView infoIcon, @NonNull TextView title) {
        this.rootView = rootView;
        this.body = body;
        this.infoIcon = infoIcon;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LorlanixFragmentBookingHostRefusalCustomContainerDisablingPeriodSuccessBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails fast with the message "parent" for a null parent, despite the annotation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument form puts the layout's children directly under parent, so bind can
        // search parent for them.
        inflater.inflate(R.layout.lorlanix_fragment_booking_host_refusal_custom_container_disabling_period_success, parent);
        return bind(parent);
    }

    @NonNull
    public static LorlanixFragmentBookingHostRefusalCustomContainerDisablingPeriodSuccessBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id still set.
        int id;
        missingId: {
            // Lookups run body first, so when several views are missing the message names body.
            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.infoIcon;
            ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Only reached when all three views exist.
            return new LorlanixFragmentBookingHostRefusalCustomContainerDisablingPeriodSuccessBinding(
                    rootView, body, infoIcon, title);
        }
        // Converts the id left set at the break into its full resource name for the message; a
        // missing icon, for example, yields the infoIcon name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
//CHECKSTYLE:ON
