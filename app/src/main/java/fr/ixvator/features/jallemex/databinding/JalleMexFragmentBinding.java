/*
 * Binds R.layout.account_email_pro_fragment: a CoordinatorLayout root holding the content layout,
 * an ErrorView and a Toolbar. bind looks up content, errorView and toolbar in that order and stops
 * at the first missing id. The content view is bound in turn by JalleMexContentLayoutBinding.bind,
 * so the email field is reached through content rather than directly.
 */
package fr.ixvator.features.jallemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.features.jallemex.R;

public final class JalleMexFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final JalleMexContentLayoutBinding content;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Toolbar toolbar;

  private JalleMexFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull JalleMexContentLayoutBinding content, @NonNull ErrorView errorView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.errorView = errorView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalleMexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalleMexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the new root. The parent only supplies layout params
    // here, and it receives the root through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.account_email_pro_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalleMexFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind runs before errorView is checked. A content layout missing emailInput
      // therefore throws its own error, even when errorView or toolbar is also absent. The nested
      // bind also casts content to ConstraintLayout.
      JalleMexContentLayoutBinding binding_content = JalleMexContentLayoutBinding.bind(content);

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new JalleMexFragmentBinding((CoordinatorLayout) rootView, binding_content, errorView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
