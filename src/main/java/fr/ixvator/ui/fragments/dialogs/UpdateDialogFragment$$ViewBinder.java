/*
 * ButterKnife binder that finds the required dialog_body view in the source, casts it into the
 * fragment's dialogBody TextView, and sets that field back to null on unbind.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import fr.ixvator.R;

public class UpdateDialogFragment$$ViewBinder<T extends fr.ixvator.ui.fragments.dialogs.UpdateDialogFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_body, "field 'dialogBody'");
    target.dialogBody = finder.castView(view, R.id.dialog_body, "field 'dialogBody'");
  }

  @Override public void unbind(final T target) {
    target.dialogBody = null;
  }
}
