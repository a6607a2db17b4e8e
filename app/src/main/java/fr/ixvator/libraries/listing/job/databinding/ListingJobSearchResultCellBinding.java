/*
 * Binds the job search result cell, whose root ConstraintLayout serves both as the binding root
 * and as the container field. The inflate overloads inflate the cell detached from any parent,
 * optionally add it, and pass the root to bind. bind looks up sixteen child views in a fixed
 * order, including two Barriers and the custom bookmark animation and badge views. It builds the
 * binding only when all are present; the first absent one decides the id named in the thrown
 * exception.
 */
package fr.ixvator.libraries.listing.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.libraries.listing.job.R;
import fr.ixvator.listing.ui.BookmarkImageLargeAnimation;

public final class ListingJobSearchResultCellBinding implements ViewBinding {
    /**
     * Same object as container; both fields point at the inflated ConstraintLayout root.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView alu;

    @NonNull
    public final BookmarkImageLargeAnimation bookmarkImageAnimation;

    /**
     * Not looked up by id: bind fills it with the root itself, so changes to container's layout
     * params or padding affect the whole cell.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView contractType;

    /**
     * A ConstraintLayout helper rather than a drawn view; bind still requires it to be present.
     */
    @NonNull
    public final Barrier dateBarrier;

    @NonNull
    public final TextView datePublication;

    @NonNull
    public final ShapeableImageView employerImage;

    @NonNull
    public final TextView employerName;

    /**
     * Typed as BadgeView, like isNewClassified; bind rejects the layout if this view is absent.
     */
    @NonNull
    public final BadgeView isEasyApply;

    @NonNull
    public final BadgeView isNewClassified;

    /**
     * A FrameLayout separate from the isNewClassified badge; bind requires both.
     */
    @NonNull
    public final FrameLayout isNewClassifiedShine;

    @NonNull
    public final TextView localisation;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View shine;

    @NonNull
    public final Barrier tagsBarrier;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView topAd;

    @NonNull
    public final TextView urgent;

    public ListingJobSearchResultCellBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView alu, @NonNull BookmarkImageLargeAnimation bookmarkImageAnimation,
            @NonNull ConstraintLayout container, @NonNull TextView contractType,
            @NonNull Barrier dateBarrier, @NonNull TextView datePublication,
            @NonNull ShapeableImageView employerImage, @NonNull TextView employerName,
            @NonNull BadgeView isEasyApply, @NonNull BadgeView isNewClassified,
            @NonNull FrameLayout isNewClassifiedShine, @NonNull TextView localisation,
            @NonNull View shine, @NonNull Barrier tagsBarrier, @NonNull TextView title,
            @NonNull TextView topAd, @NonNull TextView urgent) {
        this.rootView = rootView;
        this.alu = alu;
        this.bookmarkImageAnimation = bookmarkImageAnimation;
        this.container = container;
        this.contractType = contractType;
        this.dateBarrier = dateBarrier;
        this.datePublication = datePublication;
        this.employerImage = employerImage;
        this.employerName = employerName;
        this.isEasyApply = isEasyApply;
        this.isNewClassified = isNewClassified;
        this.isNewClassifiedShine = isNewClassifiedShine;
        this.localisation = localisation;
        this.shine = shine;
        this.tagsBarrier = tagsBarrier;
        this.title = title;
        this.topAd = topAd;
        this.urgent = urgent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingJobSearchResultCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller must add getRoot() to a hierarchy itself.
        return ListingJobSearchResultCellBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ListingJobSearchResultCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the cell root; passing parent still
        // lets it provide layout params for the root.
        View root = inflater.inflate(R.layout.listing_job_search_result_cell, parent, false);
        // Needs a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return ListingJobSearchResultCellBinding.bind(root);
    }

    @NonNull
    public static ListingJobSearchResultCellBinding bind(@NonNull View rootView) {
        // Breaking out of the labeled block reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.alu;
            // findChildViewById returns null when no view under rootView carries the id; each null
            // breaks out with id still set to that lookup.
            TextView alu = ViewBindings.findChildViewById(rootView, id);
            if (alu == null) {
                break missingId;
            }

            id = R.id.bookmarkImageAnimation;
            // The generic lookup takes its type from the assignment, so a view of another class
            // under this id throws ClassCastException instead of returning null.
            BookmarkImageLargeAnimation bookmarkImageAnimation = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkImageAnimation == null) {
                break missingId;
            }

            // The root layout itself is the container.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // The root cast above runs before this lookup, so a root that is not a
            // ConstraintLayout throws ClassCastException even when later views are missing; only a
            // missing alu or bookmarkImageAnimation is reported before it.
            id = R.id.contractType;
            TextView contractType = ViewBindings.findChildViewById(rootView, id);
            if (contractType == null) {
                break missingId;
            }

            id = R.id.dateBarrier;
            Barrier dateBarrier = ViewBindings.findChildViewById(rootView, id);
            if (dateBarrier == null) {
                break missingId;
            }

            id = R.id.datePublication;
            TextView datePublication = ViewBindings.findChildViewById(rootView, id);
            if (datePublication == null) {
                break missingId;
            }

            id = R.id.employerImage;
            ShapeableImageView employerImage = ViewBindings.findChildViewById(rootView, id);
            if (employerImage == null) {
                break missingId;
            }

            id = R.id.employerName;
            TextView employerName = ViewBindings.findChildViewById(rootView, id);
            if (employerName == null) {
                break missingId;
            }

            id = R.id.isEasyApply;
            BadgeView isEasyApply = ViewBindings.findChildViewById(rootView, id);
            if (isEasyApply == null) {
                break missingId;
            }

            id = R.id.isNewClassified;
            BadgeView isNewClassified = ViewBindings.findChildViewById(rootView, id);
            if (isNewClassified == null) {
                break missingId;
            }

            id = R.id.isNewClassifiedShine;
            FrameLayout isNewClassifiedShine = ViewBindings.findChildViewById(rootView, id);
            if (isNewClassifiedShine == null) {
                break missingId;
            }

            id = R.id.localisation;
            TextView localisation = ViewBindings.findChildViewById(rootView, id);
            if (localisation == null) {
                break missingId;
            }

            id = R.id.shine;
            View shine = ViewBindings.findChildViewById(rootView, id);
            if (shine == null) {
                break missingId;
            }

            id = R.id.tagsBarrier;
            Barrier tagsBarrier = ViewBindings.findChildViewById(rootView, id);
            if (tagsBarrier == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topAd;
            TextView topAd = ViewBindings.findChildViewById(rootView, id);
            if (topAd == null) {
                break missingId;
            }

            id = R.id.urgent;
            TextView urgent = ViewBindings.findChildViewById(rootView, id);
            if (urgent == null) {
                break missingId;
            }

            // Arguments must match the constructor's parameter order; many are TextViews, so a
            // swap would compile and bind the wrong view to a field.
            return new ListingJobSearchResultCellBinding(container, alu, bookmarkImageAnimation, container, contractType, dateBarrier, datePublication, employerImage, employerName, isEasyApply, isNewClassified, isNewClassifiedShine, localisation, shine, tagsBarrier, title, topAd, urgent);
        }
        // Example: a cell layout without urgent passes every earlier check, leaves id as
        // R.id.urgent and ends here with that id's full resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
