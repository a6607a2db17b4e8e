/*
 * Binds the listing row layout, whose FrameLayout root doubles as the adCardView field, and looks
 * up seven more views by id under it. Both inflate overloads inflate the row layout and hand the
 * new root to bind. bind either returns a binding with every view set or throws, naming the first
 * id that found nothing.
 */
package fr.ixvator.libraries.listing.bdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.listing.bdc.R;
import fr.ixvator.libraries.listing.bdc.ui.ListingBDCDescription;
import fr.ixvator.listing.ui.CardViewContainer;
import fr.ixvator.listing.ui.BookmarkImageAnimation;
import fr.ixvator.listing.viewholders.SellerInfoViewOld;

public final class ListingBdcRowBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Same object as rootView; bind takes it from the root rather than from a lookup.
     */
    @NonNull
    public final FrameLayout adCardView;

    @NonNull
    public final SimpleDraweeView adCoverImageView;

    @NonNull
    public final BookmarkImageAnimation bookmarkImageAnimation;

    @NonNull
    public final CardViewContainer cardViewRowContainer;

    @NonNull
    public final ListingBDCDescription description;

    @NonNull
    public final SellerInfoViewOld sellerInfoContainer;

    @NonNull
    public final TextView topAdTextView;

    @NonNull
    public final TextView urgentTextView;

    /**
     * Assigns views as passed; bind is the path that ensures each was found under the root.
     */
    public ListingBdcRowBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adCardView,
            @NonNull SimpleDraweeView adCoverImageView, @NonNull BookmarkImageAnimation bookmarkImageAnimation,
            @NonNull CardViewContainer cardViewRowContainer, @NonNull ListingBDCDescription description,
            @NonNull SellerInfoViewOld sellerInfoContainer, @NonNull TextView topAdTextView,
            @NonNull TextView urgentTextView) {
        this.rootView = rootView;
        this.adCardView = adCardView;
        this.adCoverImageView = adCoverImageView;
        this.bookmarkImageAnimation = bookmarkImageAnimation;
        this.cardViewRowContainer = cardViewRowContainer;
        this.description = description;
        this.sellerInfoContainer = sellerInfoContainer;
        this.topAdTextView = topAdTextView;
        this.urgentTextView = urgentTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller must place getRoot() in a view tree.
     */
    @NonNull
    public static ListingBdcRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingBdcRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false because true would return parent rather than the row root that
        // bind expects. Passing parent still gives the root layout params suited to that
        // container.
        View root = inflater.inflate(R.layout.listing_bdc_row, parent, false);
        // Precondition: attachToParent true needs a non-null parent, since addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListingBdcRowBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException at once, before any id is checked.
            FrameLayout adCardView = (FrameLayout) rootView;

            id = R.id.adCoverImageView;
            SimpleDraweeView adCoverImageView = ViewBindings.findChildViewById(rootView, id);
            if (adCoverImageView == null) {
                break missingId;
            }

            id = R.id.bookmarkImageAnimation;
            BookmarkImageAnimation bookmarkImageAnimation = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkImageAnimation == null) {
                break missingId;
            }

            id = R.id.cardViewRowContainer;
            CardViewContainer cardViewRowContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardViewRowContainer == null) {
                break missingId;
            }

            id = R.id.description;
            // Assigning the found view casts it to ListingBDCDescription, so another class under
            // this id throws ClassCastException rather than breaking to the missing-view message.
            ListingBDCDescription description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.sellerInfoContainer;
            SellerInfoViewOld sellerInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (sellerInfoContainer == null) {
                break missingId;
            }

            id = R.id.topAdTextView;
            TextView topAdTextView = ViewBindings.findChildViewById(rootView, id);
            if (topAdTextView == null) {
                break missingId;
            }

            id = R.id.urgentTextView;
            TextView urgentTextView = ViewBindings.findChildViewById(rootView, id);
            if (urgentTextView == null) {
                break missingId;
            }

            // rootView is cast again and passed twice, once as rootView and once as adCardView, so
            // both fields hold one object.
            return new ListingBdcRowBinding((FrameLayout) rootView, adCardView, adCoverImageView, bookmarkImageAnimation,
                    cardViewRowContainer, description, sellerInfoContainer, topAdTextView, urgentTextView);
        }
        // Only a break reaches here; id then holds the first failed lookup, and its resource name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
