/*
 * Binds the map search screen, whose root LinearLayout holds a map container, a result list,
 * bottom sheets, search-here controls, a save-search button, a toolbar and a top panel. inflate
 * loads the layout and passes its root to bind, which resolves each required view by id in a fixed
 * order. Two entries are included sub-layouts: they are found as plain views and then wrapped with
 * their own binding classes, so callers reach their children through nested bindings. Any missing
 * view stops binding with an exception naming it.
 */
package fr.ixvator.features.mapsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import fr.ixvator.ui.views.fab.ListingAnimatedFab;
import fr.ixvator.features.mapsearch.R;
import fr.ixvator.features.mapsearch.ui.AdCardView;
import fr.ixvator.search.topPanel.ui.TopPanelScrollView;

public final class MapsearchActivityBetterMapBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to LinearLayout, so a root of another type
     * fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AdCardView adCard;

    @NonNull
    public final FrameLayout adCardBottomsheet;

    @NonNull
    public final FrameLayout bottomsheet;

    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * Only the container view is held here; the binding keeps no reference to any fragment placed
     * in it.
     */
    @NonNull
    public final FragmentContainerView mapContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ListingAnimatedFab saveSearch;

    @NonNull
    public final CoordinatorLayout saveSearchContainer;

    @NonNull
    public final MaterialCardView searchHere;

    /**
     * A nested binding for an included sub-layout rather than a view; its root is the view found
     * under the searchHereAuto id.
     */
    @NonNull
    public final MapsearchSearchHereAutoIncludeBinding searchHereAuto;

    @NonNull
    public final MapsearchSearchHereManualIncludeBinding searchHereManual;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TopPanelScrollView topPanel;

    private MapsearchActivityBetterMapBinding(@NonNull LinearLayout rootView,
            @NonNull AdCardView adCard, @NonNull FrameLayout adCardBottomsheet,
            @NonNull FrameLayout bottomsheet, @NonNull CoordinatorLayout coordinator,
            @NonNull FragmentContainerView mapContainer, @NonNull RecyclerView recyclerView,
            @NonNull ListingAnimatedFab saveSearch,
            @NonNull CoordinatorLayout saveSearchContainer,
            @NonNull MaterialCardView searchHere,
            @NonNull MapsearchSearchHereAutoIncludeBinding searchHereAuto,
            @NonNull MapsearchSearchHereManualIncludeBinding searchHereManual,
            @NonNull Toolbar toolbar, @NonNull TopPanelScrollView topPanel) {
        this.rootView = rootView;
        this.adCard = adCard;
        this.adCardBottomsheet = adCardBottomsheet;
        this.bottomsheet = bottomsheet;
        this.coordinator = coordinator;
        this.mapContainer = mapContainer;
        this.recyclerView = recyclerView;
        this.saveSearch = saveSearch;
        this.saveSearchContainer = saveSearchContainer;
        this.searchHere = searchHere;
        this.searchHereAuto = searchHereAuto;
        this.searchHereManual = searchHereManual;
        this.toolbar = toolbar;
        this.topPanel = topPanel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapsearchActivityBetterMapBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against a container, and the
        // view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapsearchActivityBetterMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the add is done explicitly below. Passing
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.mapsearch_activity_better_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapsearchActivityBetterMapBinding bind(@NonNull View rootView) {
        // Keeps the id being searched for, so the code after the labeled block can report which
        // view was missing.
        int id;
        // Each lookup breaks out at the first absent view, so only the earliest missing id in this
        // order is reported.
        missingId: {
            id = R.id.adCard;
            AdCardView adCard = ViewBindings.findChildViewById(rootView, id);
            if (adCard == null) {
                break missingId;
            }

            id = R.id.adCardBottomsheet;
            FrameLayout adCardBottomsheet = ViewBindings.findChildViewById(rootView, id);
            if (adCardBottomsheet == null) {
                break missingId;
            }

            id = R.id.bottomsheet;
            FrameLayout bottomsheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomsheet == null) {
                break missingId;
            }

            id = R.id.coordinator;
            CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.mapContainer;
            FragmentContainerView mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.saveSearch;
            ListingAnimatedFab saveSearch = ViewBindings.findChildViewById(rootView, id);
            if (saveSearch == null) {
                break missingId;
            }

            id = R.id.saveSearchContainer;
            CoordinatorLayout saveSearchContainer = ViewBindings.findChildViewById(rootView, id);
            if (saveSearchContainer == null) {
                break missingId;
            }

            id = R.id.searchHere;
            MaterialCardView searchHere = ViewBindings.findChildViewById(rootView, id);
            if (searchHere == null) {
                break missingId;
            }

            id = R.id.searchHereAuto;
            // Looked up as a plain View because only the included layout's root carries this id;
            // its children are typed by the nested binding.
            View searchHereAuto = ViewBindings.findChildViewById(rootView, id);
            if (searchHereAuto == null) {
                break missingId;
            }
            // The include is bound right after it is found, before searchHereManual, toolbar and
            // topPanel are checked. Anything raised inside the nested bind therefore surfaces
            // ahead of a later missing id.
            MapsearchSearchHereAutoIncludeBinding binding_searchHereAuto = MapsearchSearchHereAutoIncludeBinding.bind(searchHereAuto);

            id = R.id.searchHereManual;
            View searchHereManual = ViewBindings.findChildViewById(rootView, id);
            if (searchHereManual == null) {
                break missingId;
            }
            // Follows the same pattern as searchHereAuto: the found view is handed to the manual
            // include's binding immediately.
            MapsearchSearchHereManualIncludeBinding binding_searchHereManual = MapsearchSearchHereManualIncludeBinding.bind(searchHereManual);

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.topPanel;
            TopPanelScrollView topPanel = ViewBindings.findChildViewById(rootView, id);
            if (topPanel == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups have succeeded; the nested bindings are
            // passed in place of their raw views.
            return new MapsearchActivityBetterMapBinding((LinearLayout) rootView, adCard,
                    adCardBottomsheet, bottomsheet, coordinator, mapContainer, recyclerView,
                    saveSearch, saveSearchContainer, searchHere, binding_searchHereAuto,
                    binding_searchHereManual, toolbar, topPanel);
        }
        // getResourceName gives package:type/entry, so a missing toolbar yields a message ending
        // in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
