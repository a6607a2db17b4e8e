/*
 * Binds a LinearLayout root that must contain a Button with id redirection and a Toolbar. inflate
 * builds the layout without attaching it, adds it to the parent only when the flag is set, and
 * passes the root to bind. bind looks up redirection and then toolbar and throws for the first one
 * missing.
 */
package fr.ixvator.features.dorbenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.dorbenex.R;

public final class DorbeNexFragmentCgvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button redirection;

  @NonNull
  public final Toolbar toolbar;

  private DorbeNexFragmentCgvBinding(@NonNull LinearLayout rootView,
      @NonNull Button redirection, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.redirection = redirection;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DorbeNexFragmentCgvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DorbeNexFragmentCgvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here supplies layout parameters, but the inflater does not attach, so the
    // root rather than the parent reaches bind.
    View root = inflater.inflate(R.layout.practical_information_fragment_cgv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DorbeNexFragmentCgvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the message after the block can name the view that was not
      // found.
      id = R.id.redirection;
      Button redirection = ViewBindings.findChildViewById(rootView, id);
      if (redirection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new DorbeNexFragmentCgvBinding((LinearLayout) rootView, redirection,
          toolbar);
    }
    // getResourceName converts the stored id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
