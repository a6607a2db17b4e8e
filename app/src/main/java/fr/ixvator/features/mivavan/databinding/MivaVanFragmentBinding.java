/*
 * Binds the followed_sellers_fragment layout: a CoordinatorLayout root holding a Toolbar and a
 * content child, which is itself bound through MivaVanContentBinding. inflate creates the tree and
 * defers to bind, which looks up each required child by id in a fixed order and fails on the first
 * one it cannot find.
 */
package fr.ixvator.features.mivavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.mivavan.R;

public final class MivaVanFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MivaVanContentBinding content;

  @NonNull
  public final Toolbar toolbar;

  private MivaVanFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MivaVanContentBinding content, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MivaVanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MivaVanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(fr.ixvator.features.mivavan.R.layout.followed_sellers_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MivaVanFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id held in "id".
    int id;
    // The labeled block sends every absent view to one error path, and id is set before each
    // lookup so the message names the right view. For example, if content is found but toolbar is
    // not, the block exits with id equal to R.id.toolbar.
    missingId: {
      View content;
      id = R.id.content;
      content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // content is bound before the toolbar is checked, so a content view that is not a
      // RecyclerView throws ClassCastException even if the toolbar is absent.
      MivaVanContentBinding binding_content = MivaVanContentBinding.bind(content);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a CoordinatorLayout.
      return new MivaVanFragmentBinding((CoordinatorLayout) rootView, binding_content, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
