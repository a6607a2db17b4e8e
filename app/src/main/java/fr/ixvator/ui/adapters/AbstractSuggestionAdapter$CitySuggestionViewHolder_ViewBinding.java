/*
 * Binds the two TextViews of a city suggestion row into its view holder and later clears them. The
 * constructor looks up both views by id in the row, and unbind sets the holder fields back to
 * null. unbind may run only once, because a second call finds the target already cleared and
 * throws IllegalStateException.
 */
package fr.ixvator.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.R;

public class AbstractSuggestionAdapter$CitySuggestionViewHolder_ViewBinding implements Unbinder {
  private AbstractSuggestionAdapter.CitySuggestionViewHolder target;

  @UiThread
  public AbstractSuggestionAdapter$CitySuggestionViewHolder_ViewBinding(AbstractSuggestionAdapter.CitySuggestionViewHolder target,
      View source) {
    this.target = target;

    target.itemLabel = Utils.findRequiredViewAsType(source, R.id.cell_text, "field 'itemLabel'", TextView.class);
    target.itemZipcode = Utils.findRequiredViewAsType(source, R.id.cell_zipcode, "field 'itemZipcode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractSuggestionAdapter.CitySuggestionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLabel = null;
    target.itemZipcode = null;
  }
}
