/*
 * Binds four views found under a source view to fields of a PictureGroup, and clears those fields
 * again on unbind. Each lookup throws if its id is missing or the view has the wrong type, so
 * binding fails at construction instead of leaving a null field.
 */
package fr.ixvator.feature.deposit.ui.views.pictures;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.R;

public class PictureGroup_ViewBinding implements Unbinder {
  private PictureGroup target;

  @UiThread
  public PictureGroup_ViewBinding(PictureGroup target) {
    // Uses the target as its own search root, so the PictureGroup must itself be the View that
    // contains these ids.
    this(target, target);
  }

  @UiThread
  public PictureGroup_ViewBinding(PictureGroup target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.picture_group_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // This id comes from the feedback module's R class rather than the app's own R.
    target.mDescription = Utils.findRequiredViewAsType(source, fr.ixvator.feedback.R.id.description, "field 'mDescription'", TextView.class);
    target.mPackPhotoSupMention = Utils.findRequiredViewAsType(source, R.id.pack_photo_sup_mention, "field 'mPackPhotoSupMention'", TextView.class);
    target.mErrorField = Utils.findRequiredViewAsType(source, R.id.errorField, "field 'mErrorField'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureGroup target = this.target;
    // Only the first unbind succeeds, because it nulls target; a second call lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mDescription = null;
    target.mPackPhotoSupMention = null;
    target.mErrorField = null;
  }
}
