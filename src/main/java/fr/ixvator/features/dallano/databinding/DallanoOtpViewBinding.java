/*
 * Wraps the dallano_otp_view layout and gives typed access to its ConstraintLayout root and to the
 * OtpView child with id optCodeEditText. inflate always inflates detached, then adds the root to
 * the parent itself if asked. It then passes the root to bind, which looks up the child and fails
 * fast if it is absent. bind casts the root to ConstraintLayout without checking its type.
 */
package fr.ixvator.features.dallano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.dallano.R;
import fr.ixvator.features.dallano.optview.OtpView;

/**
 * A view binding for {@link fr.ixvator.features.dallano.R.layout#dallano_otp_view}
 */
public final class DallanoOtpViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OtpView optCodeEditText;

  public DallanoOtpViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull OtpView optCodeEditText) {
    this.rootView = rootView;
    this.optCodeEditText = optCodeEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DallanoOtpViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DallanoOtpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent; the root is
    // attached separately below.
    View root = inflater.inflate(R.layout.dallano_otp_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DallanoOtpViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block to the error path, while success returns
    // from inside it.
    missingId: {
      id = R.id.optCodeEditText;
      OtpView optCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (optCodeEditText == null) {
        break missingId;
      }

      return new DallanoOtpViewBinding((ConstraintLayout) rootView, optCodeEditText);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
