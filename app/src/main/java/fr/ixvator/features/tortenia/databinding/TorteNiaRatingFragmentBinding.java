/*
 * Binds the pro_shop_rating_fragment layout, a LinearLayout root with one RecyclerView, reviews.
 * The inflate methods create the view tree and pass its root to bind. bind looks up reviews by id
 * and throws a NullPointerException naming that id if it is absent.
 */
package fr.ixvator.features.tortenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.tortenia.R;

public final class TorteNiaRatingFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView reviews;

  public TorteNiaRatingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reviews) {
    this.rootView = rootView;
    this.reviews = reviews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorteNiaRatingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorteNiaRatingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and false keeps the returned view as the layout root;
    // attaching is done on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_shop_rating_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorteNiaRatingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reviews;
      RecyclerView reviews = ViewBindings.findChildViewById(rootView, id);
      if (reviews == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException even when
      // reviews was found.
      return new TorteNiaRatingFragmentBinding((LinearLayout) rootView, reviews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
