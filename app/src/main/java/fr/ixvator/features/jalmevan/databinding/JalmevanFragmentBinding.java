/*
 * Binds the views of the jalmevan_fragment layout: a CoordinatorLayout root holding a toolbar and
 * an included content view, which is itself bound by JalmevanContentBinding. inflate builds the
 * tree and hands the root to bind. bind finds the content view and binds it fully, then finds the
 * toolbar. Any absent view ends in a NullPointerException naming its id, including views missing
 * inside content, which surface from the nested bind.
 */
package fr.ixvator.features.jalmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.jalmevan.R;

public final class JalmevanFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding, so content children are reached as content.sendFormButton and so on.
   */
  @NonNull
  public final JalmevanContentBinding content;

  @NonNull
  public final Toolbar toolbar;

  private JalmevanFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull JalmevanContentBinding content, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalmevanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalmevanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the content binding: a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.jalmevan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalmevanFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Binding content before the toolbar lookup means a missing child inside content throws with
      // that child's id before the toolbar is checked.
      JalmevanContentBinding binding_content = JalmevanContentBinding.bind(content);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new JalmevanFragmentBinding((CoordinatorLayout) rootView,
          binding_content, toolbar);
    }
    // Reached only through a break; id is the last one tried, either content or toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
