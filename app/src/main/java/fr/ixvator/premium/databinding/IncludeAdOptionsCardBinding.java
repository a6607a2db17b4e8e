/*
 * Binds the include_ad_options_card layout to fourteen typed child references held alongside a
 * plain root view. Unlike the other bindings, inflate adds the layout's content straight into the
 * given parent and then binds that parent. As a result, getRoot returns the caller's container
 * rather than a view created from the layout. bind can also be called on any view whose subtree
 * contains all the ids; it checks them one by one and throws on the first missing one, so a built
 * binding never holds a null field. Four of the fields are ConstraintLayout helpers (two Group,
 * one Barrier, one Guideline) rather than visible content.
 */
package fr.ixvator.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.premium.R;

import java.util.Objects;

/**
 * Wrapper class for element include_ad_options_card view binding.
 */
@SuppressWarnings("unused")
public final class IncludeAdOptionsCardBinding implements ViewBinding {

    /**
     * Typed only as View because bind accepts any view and does not cast it; after inflate it is
     * the parent that was passed in.
     */
    @NonNull
    private final android.view.View rootView;

    @NonNull
    public final ConstraintLayout adoptionsCardContainer;

    @NonNull
    public final ImageView adoptionsCardDetailsIllustration;

    @NonNull
    public final LinearLayout adoptionsCardDetailsPoints;

    @NonNull
    public final ImageView adoptionsCardIllustration;

    @NonNull
    public final FrameLayout adoptionsCardIllustrationContainer;

    @NonNull
    public final TextView adoptionsCardPreview;

    @NonNull
    public final TextView adoptionsCardSummary;

    @NonNull
    public final TextView adoptionsCardTitle;

    @NonNull
    public final LinearLayout adoptionsChoiceContainer;

    /**
     * A Group applies its visibility and elevation to the views it references, so toggling this
     * group changes several views at once.
     */
    @NonNull
    public final Group adoptionsDetailsGroup;

    @NonNull
    public final Group adoptionsSummaryGroup;

    /**
     * A Barrier positions itself at an edge of its referenced views and a Guideline at a fixed
     * offset; both take part in constraint layout only.
     */
    @NonNull
    public final Barrier topOptionsBarrier;

    @NonNull
    public final Guideline topOptionsGuideline;

    @NonNull
    public final TextView vacationRentalsRecommended;

    /**
     * Private, so only bind creates instances, and only after every one of the fourteen lookups
     * returned a view.
     */
    private IncludeAdOptionsCardBinding(@NonNull final android.view.View rootView,
            @NonNull final ConstraintLayout adoptionsCardContainer,
            @NonNull final ImageView adoptionsCardDetailsIllustration,
            @NonNull final LinearLayout adoptionsCardDetailsPoints,
            @NonNull final ImageView adoptionsCardIllustration,
            @NonNull final FrameLayout adoptionsCardIllustrationContainer,
            @NonNull final TextView adoptionsCardPreview,
            @NonNull final TextView adoptionsCardSummary,
            @NonNull final TextView adoptionsCardTitle,
            @NonNull final LinearLayout adoptionsChoiceContainer,
            @NonNull final Group adoptionsDetailsGroup, @NonNull final Group adoptionsSummaryGroup,
            @NonNull final Barrier topOptionsBarrier, @NonNull final Guideline topOptionsGuideline,
            @NonNull final TextView vacationRentalsRecommended) {
        this.rootView = rootView;
        this.adoptionsCardContainer = adoptionsCardContainer;
        this.adoptionsCardDetailsIllustration = adoptionsCardDetailsIllustration;
        this.adoptionsCardDetailsPoints = adoptionsCardDetailsPoints;
        this.adoptionsCardIllustration = adoptionsCardIllustration;
        this.adoptionsCardIllustrationContainer = adoptionsCardIllustrationContainer;
        this.adoptionsCardPreview = adoptionsCardPreview;
        this.adoptionsCardSummary = adoptionsCardSummary;
        this.adoptionsCardTitle = adoptionsCardTitle;
        this.adoptionsChoiceContainer = adoptionsChoiceContainer;
        this.adoptionsDetailsGroup = adoptionsDetailsGroup;
        this.adoptionsSummaryGroup = adoptionsSummaryGroup;
        this.topOptionsBarrier = topOptionsBarrier;
        this.topOptionsGuideline = topOptionsGuideline;
        this.vacationRentalsRecommended = vacationRentalsRecommended;
    }

