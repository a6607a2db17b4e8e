/*
 * Holds typed references to the views of the real_estate_landlord_dashboard_listing layout, rooted
 * in a ScrollView. These include an ad area, two ChipView controls, a RecyclerView, a count
 * TextView, and an ImageView, TextView and Group that share the NoNorraVio name. As in the other
 * bindings, both inflate overloads end in bind. bind resolves eleven required views by id and
 * constructs the binding only when none is missing. Each view is found from the root by its own
 * id, so no field is reached through another.
 */
package fr.ixvator.features.realestatelandlorddashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.design.chip.ChipView;
import fr.ixvator.features.realestatelandlorddashboard.R;

public final class SeltaVikDashboardListingBinding implements ViewBinding {
  /**
   * getRoot exposes this as a ScrollView, narrower than the View that ViewBinding declares.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout adContainer;

  /**
   * Typed as SimpleDraweeView, so callers can use that class's own image-loading methods without a
   * cast.
   */
  @NonNull
  public final SimpleDraweeView adImage;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final ChipView filters;

  @NonNull
  public final ImageView imageViewNoNorraVio;

  /**
   * Typed as a ConstraintLayout Group, which applies visibility to the views it references rather
   * than drawing anything itself. It is still required, so bind fails if the layout drops it.
   */
  @NonNull
  public final Group noNorraVioGroup;

  @NonNull
  public final TextView numberOfNorraVio;

  @NonNull
  public final RecyclerView recyclerViewPerspectiveTenants;

  @NonNull
  public final ChipView sorting;

  @NonNull
  public final TextView textViewNoNorraVio;

  /**
   * Private and takes all eleven views, so the only way to get an instance is through bind, after
   * every lookup has returned non-null.
   */
  private SeltaVikDashboardListingBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout adContainer, @NonNull SimpleDraweeView adImage,
      @NonNull TextView adPrice, @NonNull TextView adTitle, @NonNull ChipView filters,
      @NonNull ImageView imageViewNoNorraVio, @NonNull Group noNorraVioGroup,
      @NonNull TextView numberOfNorraVio,
      @NonNull RecyclerView recyclerViewPerspectiveTenants, @NonNull ChipView sorting,
      @NonNull TextView textViewNoNorraVio) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adImage = adImage;
    this.adPrice = adPrice;
    this.adTitle = adTitle;
    this.filters = filters;
    this.imageViewNoNorraVio = imageViewNoNorraVio;
    this.noNorraVioGroup = noNorraVioGroup;
    this.numberOfNorraVio = numberOfNorraVio;
    this.recyclerViewPerspectiveTenants = recyclerViewPerspectiveTenants;
    this.sorting = sorting;
    this.textViewNoNorraVio = textViewNoNorraVio;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeltaVikDashboardListingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeltaVikDashboardListingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. attachToParent true requires a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.real_estate_landlord_dashboard_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in declaration order, from adContainer to
   * textViewNoNorraVio, and fails on the first one absent. The root itself is not among
   * the views looked up.
   */
  @NonNull
  public static SeltaVikDashboardListingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: a layout that contains everything except recyclerViewPerspectiveTenants gets
    // through eight lookups and breaks at the ninth. The message then names
    // recyclerViewPerspectiveTenants.
    missingId: {
      id = R.id.adContainer;
      ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adImage;
      SimpleDraweeView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.adPrice;
      TextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.filters;
      ChipView filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.imageViewNoNorraVio;
      ImageView imageViewNoNorraVio = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoNorraVio == null) {
        break missingId;
      }

      id = R.id.noNorraVioGroup;
      Group noNorraVioGroup = ViewBindings.findChildViewById(rootView, id);
      if (noNorraVioGroup == null) {
        break missingId;
      }

      id = R.id.numberOfNorraVio;
      TextView numberOfNorraVio = ViewBindings.findChildViewById(rootView, id);
      if (numberOfNorraVio == null) {
        break missingId;
      }

      id = R.id.recyclerViewPerspectiveTenants;
      RecyclerView recyclerViewPerspectiveTenants = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPerspectiveTenants == null) {
        break missingId;
      }

      id = R.id.sorting;
      ChipView sorting = ViewBindings.findChildViewById(rootView, id);
      if (sorting == null) {
        break missingId;
      }

      id = R.id.textViewNoNorraVio;
      TextView textViewNoNorraVio = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoNorraVio == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed. A root of another type then throws
      // ClassCastException rather than the missing-view error.
      return new SeltaVikDashboardListingBinding((ScrollView) rootView, adContainer,
          adImage, adPrice, adTitle, filters, imageViewNoNorraVio,
          noNorraVioGroup, numberOfNorraVio, recyclerViewPerspectiveTenants,
          sorting, textViewNoNorraVio);
    }
    // id still holds the value set just before the failing lookup. For example, a missing sorting
    // view gives a message ending in its package:id/sorting resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
