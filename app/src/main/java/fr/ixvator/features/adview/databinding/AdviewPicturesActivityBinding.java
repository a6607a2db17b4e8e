/*
 * Holds the views of the pictures screen layout: a ConstraintLayout root with a FrameLayout, a
 * RecyclerView and a Toolbar. Callers either inflate the layout, optionally attaching it to a
 * parent, or pass an already inflated root to bind. Both paths end in bind, which resolves the
 * three children by ID and fails with a NullPointerException naming the first one absent.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.adview.R;

public final class AdviewPicturesActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the androidx Toolbar, not android.widget.Toolbar; the assignment in bind throws
   * ClassCastException if the view with this ID is of another class.
   */
  @NonNull
  public final Toolbar toolbar;

  private AdviewPicturesActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewPicturesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewPicturesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adview_pictures_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewPicturesActivityBinding bind(@NonNull View rootView) {
    int id;
    // Checks run frameLayout, recyclerView, toolbar; only the first missing one is reported, even
    // if several are absent.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a layout with a
      // non-ConstraintLayout root fails here with ClassCastException rather than earlier.
      return new AdviewPicturesActivityBinding((ConstraintLayout) rootView, frameLayout,
          recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
