/*
 * ButterKnife binder whose bind finds the required share_list view in the given source and casts
 * it into the fragment's shareList field, and whose unbind sets that field back to null.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import fr.ixvator.R;

public class ShareDialogFragment$$ViewBinder<T extends fr.ixvator.ui.fragments.dialogs.ShareDialogFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.share_list, "field 'shareList'");
    target.shareList = finder.castView(view, R.id.share_list, "field 'shareList'");
  }

  @Override public void unbind(final T target) {
    target.shareList = null;
  }
}
