/*
 * Binds the three views RatingView declares as fields by looking them up by id under a source
 * view, and clears them again on unbind. The one-argument constructor uses the RatingView itself
 * as the source. The lookups are for required views cast to the given type, so a missing id or a
 * wrong type fails at bind time.
 */
package fr.ixvator.ui.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.R;

public class RatingView_ViewBinding implements Unbinder {
  private RatingView target;

  @UiThread
  public RatingView_ViewBinding(RatingView target) {
    this(target, target);
  }

  @UiThread
  public RatingView_ViewBinding(RatingView target, View source) {
    this.target = target;

    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.rating_message, "field 'mMessageTextView'", TextView.class);
    target.mPositiveBtn = Utils.findRequiredViewAsType(source, R.id.rating_positive_button, "field 'mPositiveBtn'", Button.class);
    target.mNegativeBtn = Utils.findRequiredViewAsType(source, R.id.rating_negative_button, "field 'mNegativeBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingView target = this.target;
    // unbind works once; a second call throws because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageTextView = null;
    target.mPositiveBtn = null;
    target.mNegativeBtn = null;
  }
}
