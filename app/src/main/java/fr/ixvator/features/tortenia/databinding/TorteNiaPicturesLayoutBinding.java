/*
 * Binds pro_shop_pictures_layout: a ConstraintLayout holding two RecyclerViews with their title
 * text views, plus mediaLink, mediaPicture and mediaTitle. Either inflate path builds the tree and
 * calls bind. bind resolves all seven children by id, in the constructor's parameter order, before
 * constructing the binding. An absent child stops the lookup there and raises a
 * NullPointerException naming its resource id, so bind never returns a binding with a null field.
 */
package fr.ixvator.features.tortenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.features.tortenia.R;

/**
 * Binding for pro_shop_pictures_layout; it is also used nested inside
 * TorteNiaPicturesFragmentBinding through its bind() method.
 */
public final class TorteNiaPicturesLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView companyPictures;

  @NonNull
  public final TextView companyPicturesTitle;

  @NonNull
  public final ImageView mediaLink;

  /**
   * A SimpleDraweeView from the imported com.facebook.drawee package; if the view with this id is
   * of another class, the lookup in bind fails on the cast.
   */
  @NonNull
  public final SimpleDraweeView mediaPicture;

  @NonNull
  public final TextView mediaTitle;

  @NonNull
  public final RecyclerView teamMembers;

  @NonNull
  public final TextView teamMembersTitle;

  public TorteNiaPicturesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView companyPictures, @NonNull TextView companyPicturesTitle,
      @NonNull ImageView mediaLink, @NonNull SimpleDraweeView mediaPicture,
      @NonNull TextView mediaTitle, @NonNull RecyclerView teamMembers,
      @NonNull TextView teamMembersTitle) {
    this.rootView = rootView;
    this.companyPictures = companyPictures;
    this.companyPicturesTitle = companyPicturesTitle;
    this.mediaLink = mediaLink;
    this.mediaPicture = mediaPicture;
    this.mediaTitle = mediaTitle;
    this.teamMembers = teamMembers;
    this.teamMembersTitle = teamMembersTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorteNiaPicturesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from XML are not applied and the returned
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorteNiaPicturesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root rather than parent; a true attachToParent
    // with a null parent throws from addView before bind runs.
    View root = inflater.inflate(R.layout.pro_shop_pictures_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorteNiaPicturesLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the first id not found is named in the error; with both mediaLink and teamMembers
      // absent, mediaLink is reported because the block is left at the first null.
      id = R.id.companyPictures;
      RecyclerView companyPictures = ViewBindings.findChildViewById(rootView, id);
      if (companyPictures == null) {
        break missingId;
      }

      id = R.id.companyPicturesTitle;
      TextView companyPicturesTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyPicturesTitle == null) {
        break missingId;
      }

      id = R.id.mediaLink;
      ImageView mediaLink = ViewBindings.findChildViewById(rootView, id);
      if (mediaLink == null) {
        break missingId;
      }

      id = R.id.mediaPicture;
      SimpleDraweeView mediaPicture = ViewBindings.findChildViewById(rootView, id);
      if (mediaPicture == null) {
        break missingId;
      }

      id = R.id.mediaTitle;
      TextView mediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaTitle == null) {
        break missingId;
      }

      id = R.id.teamMembers;
      RecyclerView teamMembers = ViewBindings.findChildViewById(rootView, id);
      if (teamMembers == null) {
        break missingId;
      }

      id = R.id.teamMembersTitle;
      TextView teamMembersTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamMembersTitle == null) {
        break missingId;
      }

      // With all seven children found, every constructor argument is non-null. The root cast needs
      // a ConstraintLayout, and that also applies when this runs for
      // TorteNiaPicturesFragmentBinding's content view.
      return new TorteNiaPicturesLayoutBinding((ConstraintLayout) rootView, companyPictures,
          companyPicturesTitle, mediaLink, mediaPicture, mediaTitle, teamMembers,
          teamMembersTitle);
    }
    // id still holds the last value written, which belongs to the lookup that returned null, so
    // the message names the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
