/*
 * Binds the warranty piece item layout, a ConstraintLayout holding a horizontal Guideline, an
 * ImageView and a TextView, to typed fields. Inflating without a parent yields a root with no
 * container layout params. Inflating with a parent lets it supply those params, and the root is
 * attached only when asked. Either way bind checks each child in order before constructing the
 * binding.
 */
package fr.ixvator.discoveryp2pvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.discoveryp2pvehicle.R;

public final class ItemWarrantyPieceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline horizontalGuideline;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView label;

    private ItemWarrantyPieceBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline horizontalGuideline, @NonNull ImageView image, @NonNull TextView label) {
        this.rootView = rootView;
        this.horizontalGuideline = horizontalGuideline;
        this.image = image;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWarrantyPieceBinding inflate(@NonNull LayoutInflater inflater) {
        // The root gets no layout params from a parent here; when it is later added to a
        // container, that container's default layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWarrantyPieceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView so the returned view is the layout root; with
        // attachToParent true, a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_warranty_piece, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWarrantyPieceBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id so it can be reported by name.
        int id;
        missingId: {
            // The guideline is checked first, so when several children are absent the message
            // names it ahead of image or label.
            id = R.id.horizontalGuideline;
            Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
            if (horizontalGuideline == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new ItemWarrantyPieceBinding((ConstraintLayout) rootView, horizontalGuideline,
                    image, label);
        }
        // Example: with the guideline and image present but no label, the third check breaks with
        // id at R.id.label and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
