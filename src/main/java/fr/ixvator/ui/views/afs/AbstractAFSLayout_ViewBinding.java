/*
 * Assigns AbstractAFSLayout's container and icon fields by id lookup in a source view and clears
 * them again on unbind; both lookups are required, and the quoted field names appear in their
 * error messages.
 */
package fr.ixvator.ui.views.afs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.R;

public class AbstractAFSLayout_ViewBinding implements Unbinder {
  private AbstractAFSLayout target;

  @UiThread
  public AbstractAFSLayout_ViewBinding(AbstractAFSLayout target) {
    // With one argument the layout itself is searched, as ButterKnife.bind(this) in inflateViews
    // does.
    this(target, target);
  }

  @UiThread
  public AbstractAFSLayout_ViewBinding(AbstractAFSLayout target, View source) {
    this.target = target;

    target.mAfsContainer = Utils.findRequiredViewAsType(source, R.id.afs_container, "field 'mAfsContainer'", ViewGroup.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.afs_icon, "field 'mIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractAFSLayout target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAfsContainer = null;
    target.mIcon = null;
  }
}
