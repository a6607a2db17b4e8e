package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.dalrotix.R;

/**
 * Typed handle onto the free edit awareness section; only its body text is exposed, under a
 * LinearLayout root.
 */
public final class DalroTixFreeEditAwarenessSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView freeEditAndPpsCategoriesBody;

  public DalroTixFreeEditAwarenessSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView freeEditAndPpsCategoriesBody) {
    this.rootView = rootView;
    this.freeEditAndPpsCategoriesBody = freeEditAndPpsCategoriesBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixFreeEditAwarenessSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalroTixFreeEditAwarenessSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; parent contributes layout params only, and the
    // explicit addView below attaches when asked.
    View root = inflater.inflate(R.layout.ad_management_free_edit_awareness_section, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalroTixFreeEditAwarenessSectionBinding bind(@NonNull View rootView) {
    int id;
    // Only one required child, so when the block is left by break, id can only be the body text.
    missingId: {
      id = R.id.freeEditAndPpsCategoriesBody;
      TextView freeEditAndPpsCategoriesBody = ViewBindings.findChildViewById(rootView, id);
      if (freeEditAndPpsCategoriesBody == null) {
        break missingId;
      }

      // The root cast requires the layout to keep a LinearLayout as its top element.
      return new DalroTixFreeEditAwarenessSectionBinding((LinearLayout) rootView,
          freeEditAndPpsCategoriesBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
