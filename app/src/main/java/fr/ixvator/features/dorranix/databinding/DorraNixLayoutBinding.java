/*
 * Binds the account_portal_pro_layout views: a ConstraintLayout root with two SectionView entries,
 * a company name and picture, a logout text and a Barrier. The inflate overloads inflate the
 * layout and pass its root to bind, which checks six required children in a fixed order and fails
 * on the first one that is absent. The same bind is called by DorraNixFragmentBinding on its
 * container view, so a fault here surfaces while the outer fragment layout is being bound. All
 * fields are final and set once, in the private constructor, only after every lookup succeeds.
 */
package fr.ixvator.features.dorranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import fr.ixvator.features.dorranix.R;
import fr.ixvator.features.dorranix.ui.SectionView;

/**
 * A view binding represents a binding between code and a layout xml file. It provides direct and
 * type-safe access to views.
 *
 *  This class was generated for the layout xml file:
 *    layout/account_portal_pro_layout.xml
 */
public final class DorraNixLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SectionView adsSection;

  /**
   * The Barrier is a ConstraintLayout layout helper, yet it is still a required child: binding
   * fails if it is absent.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ShapeableImageView companyPicture;

  @NonNull
  public final TextView logout;

  @NonNull
  public final SectionView ordersSection;

  private DorraNixLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SectionView adsSection, @NonNull Barrier barrier, @NonNull TextView companyName,
      @NonNull ShapeableImageView companyPicture, @NonNull TextView logout,
      @NonNull SectionView ordersSection) {
    this.rootView = rootView;
    this.adsSection = adsSection;
    this.barrier = barrier;
    this.companyName = companyName;
    this.companyPicture = companyPicture;
    this.logout = logout;
    this.ordersSection = ordersSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DorraNixLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DorraNixLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view this layout's own root; attaching, when
    // asked, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.account_portal_pro_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DorraNixLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in this order: adsSection, barrier, companyName, companyPicture, logout,
      // ordersSection; the error reports the first one absent.
      id = R.id.adsSection;
      SectionView adsSection = ViewBindings.findChildViewById(rootView, id);
      if (adsSection == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.companyPicture;
      ShapeableImageView companyPicture = ViewBindings.findChildViewById(rootView, id);
      if (companyPicture == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.ordersSection;
      SectionView ordersSection = ViewBindings.findChildViewById(rootView, id);
      if (ordersSection == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a view whose root is another type throws
      // a ClassCastException even when every child exists.
      return new DorraNixLayoutBinding((ConstraintLayout) rootView, adsSection, barrier,
          companyName, companyPicture, logout, ordersSection);
    }
    // The reported id is the one last assigned before the break; e.g. if companyName and logout
    // are both missing, the message names only companyName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
