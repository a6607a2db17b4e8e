/*
 * Binds a spinner item whose root is itself a TextView, exposed both as rootView and as cellText;
 * bind does no lookups.
 */
package fr.ixvator.common.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.common.android.R;

public final class CommonandroidSpinnerItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView cellText;

  public CommonandroidSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView cellText) {
    this.rootView = rootView;
    this.cellText = cellText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonandroidSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonandroidSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, then adds the root only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.commonandroid_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonandroidSpinnerItemBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unchanged, so this check stops it with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    TextView cellText = (TextView) rootView;
    return new CommonandroidSpinnerItemBinding(cellText, cellText);
  }
}