    /**
     * Returns whatever view bind received; when built through inflate this is the parent
     * container, which may hold other children besides this layout.
     */
    @Override
    @NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent: parent is required, and requireNonNull throws
     * NullPointerException with the message parent when it is null.
     */
    @NonNull
    public static IncludeAdOptionsCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the layout to parent because parent is non-null; its
        // return value is not needed since the lookups below start from parent.
        inflater.inflate(R.layout.include_ad_options_card, parent);
        // Binding parent means lookups search the whole container, so if another child of parent
        // already holds one of these ids, findViewById may return that view instead.
        return bind(parent);
    }

    /**
     * No cast is applied to rootView, so any view whose subtree contains all fourteen ids is
     * accepted; lookups go in field order and stop at the first miss.
     */
    @NonNull
    public static IncludeAdOptionsCardBinding bind(@NonNull android.view.View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // A break jumps past the return to the throw below, leaving id set to the lookup that
        // found nothing.
        missingId: {
            id = R.id.adoptionsCardContainer;
            ConstraintLayout adoptionsCardContainer = rootView.findViewById(id);
            if (adoptionsCardContainer == null) {
                break missingId;
            }

            id = R.id.adoptionsCardDetailsIllustration;
            ImageView adoptionsCardDetailsIllustration = rootView.findViewById(id);
            if (adoptionsCardDetailsIllustration == null) {
                break missingId;
            }

            id = R.id.adoptionsCardDetailsPoints;
            LinearLayout adoptionsCardDetailsPoints = rootView.findViewById(id);
            if (adoptionsCardDetailsPoints == null) {
                break missingId;
            }

            id = R.id.adoptionsCardIllustration;
            ImageView adoptionsCardIllustration = rootView.findViewById(id);
            if (adoptionsCardIllustration == null) {
                break missingId;
            }

            id = R.id.adoptionsCardIllustrationContainer;
            FrameLayout adoptionsCardIllustrationContainer = rootView.findViewById(id);
            if (adoptionsCardIllustrationContainer == null) {
                break missingId;
            }

            id = R.id.adoptionsCardPreview;
            TextView adoptionsCardPreview = rootView.findViewById(id);
            if (adoptionsCardPreview == null) {
                break missingId;
            }

            id = R.id.adoptionsCardSummary;
            TextView adoptionsCardSummary = rootView.findViewById(id);
            if (adoptionsCardSummary == null) {
                break missingId;
            }

            id = R.id.adoptionsCardTitle;
            TextView adoptionsCardTitle = rootView.findViewById(id);
            if (adoptionsCardTitle == null) {
                break missingId;
            }

            id = R.id.adoptionsChoiceContainer;
            LinearLayout adoptionsChoiceContainer = rootView.findViewById(id);
            if (adoptionsChoiceContainer == null) {
                break missingId;
            }

            id = R.id.adoptionsDetailsGroup;
            Group adoptionsDetailsGroup = rootView.findViewById(id);
            if (adoptionsDetailsGroup == null) {
                break missingId;
            }

            id = R.id.adoptionsSummaryGroup;
            Group adoptionsSummaryGroup = rootView.findViewById(id);
            if (adoptionsSummaryGroup == null) {
                break missingId;
            }

            id = R.id.topOptionsBarrier;
            Barrier topOptionsBarrier = rootView.findViewById(id);
            if (topOptionsBarrier == null) {
                break missingId;
            }

            id = R.id.topOptionsGuideline;
            Guideline topOptionsGuideline = rootView.findViewById(id);
            if (topOptionsGuideline == null) {
                break missingId;
            }

            id = R.id.vacationRentalsRecommended;
            TextView vacationRentalsRecommended = rootView.findViewById(id);
            if (vacationRentalsRecommended == null) {
                break missingId;
            }

            return new IncludeAdOptionsCardBinding(rootView, adoptionsCardContainer,
                    adoptionsCardDetailsIllustration, adoptionsCardDetailsPoints,
                    adoptionsCardIllustration, adoptionsCardIllustrationContainer,
                    adoptionsCardPreview, adoptionsCardSummary, adoptionsCardTitle,
                    adoptionsChoiceContainer, adoptionsDetailsGroup, adoptionsSummaryGroup,
                    topOptionsBarrier, topOptionsGuideline, vacationRentalsRecommended);
        }
        // getResourceName turns the id into a package:id/entry string; for a missing
        // vacationRentalsRecommended the message ends with id/vacationRentalsRecommended.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
