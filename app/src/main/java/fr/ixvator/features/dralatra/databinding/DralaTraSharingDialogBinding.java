/*
 * Wraps the tenant-profile sharing dialog layout so callers get typed references to its close
 * icon, scroll view, list, title text and top decoration view without repeated lookups. Either
 * inflate overload builds the view tree from the layout resource and hands its root to bind. bind
 * finds each required child by id and stores them in the final fields of a new holder. bind can
 * also be called directly on a tree inflated elsewhere. If any child is missing, binding stops
 * with an exception naming the first id that was not found.
 */
package fr.ixvator.features.dralatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.dralatra.R;

public final class DralaTraSharingDialogBinding implements ViewBinding {
  /**
   * The layout root; bind casts the view it is given to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeModal;

  @NonNull
  public final ScrollView designModalScrollView;

  @NonNull
  public final RecyclerView recyclerViewTenantLandlordLinks;

  @NonNull
  public final TextView textViewSharingTitle;

  @NonNull
  public final View viewTopItemDecoration;

  public DralaTraSharingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeModal, @NonNull ScrollView designModalScrollView,
      @NonNull RecyclerView recyclerViewTenantLandlordLinks,
      @NonNull TextView textViewSharingTitle, @NonNull View viewTopItemDecoration) {
    this.rootView = rootView;
    this.closeModal = closeModal;
    this.designModalScrollView = designModalScrollView;
    this.recyclerViewTenantLandlordLinks = recyclerViewTenantLandlordLinks;
    this.textViewSharingTitle = textViewSharingTitle;
    this.viewTopItemDecoration = viewTopItemDecoration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DralaTraSharingDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DralaTraSharingDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, even when attachToParent is true, so that the returned
    // view is the layout root rather than the parent; the parent, if given, still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.real_estate_tenant_profile_sharing_dialog, parent, false
    );
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DralaTraSharingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.closeModal;
      ImageView closeModal = ViewBindings.findChildViewById(rootView, id);
      if (closeModal == null) {
        break missingId;
      }

      id = R.id.designModalScrollView;
      ScrollView designModalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (designModalScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerViewTenantLandlordLinks;
      RecyclerView recyclerViewTenantLandlordLinks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTenantLandlordLinks == null) {
        break missingId;
      }

      id = R.id.textViewSharingTitle;
      TextView textViewSharingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSharingTitle == null) {
        break missingId;
      }

      id = R.id.viewTopItemDecoration;
      View viewTopItemDecoration = ViewBindings.findChildViewById(rootView, id);
      if (viewTopItemDecoration == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new DralaTraSharingDialogBinding((ConstraintLayout) rootView, closeModal,
          designModalScrollView, recyclerViewTenantLandlordLinks, textViewSharingTitle,
          viewTopItemDecoration);
    }
    // Reached only through a break, with id holding the first lookup that failed; for example, if
    // closeModal and designModalScrollView are found but the list is not, the message ends with
    // the package-qualified name for id/recyclerViewTenantLandlordLinks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
