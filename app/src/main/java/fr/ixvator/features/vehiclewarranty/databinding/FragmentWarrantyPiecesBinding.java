/*
 * Gives typed access to the views of the fragment_warranty_pieces layout: a NestedScrollView root
 * holding a close icon, two guidelines, and a title label with a RecyclerView for warranted and
 * for not warranted pieces. Both inflate overloads build the view tree and pass it to bind, which
 * looks up every required child by id and either returns a binding or throws. bind can also be
 * called directly on a view inflated elsewhere. All fields are final and set once in the private
 * constructor.
 */
package fr.ixvator.features.vehiclewarranty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.vehiclewarranty.R;

public final class FragmentWarrantyPiecesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView notWarrantedPiecesRecyclerView;

  @NonNull
  public final TextView notWarrantedPiecesTitleLabel;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final RecyclerView warrantedPiecesRecyclerView;

  @NonNull
  public final TextView warrantedPiecesTitleLabel;

  private FragmentWarrantyPiecesBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView closeIcon, @NonNull Guideline endGuideline,
      @NonNull RecyclerView notWarrantedPiecesRecyclerView,
      @NonNull TextView notWarrantedPiecesTitleLabel, @NonNull Guideline startGuideline,
      @NonNull RecyclerView warrantedPiecesRecyclerView,
      @NonNull TextView warrantedPiecesTitleLabel) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.endGuideline = endGuideline;
    this.notWarrantedPiecesRecyclerView = notWarrantedPiecesRecyclerView;
    this.notWarrantedPiecesTitleLabel = notWarrantedPiecesTitleLabel;
    this.startGuideline = startGuideline;
    this.warrantedPiecesRecyclerView = warrantedPiecesRecyclerView;
    this.warrantedPiecesTitleLabel = warrantedPiecesTitleLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarrantyPiecesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no parent to build its layout parameters from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarrantyPiecesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root, and
    // attaching is left to the next lines. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_warranty_pieces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarrantyPiecesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view and
    // skips the rest. For example, if closeIcon is found but endGuideline is not, id ends as
    // R.id.endGuideline.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.not_warranted_pieces_recycler_view;
      RecyclerView notWarrantedPiecesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notWarrantedPiecesRecyclerView == null) {
        break missingId;
      }

      id = R.id.notWarrantedPiecesTitleLabel;
      TextView notWarrantedPiecesTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (notWarrantedPiecesTitleLabel == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.warranted_pieces_recycler_view;
      RecyclerView warrantedPiecesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (warrantedPiecesRecyclerView == null) {
        break missingId;
      }

      id = R.id.warrantedPiecesTitleLabel;
      TextView warrantedPiecesTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (warrantedPiecesTitleLabel == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView; any other root fails here with a
      // ClassCastException, not with the missing-view message.
      return new FragmentWarrantyPiecesBinding((NestedScrollView) rootView, closeIcon, endGuideline,
          notWarrantedPiecesRecyclerView, notWarrantedPiecesTitleLabel, startGuideline,
          warrantedPiecesRecyclerView, warrantedPiecesTitleLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, giving a message such
    // as 'Missing required view with ID: <package>:id/endGuideline'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
