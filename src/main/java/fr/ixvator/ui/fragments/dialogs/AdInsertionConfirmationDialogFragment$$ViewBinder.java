/*
 * Binds the dialog body TextView from an inflated layout to AdInsertionConfirmationDialogFragment
 * and clears it again on unbind.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import fr.ixvator.R;

public class AdInsertionConfirmationDialogFragment$$ViewBinder<T extends AdInsertionConfirmationDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the layout lacks dialog_body,
    // instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.dialog_body, "field 'mDialogBody'");
    target.mDialogBody = finder.castView(view, R.id.dialog_body, "field 'mDialogBody'");
  }

  @Override
  public void unbind(T target) {
    target.mDialogBody = null;
  }
}
