/*
 * Binds the landing_accordion_fragment layout to typed references for its ConstraintLayout root,
 * button image, content text and title text. Both inflate overloads inflate the layout and hand
 * the root to bind. bind looks up each child by id in a fixed order and either builds the binding
 * or throws, naming the first id it could not find.
 */
package fr.ixvator.libraries.landingdesign.databinding;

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

import fr.ixvator.libraries.landingdesign.R;

public final class LandingAccordionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accordionButton;

  @NonNull
  public final TextView accordionContent;

  @NonNull
  public final TextView accordionTitle;

  private LandingAccordionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accordionButton, @NonNull TextView accordionContent,
      @NonNull TextView accordionTitle) {
    this.rootView = rootView;
    this.accordionButton = accordionButton;
    this.accordionContent = accordionContent;
    this.accordionTitle = accordionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingAccordionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingAccordionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: the parent only supplies layout params, and
    // addView below does the attach.
    View root = inflater.inflate(R.layout.landing_accordion_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingAccordionFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.accordionButton;
      ImageView accordionButton = ViewBindings.findChildViewById(rootView, id);
      if (accordionButton == null) {
        break missingId;
      }

      id = R.id.accordionContent;
      TextView accordionContent = ViewBindings.findChildViewById(rootView, id);
      if (accordionContent == null) {
        break missingId;
      }

      id = R.id.accordionTitle;
      TextView accordionTitle = ViewBindings.findChildViewById(rootView, id);
      if (accordionTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException.
      return new LandingAccordionFragmentBinding((ConstraintLayout) rootView, accordionButton,
          accordionContent, accordionTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
