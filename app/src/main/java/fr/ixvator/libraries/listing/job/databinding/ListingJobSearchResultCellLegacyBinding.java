/*
 * Binds a job result cell layout whose root is a FrameLayout wrapping a ConstraintLayout
 * container. Unlike ListingJobSearchResultCellBinding, container here is a separate child found by
 * id, the bookmark is a plain ImageView and isNewClassified is a TextView. The inflate overloads
 * inflate the layout detached, optionally add the root to parent and call bind. bind looks up
 * twelve views in order and throws naming the first absent id.
 */
package fr.ixvator.libraries.listing.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import fr.ixvator.libraries.listing.job.R;

public final class ListingJobSearchResultCellLegacyBinding implements ViewBinding {
    /**
     * The FrameLayout root; container is a distinct view beneath it.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView alu;

    @NonNull
    public final ImageView bookmarkImageView;

    /**
     * A child of rootView found by id, not the root itself; padding or visibility set here leaves
     * the outer FrameLayout unchanged.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView contractType;

    @NonNull
    public final TextView datePublication;

    @NonNull
    public final ShapeableImageView employerImage;

    @NonNull
    public final TextView employerName;

    /**
     * Typed as TextView, so code written against the BadgeView field of the other cell binding
     * will not compile against this one.
     */
    @NonNull
    public final TextView isNewClassified;

    @NonNull
    public final TextView localisation;

    /**
     * The only Barrier bound in this layout; bind still requires it.
     */
    @NonNull
    public final Barrier tagsBarrier;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView urgent;

    public ListingJobSearchResultCellLegacyBinding(@NonNull FrameLayout rootView,
            @NonNull TextView alu, @NonNull ImageView bookmarkImageView,
            @NonNull ConstraintLayout container, @NonNull TextView contractType,
            @NonNull TextView datePublication, @NonNull ShapeableImageView employerImage,
            @NonNull TextView employerName, @NonNull TextView isNewClassified,
            @NonNull TextView localisation, @NonNull Barrier tagsBarrier, @NonNull TextView title,
            @NonNull TextView urgent) {
        this.rootView = rootView;
        this.alu = alu;
        this.bookmarkImageView = bookmarkImageView;
        this.container = container;
        this.contractType = contractType;
        this.datePublication = datePublication;
        this.employerImage = employerImage;
        this.employerName = employerName;
        this.isNewClassified = isNewClassified;
        this.localisation = localisation;
        this.tagsBarrier = tagsBarrier;
        this.title = title;
        this.urgent = urgent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingJobSearchResultCellLegacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller adds getRoot() to a hierarchy.
        return ListingJobSearchResultCellLegacyBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ListingJobSearchResultCellLegacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if any, only lends layout params here; attachment happens below, so bind always
        // gets the FrameLayout root.
        View root = inflater.inflate(R.layout.listing_job_search_result_cell_legacy, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return ListingJobSearchResultCellLegacyBinding.bind(root);
    }

    @NonNull
    public static ListingJobSearchResultCellLegacyBinding bind(@NonNull View rootView) {
        // Breaking out of the labeled block reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.alu;
            // Each lookup returns null when no view under rootView has the id, and the break
            // leaves id naming that view for the message below.
            TextView alu = ViewBindings.findChildViewById(rootView, id);
            if (alu == null) {
                break missingId;
            }

            id = R.id.bookmarkImageView;
            // Assigning to ImageView casts the found view; a view under this id that is not an
            // ImageView throws ClassCastException instead of breaking.
            ImageView bookmarkImageView = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkImageView == null) {
                break missingId;
            }

            id = R.id.container;
            // container is found like any other child, so a layout that drops the inner
            // ConstraintLayout fails here rather than at the cast below.
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.contractType;
            TextView contractType = ViewBindings.findChildViewById(rootView, id);
            if (contractType == null) {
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

            id = R.id.isNewClassified;
            TextView isNewClassified = ViewBindings.findChildViewById(rootView, id);
            if (isNewClassified == null) {
                break missingId;
            }

            id = R.id.localisation;
            TextView localisation = ViewBindings.findChildViewById(rootView, id);
            if (localisation == null) {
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

            id = R.id.urgent;
            TextView urgent = ViewBindings.findChildViewById(rootView, id);
            if (urgent == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all twelve lookups succeed, so a root of
            // another type with every child present throws ClassCastException here.
            return new ListingJobSearchResultCellLegacyBinding((FrameLayout) rootView, alu, bookmarkImageView, container, contractType, datePublication, employerImage, employerName, isNewClassified, localisation, tagsBarrier, title, urgent);
        }
        // Example: if bookmarkImageView is missing, the check after alu breaks with id equal to
        // R.id.bookmarkImageView, and the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
