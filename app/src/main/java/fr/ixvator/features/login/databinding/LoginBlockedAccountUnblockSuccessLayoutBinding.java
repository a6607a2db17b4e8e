/*
 * Holds typed references to the ten views of the blocked-account unblock-success layout and builds
 * them from an inflated view tree. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or call bind directly on a view tree they already have.
 * bind looks up each required id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so a constructed binding never holds a null view. The root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package fr.ixvator.features.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.login.R;
import fr.ixvator.features.login.views.LoginAccountBlockedUnblockSuccessActionsTaken;

public final class LoginBlockedAccountUnblockSuccessLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; all ten public view fields are found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoginAccountBlockedUnblockSuccessActionsTaken actionsTaken;

  @NonNull
  public final View adviceBackground;

  @NonNull
  public final Space adviceBackgroundBottomSpace;

  @NonNull
  public final Space adviceBackgroundTopSpace;

  @NonNull
  public final ImageView adviceIcon;

  @NonNull
  public final TextView adviceText;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final BrikkeButton end;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LoginBlockedAccountUnblockSuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginAccountBlockedUnblockSuccessActionsTaken actionsTaken,
      @NonNull View adviceBackground, @NonNull Space adviceBackgroundBottomSpace,
      @NonNull Space adviceBackgroundTopSpace, @NonNull ImageView adviceIcon,
      @NonNull TextView adviceText, @NonNull LottieAnimationView animation,
      @NonNull BrikkeButton end, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionsTaken = actionsTaken;
    this.adviceBackground = adviceBackground;
    this.adviceBackgroundBottomSpace = adviceBackgroundBottomSpace;
    this.adviceBackgroundTopSpace = adviceBackgroundTopSpace;
    this.adviceIcon = adviceIcon;
    this.adviceText = adviceText;
    this.animation = animation;
    this.end = end;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not turned into layout params, and the
   * view stays detached until a caller adds it to a container.
   */
  @NonNull
  public static LoginBlockedAccountUnblockSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent but attachToRoot is false, so the root's layout params are built
   * for that parent while the call still returns the layout's own root rather than the parent.
   * Attaching is then done by hand, so attachToParent true needs a non-null parent because addView
   * is called on it.
   */
  @NonNull
  public static LoginBlockedAccountUnblockSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_blocked_account_unblock_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup must succeed before the constructor runs, and the constructor takes its arguments
   * in the same order as the lookups.
   */
  @NonNull
  public static LoginBlockedAccountUnblockSuccessLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps past the return, and id still holds the id that was just tried. For
    // example, if only adviceIcon is absent, the first five lookups succeed, id is left at
    // adviceIcon's id, and the message names that resource.
    missingId: {
      id = R.id.actionsTaken;
      LoginAccountBlockedUnblockSuccessActionsTaken actionsTaken = ViewBindings.findChildViewById(rootView, id);
      if (actionsTaken == null) {
        break missingId;
      }

      id = R.id.adviceBackground;
      View adviceBackground = ViewBindings.findChildViewById(rootView, id);
      if (adviceBackground == null) {
        break missingId;
      }

      id = R.id.adviceBackgroundBottomSpace;
      Space adviceBackgroundBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (adviceBackgroundBottomSpace == null) {
        break missingId;
      }

      id = R.id.adviceBackgroundTopSpace;
      Space adviceBackgroundTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (adviceBackgroundTopSpace == null) {
        break missingId;
      }

      id = R.id.adviceIcon;
      ImageView adviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (adviceIcon == null) {
        break missingId;
      }

      id = R.id.adviceText;
      TextView adviceText = ViewBindings.findChildViewById(rootView, id);
      if (adviceText == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.end;
      BrikkeButton end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LoginBlockedAccountUnblockSuccessLayoutBinding((ConstraintLayout) rootView,
          actionsTaken, adviceBackground, adviceBackgroundBottomSpace, adviceBackgroundTopSpace,
          adviceIcon, adviceText, animation, end, subtitle, title);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
