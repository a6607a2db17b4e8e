/*
 * Binds the seller transaction cancellation screen layout to typed fields. Its ConstraintLayout
 * root holds a close icon, an image, a title, a description, two buttons and four guidelines. Both
 * inflate overloads inflate the layout and hand its root to bind. Bind looks up each required
 * child by ID and builds the binding only when all ten are found; otherwise it throws a
 * NullPointerException naming the first absent ID. The fields are final and set once in the
 * private constructor, so a binding keeps the views found at bind time.
 */
package fr.ixvator.features.p2pf2fsellertransactioncancellation.databinding;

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

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.p2pf2fsellertransactioncancellation.R;

//region GENERATED CODE
public final class P2pF2fSellerTransactionCancellationFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by ID: bind passes the cast root here, so Container and getRoot() return the
     * same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout Container;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView description;

    /**
     * The four guidelines are required like the visible children, so removing any of them from the
     * layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ImageView image;

    @NonNull
    public final Guideline innerGuidelineEnd;

    @NonNull
    public final Guideline innerGuidelineStart;

    /**
     * Both buttons are required children; bind throws if either ID is absent.
     */
    @NonNull
    public final BrikkeButton mainButton;

    @NonNull
    public final BrikkeButton secondaryButton;

    @NonNull
    public final TextView title;

    private P2pF2fSellerTransactionCancellationFragmentBinding(@NonNull ConstraintLayout rootView,
                                                               @NonNull ConstraintLayout Container,
                                                               @NonNull ImageView closeIcon,
                                                               @NonNull TextView description,
                                                               @NonNull Guideline guidelineEnd,
                                                               @NonNull Guideline guidelineStart,
                                                               @NonNull ImageView image,
                                                               @NonNull Guideline innerGuidelineEnd,
                                                               @NonNull Guideline innerGuidelineStart,
                                                               @NonNull BrikkeButton mainButton,
                                                               @NonNull BrikkeButton secondaryButton,
                                                               @NonNull TextView title) {
        this.rootView = rootView;
        this.Container = Container;
        this.closeIcon = closeIcon;
        this.description = description;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.image = image;
        this.innerGuidelineEnd = innerGuidelineEnd;
        this.innerGuidelineStart = innerGuidelineStart;
        this.mainButton = mainButton;
        this.secondaryButton = secondaryButton;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static P2pF2fSellerTransactionCancellationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static P2pF2fSellerTransactionCancellationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params without attaching, and attachment
        // then follows attachToParent. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.p2p_f2f_seller_transaction_cancellation_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static P2pF2fSellerTransactionCancellationFragmentBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
        // with ClassCastException before any missing child is reported.
        ConstraintLayout constraintView = (ConstraintLayout)rootView;
        // Holds the ID of the lookup in progress, so after a break it names the missing view for
        // the code after the block.
        int id;
        // Any failed lookup breaks to the statements after this block. The block's last statement
        // returns, so control reaches the throw only through a break.
        missingId: {
            id = R.id.close_icon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.guideline_end;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guideline_start;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.inner_guideline_end;
            Guideline innerGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (innerGuidelineEnd == null) {
                break missingId;
            }

            id = R.id.inner_guideline_start;
            Guideline innerGuidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (innerGuidelineStart == null) {
                break missingId;
            }

            id = R.id.main_button;
            BrikkeButton mainButton = ViewBindings.findChildViewById(rootView, id);
            if (mainButton == null) {
                break missingId;
            }

            id = R.id.secondary_button;
            BrikkeButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; the root is passed twice, as rootView and
            // as Container.
            return new P2pF2fSellerTransactionCancellationFragmentBinding((ConstraintLayout) rootView,
                    constraintView,
                    closeIcon,
                    description,
                    guidelineEnd,
                    guidelineStart,
                    image,
                    innerGuidelineEnd,
                    innerGuidelineStart,
                    mainButton,
                    secondaryButton,
                    title);
        }
        // Example: with close_icon present but description absent, id is R.id.description at the
        // break. The message then ends with that ID's resource name, of the form
        // package:id/description. When several views are absent, only the first in lookup order is
        // reported: close_icon, description, guideline_end, and so on.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
//endregion
