/*
 * Binds a text block whose layout is merged straight into a caller-supplied parent, so the parent
 * itself becomes the root. inflate adds the layout's views to parent and then calls bind on
 * parent. bind finds the included acceptance-rate card and binds it through
 * LorlanixFragmentAcceptanceRateContainerBinding. It then finds the description text and the total
 * amount badge, and throws with the resource name of the first missing view.
 */
package fr.ixvator.features.lorlanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.features.lorlanix.R;

/**
 * The ViewBinding of the lorlanix_fragment_booking_host_approval_custom_text.xml layout
 *
 * @see R.layout.lorlanix_fragment_booking_host_approval_custom_text
 */
//CHECKSTYLE:OFF
public final class LorlanixFragmentBookingHostApprovalCustomTextBinding implements ViewBinding {

    /**
     * The parent passed to inflate, or whatever view bind was given; this layout does not produce
     * it.
     */
    @NonNull
    public final View rootView;

    /**
     * Nested binding for the included acceptance-rate card; building it can also throw if that
     * card lacks one of its own children.
     */
    @NonNull
    public final LorlanixFragmentAcceptanceRateContainerBinding acceptanceRateContainer;

    @NonNull
    public final TextView description;

    @NonNull
    public final BadgeView totalAmountBadge;

    public LorlanixFragmentBookingHostApprovalCustomTextBinding(@NonNull View rootView, @NonNull LorlanixFragmentAcceptanceRateContainerBinding acceptanceRateContainer, @NonNull TextView description, @NonNull BadgeView totalAmountBadge) {
        this.rootView = rootView;
        this.acceptanceRateContainer = acceptanceRateContainer;
        this.description = description;
        this.totalAmountBadge = totalAmountBadge;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LorlanixFragmentBookingHostApprovalCustomTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The explicit check enforces the NonNull annotation at run time, failing with the message
        // "parent" before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so there is no
        // attachToParent flag and no detached form.
        inflater.inflate(R.layout.lorlanix_fragment_booking_host_approval_custom_text, parent);
        return bind(parent);
    }

    @NonNull
    public static LorlanixFragmentBookingHostApprovalCustomTextBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id still set.
        int id;
        missingId: {
            // A missing acceptance-rate card breaks out of the block, so this nested view is
            // required, not optional.
            id = R.id.acceptanceRateContainer;
            View acceptanceRateContainer = ViewBindings.findChildViewById(rootView, id);
            LorlanixFragmentAcceptanceRateContainerBinding acceptanceRateContainerBinding;
            if (acceptanceRateContainer != null) {
                acceptanceRateContainerBinding = LorlanixFragmentAcceptanceRateContainerBinding.bind(acceptanceRateContainer);
            } else {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.totalAmountBadge;
            BadgeView totalAmountBadge = ViewBindings.findChildViewById(rootView, id);
            if (totalAmountBadge == null) {
                break missingId;
            }

            // rootView is passed as given with no cast, since the root here can be any view.
            return new LorlanixFragmentBookingHostApprovalCustomTextBinding(rootView,
                    acceptanceRateContainerBinding, description, totalAmountBadge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
//CHECKSTYLE:ON
