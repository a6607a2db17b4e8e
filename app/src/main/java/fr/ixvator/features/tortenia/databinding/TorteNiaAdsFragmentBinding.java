/*
 * Typed view binding for the pro_shop_ads_fragment layout, a LinearLayout root holding the ads
 * RecyclerView. inflate builds the view tree and defers to bind, which looks up the RecyclerView
 * by id and fails fast if the layout lacks it.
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

public final class TorteNiaAdsFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView adsRecyclerView;

  public TorteNiaAdsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView adsRecyclerView) {
    this.rootView = rootView;
    this.adsRecyclerView = adsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorteNiaAdsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorteNiaAdsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_shop_ads_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorteNiaAdsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to one shared error path that still knows
    // which id was searched. A successful lookup returns from inside the block.
    missingId: {
      id = R.id.adsRecyclerView;
      RecyclerView adsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adsRecyclerView == null) {
        break missingId;
      }

      return new TorteNiaAdsFragmentBinding((LinearLayout) rootView, adsRecyclerView);
    }
    // Turns the numeric id into a readable resource name for the message. For example, a layout
    // without adsRecyclerView fails with that view's full resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
