/*
 * Binds the views of ad_management_deposit_field_price_recommendation into a binding whose root is
 * the container they were inflated into, not a view of the layout itself. inflate attaches the
 * layout's content straight into parent and then calls bind on parent. bind finds six required
 * children by id in order and throws a NullPointerException naming the first one that is absent.
 * Because the root is the caller's own ViewGroup, bind can also be pointed at any existing view
 * that already holds these ids.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixDepositFieldDravoVelBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView helpButton;

  /**
   * Filled from R.id.price_recommendation_info; several fields here take their ids from names that
   * differ from the field names, so trace a field to the layout by its id rather than by the field
   * name.
   */
  @NonNull
  public final TextView dravoVelInfo;

  @NonNull
  public final RecyclerView syroMexAds;

  @NonNull
  public final TextView syroMexRange;

  @NonNull
  public final TextView syroMexSimilarOnlineAds;

  @NonNull
  public final LinearLayout top;

  public DalroTixDepositFieldDravoVelBinding(@NonNull View rootView,
      @NonNull ImageView helpButton, @NonNull TextView dravoVelInfo,
      @NonNull RecyclerView syroMexAds, @NonNull TextView syroMexRange,
      @NonNull TextView syroMexSimilarOnlineAds, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.helpButton = helpButton;
    this.dravoVelInfo = dravoVelInfo;
    this.syroMexAds = syroMexAds;
    this.syroMexRange = syroMexRange;
    this.syroMexSimilarOnlineAds = syroMexSimilarOnlineAds;
    this.top = top;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixDepositFieldDravoVelBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so this explicit check makes a null
    // parent fail at once with the message "parent" rather than somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated content to parent and
    // returns parent, which is why bind receives parent and the return value is ignored.
    inflater.inflate(R.layout.ad_management_deposit_field_price_recommendation, parent);
    return bind(parent);
  }

  @NonNull
  public static DalroTixDepositFieldDravoVelBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.helpButton;
      ImageView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.price_recommendation_info;
      TextView dravoVelInfo = ViewBindings.findChildViewById(rootView, id);
      if (dravoVelInfo == null) {
        break missingId;
      }

      id = R.id.price_recommendations_ads;
      RecyclerView syroMexAds = ViewBindings.findChildViewById(rootView, id);
      if (syroMexAds == null) {
        break missingId;
      }

      id = R.id.price_recommendations_range;
      TextView syroMexRange = ViewBindings.findChildViewById(rootView, id);
      if (syroMexRange == null) {
        break missingId;
      }

      id = R.id.price_recommendations_similar_online_ads;
      TextView syroMexSimilarOnlineAds = ViewBindings.findChildViewById(rootView, id);
      if (syroMexSimilarOnlineAds == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new DalroTixDepositFieldDravoVelBinding(rootView, helpButton,
          dravoVelInfo, syroMexAds, syroMexRange,
          syroMexSimilarOnlineAds, top);
    }
    // For example, if the RecyclerView id is absent, the help button and info text already found
    // are dropped and the message names price_recommendations_ads; the later range, similar-ads
    // and top lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
