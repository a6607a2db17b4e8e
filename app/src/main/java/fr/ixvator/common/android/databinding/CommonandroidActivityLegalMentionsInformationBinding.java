/*
 * Inflates the legal mentions information layout and keeps typed references to its root
 * LinearLayout, content container, scroll view, title and toolbar. Both inflate overloads inflate
 * without attaching, add the root to the parent if asked, and then pass the root to bind. bind
 * finds each child by id. It throws a NullPointerException that names the first id it cannot find,
 * so it never returns a binding with some views missing.
 */
package fr.ixvator.common.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.android.R;

public final class CommonandroidActivityLegalMentionsInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout legalMentionsContentContainer;

  @NonNull
  public final ScrollView legalMentionsScrollView;

  @NonNull
  public final TextView legalMentionsTitle;

  @NonNull
  public final Toolbar legalMentionsToolbar;

  public CommonandroidActivityLegalMentionsInformationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout legalMentionsContentContainer,
      @NonNull ScrollView legalMentionsScrollView, @NonNull TextView legalMentionsTitle,
      @NonNull Toolbar legalMentionsToolbar) {
    this.rootView = rootView;
    this.legalMentionsContentContainer = legalMentionsContentContainer;
    this.legalMentionsScrollView = legalMentionsScrollView;
    this.legalMentionsTitle = legalMentionsTitle;
    this.legalMentionsToolbar = legalMentionsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonandroidActivityLegalMentionsInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With attachToParent false the code never reaches parent.addView, so passing a null parent is
    // fine here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonandroidActivityLegalMentionsInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, not the parent. bind
    // needs that root to cast it to LinearLayout, and addView then attaches it if requested.
    View root = inflater.inflate(R.layout.commonandroid_activity_legal_mentions_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonandroidActivityLegalMentionsInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the missing view's id. For
    // example, if the title is absent, id is R.id.legalMentionsTitle, and the error names that
    // resource.
    missingId: {
      id = R.id.legalMentionsContentContainer;
      FrameLayout legalMentionsContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (legalMentionsContentContainer == null) {
        break missingId;
      }

      id = R.id.legalMentionsScrollView;
      ScrollView legalMentionsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (legalMentionsScrollView == null) {
        break missingId;
      }

      id = R.id.legalMentionsTitle;
      TextView legalMentionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (legalMentionsTitle == null) {
        break missingId;
      }

      id = R.id.legalMentionsToolbar;
      Toolbar legalMentionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (legalMentionsToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Calling bind on any other kind of
      // view throws ClassCastException.
      return new CommonandroidActivityLegalMentionsInformationBinding((LinearLayout) rootView,
          legalMentionsContentContainer, legalMentionsScrollView, legalMentionsTitle,
          legalMentionsToolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
