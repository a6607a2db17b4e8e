/*
 * Gives typed access to the nine child views of the p2p_purchase_litigation_contact_include
 * layout, so callers can reach them without looking each one up. Both inflate overloads build the
 * layout unattached, add it to the parent only when asked, and pass the root to bind. bind looks
 * up every required child by id in a fixed order and builds the instance only when all nine are
 * found. The first missing child ends the search and throws a NullPointerException naming that id.
 * After construction no field changes, and getRoot returns the ConstraintLayout the lookups ran
 * under.
 */
package fr.ixvator.features.p2ppurchaselitigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.features.p2ppurchaselitigation.R;

public final class LanmeTraLitigationContactIncludeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed view to it; a root of another type
   * fails at that cast, after all nine lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final CheckBox lanmeTraLitigationContactCheckBox;

  @NonNull
  public final TextView lanmeTraLitigationContactDescription;

  @NonNull
  public final TextInputEditText lanmeTraLitigationContactEditText;

  @NonNull
  public final TextInputLayout lanmeTraLitigationContactInputLayout;

  @NonNull
  public final TextView lanmeTraLitigationContactReason;

  @NonNull
  public final TextView lanmeTraLitigationContactReasonTitle;

  @NonNull
  public final TextView lanmeTraLitigationContactSingleReason;

  @NonNull
  public final TextView lanmeTraLitigationContactTitle;

  /**
   * Private, so bind is the only way to get an instance, and every field is then a view it
   * actually found.
   */
  private LanmeTraLitigationContactIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevron, @NonNull CheckBox lanmeTraLitigationContactCheckBox,
      @NonNull TextView lanmeTraLitigationContactDescription,
      @NonNull TextInputEditText lanmeTraLitigationContactEditText,
      @NonNull TextInputLayout lanmeTraLitigationContactInputLayout,
      @NonNull TextView lanmeTraLitigationContactReason,
      @NonNull TextView lanmeTraLitigationContactReasonTitle,
      @NonNull TextView lanmeTraLitigationContactSingleReason,
      @NonNull TextView lanmeTraLitigationContactTitle) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.lanmeTraLitigationContactCheckBox = lanmeTraLitigationContactCheckBox;
    this.lanmeTraLitigationContactDescription = lanmeTraLitigationContactDescription;
    this.lanmeTraLitigationContactEditText = lanmeTraLitigationContactEditText;
    this.lanmeTraLitigationContactInputLayout = lanmeTraLitigationContactInputLayout;
    this.lanmeTraLitigationContactReason = lanmeTraLitigationContactReason;
    this.lanmeTraLitigationContactReasonTitle = lanmeTraLitigationContactReasonTitle;
    this.lanmeTraLitigationContactSingleReason = lanmeTraLitigationContactSingleReason;
    this.lanmeTraLitigationContactTitle = lanmeTraLitigationContactTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanmeTraLitigationContactIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanmeTraLitigationContactIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToParent false so the inflater can use it without attaching
    // the root; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.p2p_purchase_litigation_contact_include, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanmeTraLitigationContactIncludeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both chevron and the title are
      // missing, the error names chevron, because it is checked first.
      id = R.id.chevron;
      // Returns null when no view with this id exists under rootView, which sends control to the
      // throw after the block.
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.lanmeTraLitigationContactCheckBox;
      CheckBox lanmeTraLitigationContactCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (lanmeTraLitigationContactCheckBox == null) {
        break missingId;
      }

      id = R.id.lanmeTraLitigationContactDescription;
      TextView lanmeTraLitigationContactDescription = ViewBindings.findChildViewById(rootView, id);
      if (lanmeTraLitigationContactDescription == null) {
        break missingId;
      }

      id = R.id.lanmeTraLitigationContactEditText;
      TextInputEditText lanmeTraLitigationContactEditText = ViewBindings.findChildViewById(rootView, id);
      if (lanmeTraLitigationContactEditText == null) {
        break missingId;
      }

      id = R.id.lanmeTraLitigationContactInputLayout;
      TextInputLayout lanmeTraLitigationContactInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lanmeTraLitigationContactInputLayout == null) {
        break missingId;
      }

      id = R.id.lanmeTraLitigationContactReason;
      TextView lanmeTraLitigationContactReason = ViewBindings.findChildViewById(rootView, id);
      if (lanmeTraLitigationContactReason == null) {
        break missingId;
      }

      id = R.id.lanmeTraLitigationContactReasonTitle;
      TextView lanmeTraLitigationContactReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (lanmeTraLitigationContactReasonTitle == null) {
        break missingId;
      }

      id = R.id.lanmeTraLitigationContactSingleReason;
      TextView lanmeTraLitigationContactSingleReason = ViewBindings.findChildViewById(rootView, id);
      if (lanmeTraLitigationContactSingleReason == null) {
        break missingId;
      }

      id = R.id.lanmeTraLitigationContactTitle;
      TextView lanmeTraLitigationContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (lanmeTraLitigationContactTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view, so no constructor argument is null
      // here.
      return new LanmeTraLitigationContactIncludeBinding((ConstraintLayout) rootView, chevron,
          lanmeTraLitigationContactCheckBox, lanmeTraLitigationContactDescription,
          lanmeTraLitigationContactEditText, lanmeTraLitigationContactInputLayout,
          lanmeTraLitigationContactReason, lanmeTraLitigationContactReasonTitle,
          lanmeTraLitigationContactSingleReason, lanmeTraLitigationContactTitle);
    }
    // Turns the numeric id left by the break into its resource name of the form
    // package:type/entry, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
