/*
 * Binds the adview_bottombar layout: a constraint layout root holding four BrikkeButtons and a
 * black text. inflate builds the tree and hands it to bind. bind finds each child by id in field
 * order, uses the root itself as bottomBarContainer, and wraps everything in a holder. Callers get
 * every button at once and choose among them; nothing here shows or hides any of them.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.adview.R;

public final class AdviewBottombarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton bottomBarBlue;

  @NonNull
  public final ConstraintLayout bottomBarContainer;

  @NonNull
  public final BrikkeButton bottomBarOrange;

  @NonNull
  public final BrikkeButton bottomBarOutlinedBlack;

  @NonNull
  public final BrikkeButton bottomBarOutlinedBlue;

  @NonNull
  public final TextView bottomBarTextBlack;

  private AdviewBottombarBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton bottomBarBlue, @NonNull ConstraintLayout bottomBarContainer,
      @NonNull BrikkeButton bottomBarOrange, @NonNull BrikkeButton bottomBarOutlinedBlack,
      @NonNull BrikkeButton bottomBarOutlinedBlue, @NonNull TextView bottomBarTextBlack) {
    this.rootView = rootView;
    this.bottomBarBlue = bottomBarBlue;
    this.bottomBarContainer = bottomBarContainer;
    this.bottomBarOrange = bottomBarOrange;
    this.bottomBarOutlinedBlack = bottomBarOutlinedBlack;
    this.bottomBarOutlinedBlue = bottomBarOutlinedBlue;
    this.bottomBarTextBlack = bottomBarTextBlack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewBottombarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the bar's own root for bind rather than the parent.
    // Attaching is done separately by addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.adview_bottombar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewBottombarBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break always leaves id naming the child that
      // was not found.
      id = R.id.bottomBarBlue;
      BrikkeButton bottomBarBlue = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBlue == null) {
        break missingId;
      }

      // bottomBarContainer is the root cast, placed between lookups. A missing bottomBarBlue is
      // reported before this cast can throw ClassCastException on a wrong root type, but any later
      // missing button is reported only after the cast succeeded.
      ConstraintLayout bottomBarContainer = (ConstraintLayout) rootView;

      id = R.id.bottomBarOrange;
      BrikkeButton bottomBarOrange = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarOrange == null) {
        break missingId;
      }

      id = R.id.bottomBarOutlinedBlack;
      BrikkeButton bottomBarOutlinedBlack = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarOutlinedBlack == null) {
        break missingId;
      }

      id = R.id.bottomBarOutlinedBlue;
      BrikkeButton bottomBarOutlinedBlue = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarOutlinedBlue == null) {
        break missingId;
      }

      id = R.id.bottomBarTextBlack;
      // The text is cast to TextView on assignment. A BrikkeButton under this id works only if it
      // is a TextView subclass; otherwise it throws ClassCastException.
      TextView bottomBarTextBlack = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarTextBlack == null) {
        break missingId;
      }

      // Reached only when all five child lookups succeeded. The same root is passed twice, as
      // rootView and as bottomBarContainer.
      return new AdviewBottombarBinding((ConstraintLayout) rootView, bottomBarBlue,
          bottomBarContainer, bottomBarOrange, bottomBarOutlinedBlack, bottomBarOutlinedBlue,
          bottomBarTextBlack);
    }
    // The first missing child in lookup order is reported, for example bottomBarOrange when both
    // it and bottomBarTextBlack are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
