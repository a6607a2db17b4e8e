/*
 * Binds the tips header layout, whose root is itself a TextView, so tipsText and getRoot return
 * the same view instance. The inflate overloads feed bind, which only casts the root.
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

public final class CommonandroidLayoutTipsHeaderTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tipsText;

  private CommonandroidLayoutTipsHeaderTextBinding(@NonNull TextView rootView,
      @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonandroidLayoutTipsHeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonandroidLayoutTipsHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView then attaches the view when asked, and
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.commonandroid_layout_tips_header_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonandroidLayoutTipsHeaderTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the root view is the text, so a root that is not a TextView
    // fails here with ClassCastException.
    TextView tipsText = (TextView) rootView;

    return new CommonandroidLayoutTipsHeaderTextBinding((TextView) rootView, tipsText);
  }
}
