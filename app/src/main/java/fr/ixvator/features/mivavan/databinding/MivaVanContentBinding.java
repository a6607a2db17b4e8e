/*
 * Wraps the followed_sellers_content layout, whose root view is a RecyclerView. inflate creates
 * the view, attaches it to the parent if asked, and passes the root to bind, which casts it and
 * does no child lookups.
 */
package fr.ixvator.features.mivavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout whose root is the RecyclerView itself, so the root and
 * mivaVanRecycler are one object.
 */
public final class MivaVanContentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView mivaVanRecycler;

  private MivaVanContentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView mivaVanRecycler) {
    this.rootView = rootView;
    this.mivaVanRecycler = mivaVanRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MivaVanContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MivaVanContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the parent supply layout params
    // without adding the view. The separate addView below then attaches it, and a null parent
    // there throws NullPointerException.
    View root = inflater.inflate(fr.ixvator.features.mivavan.R.layout.followed_sellers_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MivaVanContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if bind receives any view that is not a RecyclerView.
    RecyclerView mivaVanRecycler = (RecyclerView) rootView;

    return new MivaVanContentBinding((RecyclerView) rootView, mivaVanRecycler);
  }
}
