/*
 * Binds the mapsearch_activity_map screen layout, which has a LinearLayout root, to typed fields.
 * These cover the toolbar, top panel, map fragment container, list, bottom sheets, ad card Compose
 * view, save-search button and two search-here variants. inflate() builds the tree and hands it to
 * bind(), which resolves each required view by ID in a fixed order and throws, naming the first
 * one absent. The two included layouts are not stored as raw views: their roots are passed to the
 * matching include bindings, so callers reach their inner views through searchHereAuto and
 * searchHereManual.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import fr.ixvator.ui.views.fab.ListingAnimatedFab;
import fr.ixvator.features.mapsearch.R;
import fr.ixvator.search.topPanel.ui.TopPanelScrollView;

public final class MapsearchActivityMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adCardBottomsheet;

  @NonNull
  public final ComposeView adCardComposeView;

  @NonNull
  public final FrameLayout bottomsheet;

  @NonNull
  public final CoordinatorLayout coordinator;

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
   * Wraps the included view found under R.id.searchHereAuto. Its getRoot() returns that view, and
   * the checkbox inside is reached through this binding.
   */
  @NonNull
  public final MapsearchSearchHereAutoIncludeBinding searchHereAuto;

  @NonNull
  public final MapsearchSearchHereManualIncludeBinding searchHereManual;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopPanelScrollView topPanel;

  public MapsearchActivityMapBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adCardBottomsheet, @NonNull ComposeView adCardComposeView,
      @NonNull FrameLayout bottomsheet, @NonNull CoordinatorLayout coordinator,
      @NonNull FragmentContainerView mapContainer, @NonNull RecyclerView recyclerView,
      @NonNull ListingAnimatedFab saveSearch, @NonNull CoordinatorLayout saveSearchContainer,
      @NonNull MaterialCardView searchHere,
      @NonNull MapsearchSearchHereAutoIncludeBinding searchHereAuto,
      @NonNull MapsearchSearchHereManualIncludeBinding searchHereManual, @NonNull Toolbar toolbar,
      @NonNull TopPanelScrollView topPanel) {
    this.rootView = rootView;
    this.adCardBottomsheet = adCardBottomsheet;
    this.adCardComposeView = adCardComposeView;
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
  public static MapsearchActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsearchActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the manual addView below keeps root as the layout's own root,
    // which bind() must cast to LinearLayout. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.mapsearch_activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsearchActivityMapBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on break it names the view that failed. The order
    // of the lookups decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.adCardBottomsheet;
      FrameLayout adCardBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (adCardBottomsheet == null) {
        break missingId;
      }

      id = R.id.adCardComposeView;
      ComposeView adCardComposeView = ViewBindings.findChildViewById(rootView, id);
      if (adCardComposeView == null) {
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
      // Looked up as a plain View because the include's root type is handled by the nested bind(),
      // which casts it to FrameLayout.
      View searchHereAuto = ViewBindings.findChildViewById(rootView, id);
      if (searchHereAuto == null) {
        break missingId;
      }
      // The nested bind() throws its own NullPointerException if the checkbox is missing. That
      // message names R.id.checkbox rather than searchHereAuto, and the exception leaves this
      // method directly.
      MapsearchSearchHereAutoIncludeBinding binding_searchHereAuto = MapsearchSearchHereAutoIncludeBinding.bind(searchHereAuto);

      id = R.id.searchHereManual;
      View searchHereManual = ViewBindings.findChildViewById(rootView, id);
      if (searchHereManual == null) {
        break missingId;
      }
      // Same pattern for the manual variant: a missing icon, label or loading inside it fails here
      // with that inner ID, before toolbar and topPanel are even checked.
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

      // Reached only when all thirteen top-level lookups and both nested binds succeed; the
      // include bindings are stored in place of their root views.
      return new MapsearchActivityMapBinding((LinearLayout) rootView, adCardBottomsheet,
          adCardComposeView, bottomsheet, coordinator, mapContainer, recyclerView, saveSearch,
          saveSearchContainer, searchHere, binding_searchHereAuto, binding_searchHereManual, toolbar,
          topPanel);
    }
    // getResourceName turns the int into a name of the form package:id/entry, so the message ends
    // in id/toolbar when the toolbar is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
