/*
 * Connects the option badge layout to typed fields. Either inflate overload builds the view tree
 * and passes its root to bind. bind finds the check icon and the label by ID and stores them with
 * the root. Callers read the views through the public fields and place getRoot, a
 * ConstraintLayout, in their own hierarchy.
 */
package fr.ixvator.features.adoptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adoptions.R;

/**
 * ViewBinding implementation for layout adoptions_include_option_badge.xml
 */
public final class AdoptionsIncludeOptionBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView optionIconCheck;

  @NonNull
  public final TextView optionLabelTextView;

  private AdoptionsIncludeOptionBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView optionIconCheck, @NonNull TextView optionLabelTextView) {
    this.rootView = rootView;
    this.optionIconCheck = optionIconCheck;
    this.optionLabelTextView = optionLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new ConstraintLayout of bindings from the hierarchy of the layout file.
   */
  @NonNull
  public static AdoptionsIncludeOptionBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new ConstraintLayout of bindings from the hierarchy of the layout file.
   */
  @NonNull
  public static AdoptionsIncludeOptionBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attach is false so the inflater returns the layout's own root rather than the parent, which
    // is the view bind needs, while still using parent to build layout params; attaching follows
    // by hand, so parent must be non-null when attachToRoot is true.
    View root = inflater.inflate(R.layout.adoptions_include_option_badge, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdoptionsIncludeOptionBadgeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break leaves it on the first missing view; with
    // both views absent, optionIconCheck is the one reported.
    missingId: {
      id = R.id.optionIconCheck;
      ImageView optionIconCheck = ViewBindings.findChildViewById(rootView, id);
      if (optionIconCheck == null) {
        break missingId;
      }

      id = R.id.optionLabelTextView;
      TextView optionLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionLabelTextView == null) {
        break missingId;
      }

      return new AdoptionsIncludeOptionBadgeBinding((ConstraintLayout) rootView, optionIconCheck,
          optionLabelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
