/*
 * Binds the ad preview screen layout to 25 typed view references plus its root. inflate expands
 * ad_deposit_ad_preview_fragment and hands the root to bind. bind looks up each required view by
 * ID in a fixed order and stops at the first one absent. The lookups follow the same order as the
 * constructor parameters. The included next button is wrapped in its own DalroTixNextButtonBinding
 * rather than stored as a plain view.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.addeposit.R;
import fr.ixvator.features.addeposit.ui.DepositAppBarLayout;
import fr.ixvator.libraries.dalrotix.databinding.DalroTixNextButtonBinding;

/**
 * Keeps the screen's CoordinatorLayout root and one public final reference per required view.
 * Screen code reads the fields directly instead of searching the hierarchy again.
 */
@SuppressWarnings("checkstyle:all")
public final class AdDepositAdPreviewFragmentBinding implements ViewBinding {
    /**
     * bind fills this by casting the inflated root, so the layout's top element must be a
     * CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Button to edit the ad criteria.
     */
    @NonNull
    public final BrikkeButton depositAdPreviewAdCriteriaEditButton;

    /**
     * List of the ad criteria.
     */
    @NonNull
    public final RecyclerView depositAdPreviewAdCriteriaList;

    /**
     * Label for criteria that are not specified.
     */
    @NonNull
    public final TextView depositAdPreviewAdCriteriaNotSpecifiedLabel;

    /**
     * Section containing the ad criteria.
     */
    @NonNull
    public final ConstraintLayout depositAdPreviewAdCriteriaSection;

    /**
     * Title of the criteria section.
     */
    @NonNull
    public final TextView depositAdPreviewAdCriteriaTitle;

    /**
     * Ad description of the deposit ad.
     */
    @NonNull
    public final TextView depositAdPreviewAdDescription;

    /**
     * Button to edit the description.
     */
    @NonNull
    public final BrikkeButton depositAdPreviewAdDescriptionEditButton;

    /**
     * Title of the description section.
     */
    @NonNull
    public final TextView depositAdPreviewAdDescriptionTitle;

    /**
     * City of the deposit ad.
     */
    @NonNull
    public final TextView depositAdPreviewAdLocationCity;

    /**
     * Button to edit the ad location.
     */
    @NonNull
    public final BrikkeButton depositAdPreviewAdLocationEditButton;

    /**
     * Container for the location map.
     */
    @NonNull
    public final CardView depositAdPreviewAdLocationMapContainer;

    /**
     * Zipcode of the deposit ad.
     */
    @NonNull
    public final TextView depositAdPreviewAdLocationZipcode;

    /**
     * Next button of the deposit page.
     */
    @NonNull
    public final DalroTixNextButtonBinding depositAdPreviewAdNextButton;

    /**
     * Number of photos for a deposit ad.
     */
    @NonNull
    public final TextView depositAdPreviewAdPhotosCountLabel;

    /**
     * Button to edit the photos.
     */
    @NonNull
    public final BrikkeButton depositAdPreviewAdPhotosEditButton;

    /**
     * Pager showing the photos of the ad.
     */
    @NonNull
    public final ViewPager2 depositAdPreviewAdPhotosViewPager;

    /**
     * Displays the price of the deposit ad.
     */
    @NonNull
    public final TextView depositAdPreviewAdPrice;

    /**
     * Button to edit the price.
     */
    @NonNull
    public final BrikkeButton depositAdPreviewAdPriceEditButton;

    /**
     * Section containing the ad price.
     */
    @NonNull
    public final ConstraintLayout depositAdPreviewAdPriceSection;

    /**
     * Title of the deposit ad.
     */
    @NonNull
    public final TextView depositAdPreviewAdTitle;

    /**
     * Button to edit the title.
     */
    @NonNull
    public final BrikkeButton depositAdPreviewAdTitleEditButton;

    /**
     * App bar of the preview screen.
     */
    @NonNull
    public final DepositAppBarLayout depositAdPreviewAppbar;

    /**
     * Layout containing the data of the deposit ad.
     */
    @NonNull
    public final LinearLayout depositAdPreviewContainer;

    /**
     * Description of the preview page.
     */
    @NonNull
    public final TextView depositAdPreviewPageDescription;

    /**
     * Loading spinner for the preview screen.
     */
    @NonNull
    public final ProgressBar depositAdPreviewProgressBar;

