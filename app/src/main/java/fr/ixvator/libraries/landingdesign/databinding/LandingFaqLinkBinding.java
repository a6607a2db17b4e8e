/*
 * Wraps the landing_faq_link layout, whose root is itself a TextView, so the exposed linkText and
 * the root are the same object. Both inflate overloads end in bind, which only checks for null and
 * casts the root.
 */
package fr.ixvator.libraries.landingdesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.landingdesign.R;

public final class LandingFaqLinkBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView linkText;

  private LandingFaqLinkBinding(@NonNull TextView rootView, @NonNull TextView linkText) {
    this.rootView = rootView;
    this.linkText = linkText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingFaqLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingFaqLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new view itself rather than parent, and parent
    // is still used to build layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.landing_faq_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingFaqLinkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here: this cast throws ClassCastException if the root is not a
    // TextView.
    TextView linkText = (TextView) rootView;

    return new LandingFaqLinkBinding((TextView) rootView, linkText);
  }
}
