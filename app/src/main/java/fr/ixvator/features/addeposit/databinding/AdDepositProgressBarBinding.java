/*
 * Wraps the ad_deposit_progress_bar layout, whose only view is its ProgressBar root. The binding
 * exposes that one view twice, as rootView for getRoot and as depositProgressbar. Both inflate
 * overloads end in bind, which needs no id lookup.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.addeposit.R;

/** 
 * ViewBinding representing ad_deposit_progress_bar layout resource
 * @see R.layout.ad_deposit_progress_bar
 */
public final class AdDepositProgressBarBinding implements ViewBinding {
  @NonNull
  public final ProgressBar rootView;

  @NonNull
  public final ProgressBar depositProgressbar;

  public AdDepositProgressBarBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar depositProgressbar) {
    this.rootView = rootView;
    this.depositProgressbar = depositProgressbar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDepositProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.ad_deposit_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDepositProgressBarBinding bind(@NonNull View rootView) {
    // Fails at once with the message rootView on a null argument, instead of failing later at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the progress bar, so both fields hold the same object; a view of another
    // type makes this cast throw ClassCastException.
    ProgressBar depositProgressbar = (ProgressBar) rootView;

    return new AdDepositProgressBarBinding((ProgressBar) rootView, depositProgressbar);
  }
}
