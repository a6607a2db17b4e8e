/*
 * Binds the fragment_ad_options layout, whose root is a CoordinatorLayout, to eighteen typed
 * references. Most are views looked up directly. Two included sections, adoptionsPricingSummary
 * and promoBanner, are first found as plain views and then wrapped by their own binding classes,
 * so callers reach their children through nested bindings. inflate creates the layout and passes
 * its root to bind, which checks each id in field order and throws on the first missing one, so a
 * built binding holds no null field. Four fields share the AdOptionsCard type and are told apart
 * only by id.
 */
package fr.ixvator.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.premium.R;
import fr.ixvator.premium.view.AdOptionsCard;
import fr.ixvator.premium.view.AdSummaryCard;
import fr.ixvator.common.ui.views.FadingSnackbar;

/**
 * Wrapper class for element fragment_ad_options view binding.
 */
@SuppressWarnings("unused")
public final class FragmentAdOptionsBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AdSummaryCard adCard;

    @NonNull
    public final NestedScrollView adoptionContent;

    @NonNull
    public final Toolbar adoptionToolbar;

    @NonNull
    public final ConstraintLayout adoptionsContentConstraintLayout;

    /**
     * Holds the binding built from the included view with id adoptionsPricingSummary, not the view
     * itself.
     */
    @NonNull
    public final IncludePricingSummaryBinding adoptionsPricingSummary;

    @NonNull
    public final FadingSnackbar adoptionsSnackbar;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CheckBox cgvCheckbox;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final AdOptionsCard featuredCard;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final TextView optionsCGV;

    /**
     * Like adoptionsPricingSummary, a nested binding wrapped around the view found under the
     * promoBanner id.
     */
    @NonNull
    public final AdoptionsIncludePromoBannerBinding promoBanner;

    @NonNull
    public final BrikkeButton submitNoOptionButton;

    @NonNull
    public final AdOptionsCard topListCard;

    /**
     * Kept as a plain View; bind checks only that a view with this id exists, not its type.
     */
    @NonNull
    public final View topScreen;

    @NonNull
    public final AdOptionsCard urgentCard;

    @NonNull
    public final AdOptionsCard vacationRentalsCard;

    /**
     * Private; bind is the only caller and passes the nested bindings it already built, not the
     * raw included views.
     */
    private FragmentAdOptionsBinding(@NonNull final CoordinatorLayout rootView,
            @NonNull final AdSummaryCard adCard, @NonNull final NestedScrollView adoptionContent,
            @NonNull final Toolbar adoptionToolbar,
            @NonNull final ConstraintLayout adoptionsContentConstraintLayout,
            @NonNull final IncludePricingSummaryBinding adoptionsPricingSummary,
            @NonNull final FadingSnackbar adoptionsSnackbar,
            @NonNull final AppBarLayout appBarLayout, @NonNull final CheckBox cgvCheckbox,
            @NonNull final ErrorView errorView, @NonNull final AdOptionsCard featuredCard,
            @NonNull final ProgressBar loader, @NonNull final TextView optionsCGV,
            @NonNull final AdoptionsIncludePromoBannerBinding promoBanner,
            @NonNull final BrikkeButton submitNoOptionButton,
            @NonNull final AdOptionsCard topListCard, @NonNull final android.view.View topScreen,
            @NonNull final AdOptionsCard urgentCard,
            @NonNull final AdOptionsCard vacationRentalsCard) {
        this.rootView = rootView;
        this.adCard = adCard;
        this.adoptionContent = adoptionContent;
        this.adoptionToolbar = adoptionToolbar;
        this.adoptionsContentConstraintLayout = adoptionsContentConstraintLayout;
        this.adoptionsPricingSummary = adoptionsPricingSummary;
        this.adoptionsSnackbar = adoptionsSnackbar;
        this.appBarLayout = appBarLayout;
        this.cgvCheckbox = cgvCheckbox;
        this.errorView = errorView;
        this.featuredCard = featuredCard;
        this.loader = loader;
        this.optionsCGV = optionsCGV;
        this.promoBanner = promoBanner;
        this.submitNoOptionButton = submitNoOptionButton;
        this.topListCard = topListCard;
        this.topScreen = topScreen;
        this.urgentCard = urgentCard;
        this.vacationRentalsCard = vacationRentalsCard;
    }

    /**
     * Returns the CoordinatorLayout that bind cast from the view it was given.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, leaving the root detached and without
     * parent-derived layout params.
     */
    @NonNull
    public static FragmentAdOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAdOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here; attaching happens below with addView
        // so that bind receives the layout root, which the CoordinatorLayout cast requires.
        android.view.View root = inflater.inflate(R.layout.fragment_ad_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from rootView across its subtree in field order; the first one that returns null
     * ends the search and is the one reported.
     */
    @NonNull
    public static FragmentAdOptionsBinding bind(@NonNull android.view.View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Breaking this block skips the return and reaches the throw, with id still naming the
        // failed lookup.
        missingId: {
            id = R.id.adCard;
            AdSummaryCard adCard = rootView.findViewById(id);
            if (adCard == null) {
                break missingId;
            }

            id = R.id.adoptionContent;
            NestedScrollView adoptionContent = rootView.findViewById(id);
            if (adoptionContent == null) {
                break missingId;
            }

            id = R.id.adoptionToolbar;
            Toolbar adoptionToolbar = rootView.findViewById(id);
            if (adoptionToolbar == null) {
                break missingId;
            }

            id = R.id.adoptionsContentConstraintLayout;
            ConstraintLayout adoptionsContentConstraintLayout = rootView.findViewById(id);
            if (adoptionsContentConstraintLayout == null) {
                break missingId;
            }

            id = R.id.adoptionsPricingSummary;
            // Found as a plain View first so the null check and id bookkeeping match the other
            // lookups before the view is handed on.
            android.view.View adoptionsPricingSummary = rootView.findViewById(id);
            if (adoptionsPricingSummary == null) {
                break missingId;
            }
            // The found view goes to IncludePricingSummaryBinding.bind, whose result is stored; id
            // is not reassigned by this line, so any exception from that call propagates as is
            // rather than through the message built below.
            IncludePricingSummaryBinding binding_adoptionsPricingSummary = IncludePricingSummaryBinding.bind(adoptionsPricingSummary);

            id = R.id.adoptionsSnackbar;
            FadingSnackbar adoptionsSnackbar = rootView.findViewById(id);
            if (adoptionsSnackbar == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cgvCheckbox;
            CheckBox cgvCheckbox = rootView.findViewById(id);
            if (cgvCheckbox == null) {
                break missingId;
            }

            id = R.id.errorView;
            ErrorView errorView = rootView.findViewById(id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.featuredCard;
            AdOptionsCard featuredCard = rootView.findViewById(id);
            if (featuredCard == null) {
                break missingId;
            }

            id = R.id.loader;
            ProgressBar loader = rootView.findViewById(id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.optionsCGV;
            TextView optionsCGV = rootView.findViewById(id);
            if (optionsCGV == null) {
                break missingId;
            }

            id = R.id.promoBanner;
            android.view.View promoBanner = rootView.findViewById(id);
            if (promoBanner == null) {
                break missingId;
            }
            // Same pattern as the pricing summary: the view found under promoBanner is wrapped by
            // AdoptionsIncludePromoBannerBinding.bind before the next lookup.
            AdoptionsIncludePromoBannerBinding binding_promoBanner = AdoptionsIncludePromoBannerBinding.bind(promoBanner);

            id = R.id.submitNoOptionButton;
            BrikkeButton submitNoOptionButton = rootView.findViewById(id);
            if (submitNoOptionButton == null) {
                break missingId;
            }

            id = R.id.topListCard;
            AdOptionsCard topListCard = rootView.findViewById(id);
            if (topListCard == null) {
                break missingId;
            }

            id = R.id.topScreen;
            android.view.View topScreen = rootView.findViewById(id);
            if (topScreen == null) {
                break missingId;
            }

            id = R.id.urgentCard;
            AdOptionsCard urgentCard = rootView.findViewById(id);
            if (urgentCard == null) {
                break missingId;
            }

            id = R.id.vacationRentalsCard;
            // Last lookup; reaching the return below means all eighteen references, including both
            // nested bindings, were obtained.
            AdOptionsCard vacationRentalsCard = rootView.findViewById(id);
            if (vacationRentalsCard == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless rootView is a CoordinatorLayout, such as
            // when a child view is passed to bind instead of the layout root.
            return new FragmentAdOptionsBinding((CoordinatorLayout) rootView, adCard, adoptionContent,
                    adoptionToolbar, adoptionsContentConstraintLayout, binding_adoptionsPricingSummary,
                    adoptionsSnackbar, appBarLayout, cgvCheckbox, errorView, featuredCard, loader,
                    optionsCGV, binding_promoBanner, submitNoOptionButton, topListCard, topScreen,
                    urgentCard, vacationRentalsCard);
        }
        // The message names the first missing id as package:id/entry; with no
        // submitNoOptionButton, for example, it ends in id/submitNoOptionButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
