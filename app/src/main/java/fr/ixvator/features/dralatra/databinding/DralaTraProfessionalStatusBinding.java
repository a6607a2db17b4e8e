/*
 * Wraps a layout whose root view is itself a RecyclerView. It has no child lookups: bind checks
 * for null, casts the root, and stores the same object in both fields.
 */
package fr.ixvator.features.dralatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.dralatra.R;

public final class DralaTraProfessionalStatusBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView bottomSheetRecyclerView;

  public DralaTraProfessionalStatusBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView bottomSheetRecyclerView) {
    this.rootView = rootView;
    this.bottomSheetRecyclerView = bottomSheetRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DralaTraProfessionalStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DralaTraProfessionalStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the RecyclerView root itself, not the parent.
    View root = inflater.inflate(R.layout.real_estate_tenant_profile_professional_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DralaTraProfessionalStatusBinding bind(@NonNull View rootView) {
    // Null is checked explicitly because @NonNull does not stop a null argument at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so bottomSheetRecyclerView and rootView are the same object.
    // The cast throws ClassCastException for a root of any other type.
    RecyclerView bottomSheetRecyclerView = (RecyclerView) rootView;

    return new DralaTraProfessionalStatusBinding((RecyclerView) rootView,
        bottomSheetRecyclerView);
  }
}
