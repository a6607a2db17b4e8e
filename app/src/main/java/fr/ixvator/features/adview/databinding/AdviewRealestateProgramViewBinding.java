/*
 * Binds the real-estate program layout inside a parent that the caller must provide, exposing a
 * title text view and a RecyclerView. Unlike the other bindings here, inflate has no detached
 * form. The layout's views are added into parent, and parent itself becomes the binding root. bind
 * then looks up the title and the list under that root in order, and throws naming the first
 * absent id if either is missing.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adview.R;

public final class AdviewRealestateProgramViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView realEstateProgramTitleView;

  @NonNull
  public final RecyclerView realEstateProgramView;

  private AdviewRealestateProgramViewBinding(@NonNull View rootView,
      @NonNull TextView realEstateProgramTitleView, @NonNull RecyclerView realEstateProgramView) {
    this.rootView = rootView;
    this.realEstateProgramTitleView = realEstateProgramTitleView;
    this.realEstateProgramView = realEstateProgramView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewRealestateProgramViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because it becomes the binding root, so null is rejected up front with
    // the argument name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. Its return value is
    // discarded because the children are looked up under parent next.
    inflater.inflate(R.layout.adview_realestate_program_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AdviewRealestateProgramViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The title is searched before the list. If both are missing, only realEstateProgramTitleView
    // is reported.
    missingId: {
      id = R.id.realEstateProgramTitleView;
      TextView realEstateProgramTitleView = ViewBindings.findChildViewById(rootView, id);
      if (realEstateProgramTitleView == null) {
        break missingId;
      }

      id = R.id.realEstateProgramView;
      RecyclerView realEstateProgramView = ViewBindings.findChildViewById(rootView, id);
      if (realEstateProgramView == null) {
        break missingId;
      }

      // rootView is kept as a plain View and never cast, so any container holding both ids is
      // accepted.
      return new AdviewRealestateProgramViewBinding(rootView, realEstateProgramTitleView,
          realEstateProgramView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
