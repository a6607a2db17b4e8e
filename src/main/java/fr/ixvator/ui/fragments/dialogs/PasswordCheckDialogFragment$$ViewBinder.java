/*
 * Binds the message text view and the password edit text of the check-password layout to
 * PasswordCheckDialogFragment, and nulls both on unbind.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.view.View;

import butterknife.ButterKnife;

import fr.ixvator.R;
import fr.ixvator.ui.views.LBCTextView;
import fr.ixvator.ui.views.edittext.LBCEditText;

public class PasswordCheckDialogFragment$$ViewBinder<T extends PasswordCheckDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_message, "field 'textViewMessage'");
    target.textViewMessage = finder.castView(view, R.id.text_view_message, "field 'textViewMessage'");
    // editTextPassword must be bound before the fragment builds CheckPasswordClickListener, which
    // captures this field's value.
    view = finder.findRequiredView(source, R.id.edit_text_password, "field 'editTextPassword'");
    target.editTextPassword = finder.castView(view, R.id.edit_text_password, "field 'editTextPassword'");
  }

  @Override
  public void unbind(T target) {
    target.textViewMessage = null;
    target.editTextPassword = null;
  }
}
