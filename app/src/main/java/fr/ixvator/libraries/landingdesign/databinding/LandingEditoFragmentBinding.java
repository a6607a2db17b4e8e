/*
 * Binds the landing_edito_fragment layout to typed references for its ConstraintLayout root, the
 * editoContentArticles LinearLayout, the editoContentCta BrikkeButton and the editoContentTitle
 * text. inflate creates the tree and passes its root to bind. bind resolves articles, CTA and
 * title by id in that order, and throws with the first missing id's resource name rather than
 * return a partial binding.
 */
package fr.ixvator.libraries.landingdesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.libraries.landingdesign.R;

public final class LandingEditoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout editoContentArticles;

  @NonNull
  public final BrikkeButton editoContentCta;

  @NonNull
  public final TextView editoContentTitle;

  private LandingEditoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout editoContentArticles, @NonNull BrikkeButton editoContentCta,
      @NonNull TextView editoContentTitle) {
    this.rootView = rootView;
    this.editoContentArticles = editoContentArticles;
    this.editoContentCta = editoContentCta;
    this.editoContentTitle = editoContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingEditoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingEditoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; when attachToParent is true, addView below attaches
    // the root, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.landing_edito_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingEditoFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.editoContentArticles;
      // The assignment casts the returned view to LinearLayout, so a view of another type under
      // this id throws ClassCastException.
      LinearLayout editoContentArticles = ViewBindings.findChildViewById(rootView, id);
      if (editoContentArticles == null) {
        break missingId;
      }

      id = R.id.editoContentCta;
      BrikkeButton editoContentCta = ViewBindings.findChildViewById(rootView, id);
      if (editoContentCta == null) {
        break missingId;
      }

      id = R.id.editoContentTitle;
      TextView editoContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (editoContentTitle == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout.
      return new LandingEditoFragmentBinding((ConstraintLayout) rootView, editoContentArticles,
          editoContentCta, editoContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
