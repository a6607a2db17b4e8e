/*
 * Connects code to the views of the account_portal_pro_fragment layout: a LinearLayout root
 * holding a toolbar, a fragment container for a bottom banner, and a nested section bound through
 * DorraNixLayoutBinding. Both inflate overloads end in bind, which looks up each required child by
 * id and builds the holder only when all of them are found. The nested section is bound as soon as
 * it is located, so a view missing inside it fails before the banner or toolbar is checked.
 */
package fr.ixvator.features.dorranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.dorranix.R;

/**
 * A view binding represents a binding between code and a layout xml file. It provides direct and
 * type-safe access to views.
 *
 *  This class was generated for the layout xml file:
 *    layout/account_portal_pro_fragment.xml
 */
public final class DorraNixFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested layout's binding rather than the raw view, so its children are reached
   * through this object's own fields.
   */
  @NonNull
  public final DorraNixLayoutBinding container;

  @NonNull
  public final FragmentContainerView selfPromotionBottomBannerFragment;

  @NonNull
  public final Toolbar toolbar;

  private DorraNixFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull DorraNixLayoutBinding container,
      @NonNull FragmentContainerView selfPromotionBottomBannerFragment,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.selfPromotionBottomBannerFragment = selfPromotionBottomBannerFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DorraNixFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DorraNixFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the returned view is the layout
    // root and not parent, while parent still supplies LayoutParams; attaching is done separately
    // just below.
    View root = inflater.inflate(R.layout.account_portal_pro_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DorraNixFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // Binding the nested layout here may throw its own missing-view exception naming an inner
      // id, before the later siblings are looked up.
      DorraNixLayoutBinding binding_container = DorraNixLayoutBinding.bind(container);

      id = R.id.selfPromotionBottomBannerFragment;
      FragmentContainerView selfPromotionBottomBannerFragment = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionBottomBannerFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails with a
      // ClassCastException.
      return new DorraNixFragmentBinding((LinearLayout) rootView, binding_container,
          selfPromotionBottomBannerFragment, toolbar);
    }
    // id still holds the first id in lookup order that was absent; e.g. with both banner and
    // toolbar missing, only the banner's id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
