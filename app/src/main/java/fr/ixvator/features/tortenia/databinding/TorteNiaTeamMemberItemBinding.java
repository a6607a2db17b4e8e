/*
 * Wraps one team-member row: name and position texts plus a thumbnail image under a
 * ConstraintLayout root. inflate creates the row and passes it to bind. bind looks up the three
 * children in order and throws a NullPointerException naming the first absent id. Callers that
 * already hold an inflated row can call bind directly.
 */
package fr.ixvator.features.tortenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.features.tortenia.R;

@SuppressWarnings({"unused"})
public final class TorteNiaTeamMemberItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberPosition;

  @NonNull
  public final SimpleDraweeView thumbnail;

  public TorteNiaTeamMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView memberName, @NonNull TextView memberPosition,
      @NonNull SimpleDraweeView thumbnail) {
    this.rootView = rootView;
    this.memberName = memberName;
    this.memberPosition = memberPosition;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorteNiaTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorteNiaTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps layout params built from parent; attachment happens only
    // through the explicit addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.pro_shop_team_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorteNiaTeamMemberItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block early keeps id at the missing view's id, for example
    // R.id.memberPosition when only the name was found.
    missingId: {
      id = R.id.memberName;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.memberPosition;
      TextView memberPosition = ViewBindings.findChildViewById(rootView, id);
      if (memberPosition == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      SimpleDraweeView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new TorteNiaTeamMemberItemBinding((ConstraintLayout) rootView, memberName,
          memberPosition, thumbnail);
    }
    // getResourceName gives the readable package:type/entry name of the missing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
