/*
 * Connects the promo banner layout to typed fields for its percent and title text views. The
 * inflate overloads build the tree from that layout and defer to bind, which can also be called
 * directly on a root obtained some other way. bind fails with a NullPointerException naming the
 * missing ID when either view cannot be found. Otherwise it returns an object whose getRoot is the
 * ConstraintLayout root.
 */
package fr.ixvator.features.adoptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adoptions.R;

/**
 * ViewBinding implementation for layout adoptions_include_promo_banner.xml
 */
public final class AdoptionsIncludePromoBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adoptionsPromoBannerPercent;

  @NonNull
  public final TextView adoptionsPromoBannerTitle;

  private AdoptionsIncludePromoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adoptionsPromoBannerPercent, @NonNull TextView adoptionsPromoBannerTitle) {
    this.rootView = rootView;
    this.adoptionsPromoBannerPercent = adoptionsPromoBannerPercent;
    this.adoptionsPromoBannerTitle = adoptionsPromoBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new ConstraintLayout of bindings from the hierarchy of the layout file.
   */
  @NonNull
  public static AdoptionsIncludePromoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached root whose layout params are left
    // to whoever adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new ConstraintLayout of bindings from the hierarchy of the layout file.
   */
  @NonNull
  public static AdoptionsIncludePromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater only uses parent here to build layout params and returns the layout's own root;
    // the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.adoptions_include_promo_banner, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdoptionsIncludePromoBannerBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block early jumps straight to the error path, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.adoptions_promo_banner_percent;
      TextView adoptionsPromoBannerPercent = ViewBindings.findChildViewById(rootView, id);
      if (adoptionsPromoBannerPercent == null) {
        break missingId;
      }

      id = R.id.adoptions_promo_banner_title;
      TextView adoptionsPromoBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (adoptionsPromoBannerTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new AdoptionsIncludePromoBannerBinding((ConstraintLayout) rootView,
          adoptionsPromoBannerPercent, adoptionsPromoBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
