/*
 * Binds the views of the listing_bdc_grid layout into one object. Its final fields give typed
 * access to the root ConstraintLayout and ten named views. The inflate methods build the view tree
 * from the layout resource and hand its root to bind, which looks up every required child by id in
 * a fixed order and passes them to the constructor. If any lookup comes back empty, bind stops at
 * that id and throws a NullPointerException naming it, so a binding either holds every view or is
 * never created.
 */
package fr.ixvator.libraries.listing.bdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.listing.bdc.R;
import fr.ixvator.libraries.listing.bdc.ui.ListingBDCDescription;
import fr.ixvator.listing.ui.CardViewContainer;
import fr.ixvator.listing.ui.BookmarkImageAnimation;
import fr.ixvator.listing.viewholders.SellerInfoViewOld;

/**
 * View binding for listing_bdc_grid.xml
 */
public final class ListingBdcGridBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout badges;

    @NonNull
    public final BookmarkImageAnimation bookmarkImageAnimation;

    @NonNull
    public final CardViewContainer cardViewRowContainer;

    /**
     * Refers to the same object as rootView, since bind fills both from the root view cast to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ListingBDCDescription description;

    @NonNull
    public final TextView isUrgentTextView;

    @NonNull
    public final SellerInfoViewOld sellerInfoContainer;

    @NonNull
    public final SimpleDraweeView simpleDraweeViewAd;

    @NonNull
    public final TextView topAdTextView;

    @NonNull
    public final FrameLayout viewStub;

    /**
     * Stores each view as given without checking it; only bind ensures that every argument was
     * found in one inflated tree.
     */
    public ListingBdcGridBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout badges,
            @NonNull BookmarkImageAnimation bookmarkImageAnimation,
            @NonNull CardViewContainer cardViewRowContainer,
            @NonNull ConstraintLayout container, @NonNull ListingBDCDescription description,
            @NonNull TextView isUrgentTextView, @NonNull SellerInfoViewOld sellerInfoContainer,
            @NonNull SimpleDraweeView simpleDraweeViewAd, @NonNull TextView topAdTextView,
            @NonNull FrameLayout viewStub) {
        this.rootView = rootView;
        this.badges = badges;
        this.bookmarkImageAnimation = bookmarkImageAnimation;
        this.cardViewRowContainer = cardViewRowContainer;
        this.container = container;
        this.description = description;
        this.isUrgentTextView = isUrgentTextView;
        this.sellerInfoContainer = sellerInfoContainer;
        this.simpleDraweeViewAd = simpleDraweeViewAd;
        this.topAdTextView = topAdTextView;
        this.viewStub = viewStub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container until it is
     * added somewhere later.
     */
    @NonNull
    public static ListingBdcGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingBdcGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root here; the parent is passed only so the root gets
        // layout params from it. Attaching is done by hand just below, so when attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.listing_bdc_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListingBdcGridBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so that, once the labelled block is left by break, the code
        // after it knows which view was missing. For example, if badges is found but
        // bookmarkImageAnimation is not, id still equals R.id.bookmarkImageAnimation when the
        // exception is built.
        int id;
        missingId: {
            id = R.id.badges;
            LinearLayout badges = ViewBindings.findChildViewById(rootView, id);
            if (badges == null) {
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

            // The root itself is used as container, with no lookup, so it cannot be missing; the
            // cast throws ClassCastException if the view passed in is not a ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.description;
            ListingBDCDescription description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.isUrgentTextView;
            TextView isUrgentTextView = ViewBindings.findChildViewById(rootView, id);
            if (isUrgentTextView == null) {
                break missingId;
            }

            id = R.id.sellerInfoContainer;
            SellerInfoViewOld sellerInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (sellerInfoContainer == null) {
                break missingId;
            }

            id = R.id.simpleDraweeViewAd;
            SimpleDraweeView simpleDraweeViewAd = ViewBindings.findChildViewById(rootView, id);
            if (simpleDraweeViewAd == null) {
                break missingId;
            }

            id = R.id.topAdTextView;
            TextView topAdTextView = ViewBindings.findChildViewById(rootView, id);
            if (topAdTextView == null) {
                break missingId;
            }

            id = R.id.viewStub;
            FrameLayout viewStub = ViewBindings.findChildViewById(rootView, id);
            if (viewStub == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the root is passed twice, once as
            // rootView and once as container.
            return new ListingBdcGridBinding((ConstraintLayout) rootView, badges,
                    bookmarkImageAnimation, cardViewRowContainer, container, description, isUrgentTextView, sellerInfoContainer, simpleDraweeViewAd, topAdTextView, viewStub);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message ends in id/ plus the view's name, for instance id/topAdTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
