/*
 * Binds a block made of an included acceptance-rate card and a body text, merged into a parent
 * view that then serves as the root. inflate attaches the layout's views to the parent and calls
 * bind on it. bind requires both children and binds the card through
 * LorlanixFragmentAcceptanceRateContainerBinding. It throws with the resource name of the first
 * missing view.
 */
package fr.ixvator.features.lorlanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.lorlanix.R;

/**
 * The ViewBinding of the lorlanix_fragment_booking_host_refusal_custom_container_common_refuse_success.xml layout
 *
 * @see R.layout.lorlanix_fragment_booking_host_refusal_custom_container_common_refuse_success
 */
//CHECKSTYLE:OFF
public final class LorlanixFragmentBookingHostRefusalCustomContainerCommonRefuseSuccessBinding implements ViewBinding {

    /**
     * Whatever view bind received; when built through inflate, it is the parent that the layout
     * was merged into.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final LorlanixFragmentAcceptanceRateContainerBinding acceptanceRateContainer;

    @NonNull
    public final TextView body;

    public LorlanixFragmentBookingHostRefusalCustomContainerCommonRefuseSuccessBinding(@NonNull View rootView, @NonNull LorlanixFragmentAcceptanceRateContainerBinding acceptanceRateContainer, @NonNull TextView body) {
        this.rootView = rootView;
        this.acceptanceRateContainer = acceptanceRateContainer;
        this.body = body;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LorlanixFragmentBookingHostRefusalCustomContainerCommonRefuseSuccessBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked even though parent is annotated NonNull, so a null parent fails before any
        // inflation with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a parent given, the two-argument form attaches at once, so the inflated views
        // become children of parent.
        inflater.inflate(R.layout.lorlanix_fragment_booking_host_refusal_custom_container_common_refuse_success, parent);
        return bind(parent);
    }

    @NonNull
    public static LorlanixFragmentBookingHostRefusalCustomContainerCommonRefuseSuccessBinding bind(
            @NonNull View rootView) {
        // A missing required view leaves the block with its id still set.
        int id;
        missingId: {
            id = R.id.acceptanceRateContainer;
            View acceptanceRateContainer = ViewBindings.findChildViewById(rootView, id);
            LorlanixFragmentAcceptanceRateContainerBinding acceptanceRateContainerBinding;
            if (acceptanceRateContainer != null) {
                // Hands the card's own child lookups to the nested binding; if the card is present
                // but incomplete, that call throws with the card's missing id and the throw below
                // is never reached.
                acceptanceRateContainerBinding = LorlanixFragmentAcceptanceRateContainerBinding.bind(acceptanceRateContainer);
            } else {
                break missingId;
            }

            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            // Both lookups succeeded; the card binding and the body text are stored with the
            // uncast root.
            return new LorlanixFragmentBookingHostRefusalCustomContainerCommonRefuseSuccessBinding(rootView,
                    acceptanceRateContainerBinding, body);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
//CHECKSTYLE:ON
