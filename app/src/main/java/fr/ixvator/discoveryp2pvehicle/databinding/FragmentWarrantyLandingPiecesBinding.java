/*
 * Binds the warranty landing pieces layout, whose root is a NestedScrollView, to typed references.
 * These are a close ImageView, start and end Guidelines, and a title TextView plus a RecyclerView
 * for warranted pieces and for not warranted pieces. The inflate overloads create the view tree
 * and pass its root to bind, which resolves the seven children in order and builds the binding
 * only when every one is present. Nothing here sets an adapter or layout manager on either
 * RecyclerView.
 */
package fr.ixvator.discoveryp2pvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.discoveryp2pvehicle.R;

public final class FragmentWarrantyLandingPiecesBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView closeIcon;

    /**
     * Guidelines are bound like any other view, so a layout without this id fails bind just as a
     * layout without a label would.
     */
    @NonNull
    public final Guideline endGuideline;

    /**
     * The field name and the layout id differ in form: bind looks this view up by
     * R.id.not_warranted_pieces_recycler_view.
     */
    @NonNull
    public final RecyclerView notWarrantedPiecesRecyclerView;

    @NonNull
    public final TextView notWarrantedPiecesTitleLabel;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final RecyclerView warrantedPiecesRecyclerView;

    @NonNull
    public final TextView warrantedPiecesTitleLabel;

    private FragmentWarrantyLandingPiecesBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView closeIcon, @NonNull Guideline endGuideline,
            @NonNull RecyclerView notWarrantedPiecesRecyclerView,
            @NonNull TextView notWarrantedPiecesTitleLabel, @NonNull Guideline startGuideline,
            @NonNull RecyclerView warrantedPiecesRecyclerView,
            @NonNull TextView warrantedPiecesTitleLabel) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.endGuideline = endGuideline;
        this.notWarrantedPiecesRecyclerView = notWarrantedPiecesRecyclerView;
        this.notWarrantedPiecesTitleLabel = notWarrantedPiecesTitleLabel;
        this.startGuideline = startGuideline;
        this.warrantedPiecesRecyclerView = warrantedPiecesRecyclerView;
        this.warrantedPiecesTitleLabel = warrantedPiecesTitleLabel;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWarrantyLandingPiecesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the root has no layout params from
        // a container until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWarrantyLandingPiecesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for its layout params, and attaching happens through addView
        // below. That call throws a NullPointerException when attachToParent is true and parent is
        // null.
        View root = inflater.inflate(R.layout.fragment_warranty_landing_pieces, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWarrantyLandingPiecesBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id so it can be reported by name.
        int id;
        missingId: {
            id = R.id.closeIcon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.endGuideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            // This id and R.id.warranted_pieces_recycler_view are snake_case while their fields
            // are camelCase, so searching the layout by field name will not find them.
            id = R.id.not_warranted_pieces_recycler_view;
            RecyclerView notWarrantedPiecesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (notWarrantedPiecesRecyclerView == null) {
                break missingId;
            }

            id = R.id.notWarrantedPiecesTitleLabel;
            TextView notWarrantedPiecesTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (notWarrantedPiecesTitleLabel == null) {
                break missingId;
            }

            id = R.id.startGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.warranted_pieces_recycler_view;
            RecyclerView warrantedPiecesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (warrantedPiecesRecyclerView == null) {
                break missingId;
            }

            id = R.id.warrantedPiecesTitleLabel;
            TextView warrantedPiecesTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (warrantedPiecesTitleLabel == null) {
                break missingId;
            }

            // The cast requires the root to be a NestedScrollView; a root of another type throws
            // ClassCastException even after every child was found.
            return new FragmentWarrantyLandingPiecesBinding((NestedScrollView) rootView, closeIcon,
                    endGuideline, notWarrantedPiecesRecyclerView, notWarrantedPiecesTitleLabel, startGuideline,
                    warrantedPiecesRecyclerView, warrantedPiecesTitleLabel);
        }
        // Example: if closeIcon and endGuideline are found but the not warranted recycler view is
        // not, id is left at R.id.not_warranted_pieces_recycler_view and that resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
