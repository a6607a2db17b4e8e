/*
 * Binds two shared guidelines that a layout adds into an existing parent instead of creating its
 * own root. inflate must be given a parent: it inflates the guidelines into that parent, then
 * calls bind on the parent, which becomes the binding's root. bind finds the left and then the
 * right guideline. It throws a NullPointerException that names the first one missing.
 */
package fr.ixvator.common.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.android.R;

public final class CommonandroidGuidelinesBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline commonLeftGuideline;

  @NonNull
  public final Guideline commonRightGuideline;

  public CommonandroidGuidelinesBinding(@NonNull View rootView,
      @NonNull Guideline commonLeftGuideline, @NonNull Guideline commonRightGuideline) {
    this.rootView = rootView;
    this.commonLeftGuideline = commonLeftGuideline;
    this.commonRightGuideline = commonRightGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonandroidGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail with the message "parent" before inflation,
    // even though the parameter is marked NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to the non-null parent. Its return
    // value is not used, since the views are looked up from the parent.
    inflater.inflate(R.layout.commonandroid_guidelines, parent);
    // The parent, not an inflated view, is the root, so getRoot returns the container the
    // guidelines were added to.
    return bind(parent);
  }

  @NonNull
  public static CommonandroidGuidelinesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress. If the right guideline is absent, the
    // error names R.id.commonRightGuideline.
    missingId: {
      id = R.id.commonLeftGuideline;
      Guideline commonLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (commonLeftGuideline == null) {
        break missingId;
      }

      id = R.id.commonRightGuideline;
      Guideline commonRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (commonRightGuideline == null) {
        break missingId;
      }

      // rootView is stored as a plain View without a cast, so bind accepts any parent that
      // contains both guidelines.
      return new CommonandroidGuidelinesBinding(rootView, commonLeftGuideline, commonRightGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
