/*
 * Binds a plan header layout's three text views (lot info, message, title) to typed fields,
 * following the same flow as the footer binding. inflate adds the layout into a given parent and
 * delegates to bind. bind resolves each view by ID in field order and fails on the first one that
 * is absent.
 */
package fr.ixvator.features.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.realestate.R;

import java.util.Objects;

public final class RealEstatePlanHeaderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView realEstatePlanHeaderLotInfo;

  @NonNull
  public final TextView realEstatePlanHeaderMessage;

  @NonNull
  public final TextView realEstatePlanHeaderTitle;

  private RealEstatePlanHeaderViewBinding(@NonNull View rootView,
      @NonNull TextView realEstatePlanHeaderLotInfo,
      @NonNull TextView realEstatePlanHeaderMessage, @NonNull TextView realEstatePlanHeaderTitle) {
    this.rootView = rootView;
    this.realEstatePlanHeaderLotInfo = realEstatePlanHeaderLotInfo;
    this.realEstatePlanHeaderMessage = realEstatePlanHeaderMessage;
    this.realEstatePlanHeaderTitle = realEstatePlanHeaderTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RealEstatePlanHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, before any inflation, with a NullPointerException whose
    // message is "parent". The layout needs a parent both to attach into and to serve as the
    // binding root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.real_estate_plan_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RealEstatePlanHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order lot info, message, title. Only the first missing view is reported,
    // because break skips the rest. getResourceName turns the stored int ID into its readable
    // resource name for the message.
    missingId: {
      id = R.id.realEstatePlanHeaderLotInfo;
      TextView realEstatePlanHeaderLotInfo = ViewBindings.findChildViewById(rootView, id);
      if (realEstatePlanHeaderLotInfo == null) {
        break missingId;
      }

      id = R.id.realEstatePlanHeaderMessage;
      TextView realEstatePlanHeaderMessage = ViewBindings.findChildViewById(rootView, id);
      if (realEstatePlanHeaderMessage == null) {
        break missingId;
      }

      id = R.id.realEstatePlanHeaderTitle;
      TextView realEstatePlanHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (realEstatePlanHeaderTitle == null) {
        break missingId;
      }

      return new RealEstatePlanHeaderViewBinding(rootView, realEstatePlanHeaderLotInfo,
          realEstatePlanHeaderMessage, realEstatePlanHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