    /**
     * Stores its arguments without checking them. bind tests each lookup for null before calling
     * this, so a direct caller must supply every view itself.
     */
    public AdDepositAdPreviewFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull BrikkeButton depositAdPreviewAdCriteriaEditButton,
            @NonNull RecyclerView depositAdPreviewAdCriteriaList,
            @NonNull TextView depositAdPreviewAdCriteriaNotSpecifiedLabel,
            @NonNull ConstraintLayout depositAdPreviewAdCriteriaSection,
            @NonNull TextView depositAdPreviewAdCriteriaTitle,
            @NonNull TextView depositAdPreviewAdDescription,
            @NonNull BrikkeButton depositAdPreviewAdDescriptionEditButton,
            @NonNull TextView depositAdPreviewAdDescriptionTitle,
            @NonNull TextView depositAdPreviewAdLocationCity,
            @NonNull BrikkeButton depositAdPreviewAdLocationEditButton,
            @NonNull CardView depositAdPreviewAdLocationMapContainer,
            @NonNull TextView depositAdPreviewAdLocationZipcode,
            @NonNull DalroTixNextButtonBinding depositAdPreviewAdNextButton,
            @NonNull TextView depositAdPreviewAdPhotosCountLabel,
            @NonNull BrikkeButton depositAdPreviewAdPhotosEditButton,
            @NonNull ViewPager2 depositAdPreviewAdPhotosViewPager,
            @NonNull TextView depositAdPreviewAdPrice,
            @NonNull BrikkeButton depositAdPreviewAdPriceEditButton,
            @NonNull ConstraintLayout depositAdPreviewAdPriceSection,
            @NonNull TextView depositAdPreviewAdTitle,
            @NonNull BrikkeButton depositAdPreviewAdTitleEditButton,
            @NonNull DepositAppBarLayout depositAdPreviewAppbar,
            @NonNull LinearLayout depositAdPreviewContainer,
            @NonNull TextView depositAdPreviewPageDescription,
            @NonNull ProgressBar depositAdPreviewProgressBar) {
        this.rootView = rootView;
        this.depositAdPreviewAdCriteriaEditButton = depositAdPreviewAdCriteriaEditButton;
        this.depositAdPreviewAdCriteriaList = depositAdPreviewAdCriteriaList;
        this.depositAdPreviewAdCriteriaNotSpecifiedLabel =
                depositAdPreviewAdCriteriaNotSpecifiedLabel;
        this.depositAdPreviewAdCriteriaSection = depositAdPreviewAdCriteriaSection;
        this.depositAdPreviewAdCriteriaTitle = depositAdPreviewAdCriteriaTitle;
        this.depositAdPreviewAdDescription = depositAdPreviewAdDescription;
        this.depositAdPreviewAdDescriptionEditButton = depositAdPreviewAdDescriptionEditButton;
        this.depositAdPreviewAdDescriptionTitle = depositAdPreviewAdDescriptionTitle;
        this.depositAdPreviewAdLocationCity = depositAdPreviewAdLocationCity;
        this.depositAdPreviewAdLocationEditButton = depositAdPreviewAdLocationEditButton;
        this.depositAdPreviewAdLocationMapContainer = depositAdPreviewAdLocationMapContainer;
        this.depositAdPreviewAdLocationZipcode = depositAdPreviewAdLocationZipcode;
        this.depositAdPreviewAdNextButton = depositAdPreviewAdNextButton;
        this.depositAdPreviewAdPhotosCountLabel = depositAdPreviewAdPhotosCountLabel;
        this.depositAdPreviewAdPhotosEditButton = depositAdPreviewAdPhotosEditButton;
        this.depositAdPreviewAdPhotosViewPager = depositAdPreviewAdPhotosViewPager;
        this.depositAdPreviewAdPrice = depositAdPreviewAdPrice;
        this.depositAdPreviewAdPriceEditButton = depositAdPreviewAdPriceEditButton;
        this.depositAdPreviewAdPriceSection = depositAdPreviewAdPriceSection;
        this.depositAdPreviewAdTitle = depositAdPreviewAdTitle;
        this.depositAdPreviewAdTitleEditButton = depositAdPreviewAdTitleEditButton;
        this.depositAdPreviewAppbar = depositAdPreviewAppbar;
        this.depositAdPreviewContainer = depositAdPreviewContainer;
        this.depositAdPreviewPageDescription = depositAdPreviewPageDescription;
        this.depositAdPreviewProgressBar = depositAdPreviewProgressBar;
    }

    /**
     * Returns CoordinatorLayout rather than View, narrowing the ViewBinding return type so callers
     * get the concrete layout without casting.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no parent layout params and is not attached anywhere.
     */
    @NonNull
    public static AdDepositAdPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdDepositAdPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create layout params matching the parent's type.
        // Passing false makes inflate return the screen root itself rather than the parent, which
        // is what bind needs.
        View root = inflater.inflate(R.layout.ad_deposit_ad_preview_fragment, parent, false);
        // Attaching happens only on request, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, because the lookups search below the
        // root and never through the parent.
        return bind(root);
    }

    /**
     * Also accepts a view inflated elsewhere, as long as it contains all 25 IDs and its root is a
     * CoordinatorLayout.
     */
    @NonNull
    public static AdDepositAdPreviewFragmentBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so when a lookup fails it still holds that view's ID for
        // the error message below.
        int id;
        // Each failed lookup breaks out to the lines after the block and skips the constructor.
        // Only reaching the end of the block returns a binding.
        missingId: {
            // The lookup order decides which ID is reported. If the price and the title are both
            // missing, the price is checked first and named in the exception, and the title is
            // never looked up.
            id = R.id.deposit_ad_preview_ad_criteria_edit_button;
            // findChildViewById is generic, and the declared variable type picks the expected
            // class. A view with this ID but another class throws ClassCastException here, not the
            // missing-view error.
            BrikkeButton depositAdPreviewAdCriteriaEditButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (depositAdPreviewAdCriteriaEditButton == null) {
                break missingId;
            }

            // The list is only located here. This binding sets no adapter or layout manager on it.
            id = R.id.deposit_ad_preview_ad_criteria_list;
            RecyclerView depositAdPreviewAdCriteriaList =
                    ViewBindings.findChildViewById(rootView, id);
            if (depositAdPreviewAdCriteriaList == null) {
                break missingId;
            }

            id = R.id.deposit_ad_preview_ad_criteria_not_specified_label;
            TextView depositAdPreviewAdCriteriaNotSpecifiedLabel =
                    ViewBindings.findChildViewById(rootView, id);
            if (depositAdPreviewAdCriteriaNotSpecifiedLabel == null) {
                break missingId;
            }

            // The section is found on its own, even though other views may sit inside it. The
            // search covers the whole subtree, so nested views are reached from rootView directly.
            id = R.id.deposit_ad_preview_ad_criteria_section;
            ConstraintLayout depositAdPreviewAdCriteriaSection =
                    ViewBindings.findChildViewById(rootView, id);
            if (depositAdPreviewAdCriteriaSection == null) {
                break missingId;
            }

            id = R.id.deposit_ad_preview_ad_criteria_title;
            TextView depositAdPreviewAdCriteriaTitle = ViewBindings.findChildViewById(rootView, id);
            if (depositAdPreviewAdCriteriaTitle == null) {
                break missingId;
            }

            id = R.id.deposit_ad_preview_ad_description;
            TextView depositAdPreviewAdDescription = ViewBindings.findChildViewById(rootView, id);
            if (depositAdPreviewAdDescription == null) {
                break missingId;
            }

            id = R.id.deposit_ad_preview_ad_description_edit_button;
            BrikkeButton depositAdPreviewAdDescriptionEditButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (depositAdPreviewAdDescriptionEditButton == null) {
                break missingId;
            }

            id = R.id.deposit_ad_preview_ad_description_title;
            TextView depositAdPreviewAdDescriptionTitle =
                    ViewBindings.findChildViewById(rootView, id);
            if (depositAdPreviewAdDescriptionTitle == null) {
                break missingId;
            }

            id = R.id.deposit_ad_preview_ad_location_city;
            TextView depositAdPreviewAdLocationCity = ViewBindings.findChildViewById(rootView, id);
            if (depositAdPreviewAdLocationCity == null) {
                break missingId;
            }

            id = R.id.deposit_ad_preview_ad_location_edit_button;
            BrikkeButton depositAdPreviewAdLocationEditButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (depositAdPreviewAdLocationEditButton == null) {
                break missingId;
            }

            // Only the CardView container is bound. No map view belongs to this binding.
            id = R.id.deposit_ad_preview_ad_location_map_container;
            CardView depositAdPreviewAdLocationMapContainer =
                    ViewBindings.findChildViewById(rootView, id);
            if (depositAdPreviewAdLocationMapContainer == null) {
                break missingId;
            }

            id = R.id.deposit_ad_preview_ad_location_zipcode;
            TextView depositAdPreviewAdLocationZipcode =
                    ViewBindings.findChildViewById(rootView, id);
            if (depositAdPreviewAdLocationZipcode == null) {
                break missingId;
            }

            // The next button comes from an included layout. Its root is fetched as a plain View
            // and only checked for presence, because its inner views are resolved by another
            // binding.
            id = R.id.deposit_ad_preview_ad_next_button;
            View childView = ViewBindings.findChildViewById(rootView, id);
            if (childView == null) {
                break missingId;
            }
            // The nested binding receives the include's root and resolves the button's inner views
            // itself. This field therefore exposes the included layout's own references rather
            // than a single view.
            DalroTixNextButtonBinding depositAdPreviewAdNextButton =
                    DalroTixNextButtonBinding.bind(childView);

            id = R.id.deposit_ad_preview_ad_photos_count_label;
            TextView depositAdPreviewAdPhotosCountLabel =
                    ViewBindings.findChildViewById(rootView, id);
            if (depositAdPreviewAdPhotosCountLabel == null) {
                break missingId;
            }

            id = R.id.deposit_ad_preview_ad_photos_edit_button;
            BrikkeButton depositAdPreviewAdPhotosEditButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (depositAdPreviewAdPhotosEditButton == null) {
                break missingId;
            }

            // The pager is only located here. Its adapter and pages are supplied by other code
            // using this reference.
            id = R.id.deposit_ad_preview_ad_photos_view_pager;
            ViewPager2 depositAdPreviewAdPhotosViewPager =
                    ViewBindings.findChildViewById(rootView, id);
            if (depositAdPreviewAdPhotosViewPager == null) {
                break missingId;
            }

            id = R.id.deposit_ad_preview_ad_price;
            TextView depositAdPreviewAdPrice = ViewBindings.findChildViewById(rootView, id);
            if (depositAdPreviewAdPrice == null) {
                break missingId;
            }

            id = R.id.deposit_ad_preview_ad_price_edit_button;
            BrikkeButton depositAdPreviewAdPriceEditButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (depositAdPreviewAdPriceEditButton == null) {
                break missingId;
            }

            id = R.id.deposit_ad_preview_ad_price_section;
            ConstraintLayout depositAdPreviewAdPriceSection =
                    ViewBindings.findChildViewById(rootView, id);
            if (depositAdPreviewAdPriceSection == null) {
                break missingId;
            }

            id = R.id.deposit_ad_preview_ad_title;
            TextView depositAdPreviewAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (depositAdPreviewAdTitle == null) {
                break missingId;
            }

            id = R.id.deposit_ad_preview_ad_title_edit_button;
            BrikkeButton depositAdPreviewAdTitleEditButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (depositAdPreviewAdTitleEditButton == null) {
                break missingId;
            }

            // DepositAppBarLayout is a project class, so the view carrying this ID must be that
            // type, or the assignment throws ClassCastException.
            id = R.id.deposit_ad_preview_appbar;
            DepositAppBarLayout depositAdPreviewAppbar =
                    ViewBindings.findChildViewById(rootView, id);
            if (depositAdPreviewAppbar == null) {
                break missingId;
            }

            // This container is bound as a LinearLayout. Changing its tag in the layout to another
            // class breaks the assignment here.
            id = R.id.deposit_ad_preview_container;
            LinearLayout depositAdPreviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (depositAdPreviewContainer == null) {
                break missingId;
            }

            id = R.id.deposit_ad_preview_page_description;
            TextView depositAdPreviewPageDescription =
                    ViewBindings.findChildViewById(rootView, id);
            if (depositAdPreviewPageDescription == null) {
                break missingId;
            }

            // The progress bar is looked up last, so its ID is reported only when all 24 earlier
            // views were found.
            id = R.id.deposit_ad_preview_progress_bar;
            ProgressBar depositAdPreviewProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (depositAdPreviewProgressBar == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order exactly. Many neighbours
            // share a type, such as TextView or BrikkeButton, so a swap would still compile but
            // wire the wrong views to the wrong fields.
            return new AdDepositAdPreviewFragmentBinding((CoordinatorLayout) rootView,
                    depositAdPreviewAdCriteriaEditButton, depositAdPreviewAdCriteriaList,
                    depositAdPreviewAdCriteriaNotSpecifiedLabel, depositAdPreviewAdCriteriaSection,
                    depositAdPreviewAdCriteriaTitle, depositAdPreviewAdDescription,
                    depositAdPreviewAdDescriptionEditButton, depositAdPreviewAdDescriptionTitle,
                    depositAdPreviewAdLocationCity, depositAdPreviewAdLocationEditButton,
                    depositAdPreviewAdLocationMapContainer, depositAdPreviewAdLocationZipcode,
                    depositAdPreviewAdNextButton, depositAdPreviewAdPhotosCountLabel,
                    depositAdPreviewAdPhotosEditButton, depositAdPreviewAdPhotosViewPager,
                    depositAdPreviewAdPrice, depositAdPreviewAdPriceEditButton,
                    depositAdPreviewAdPriceSection, depositAdPreviewAdTitle,
                    depositAdPreviewAdTitleEditButton, depositAdPreviewAppbar,
                    depositAdPreviewContainer, depositAdPreviewPageDescription,
                    depositAdPreviewProgressBar);
        }
        // getResourceName turns the numeric ID into the package:type/entry form. For example, a
        // missing progress bar yields a message ending in id/deposit_ad_preview_progress_bar,
        // which the NullPointerException then carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
