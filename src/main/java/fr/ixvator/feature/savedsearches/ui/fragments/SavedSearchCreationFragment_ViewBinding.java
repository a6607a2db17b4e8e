/*
 * Binds the fragment's name field and two notification switches after the superclass bindings, and
 * clears them before the superclass unbinds. findRequiredViewAsType fails if a view is missing
 * from the layout or has the wrong type, with the quoted field name in the message.
 */
package fr.ixvator.feature.savedsearches.ui.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.Utils;

import fr.ixvator.R;
import fr.ixvator.ui.fragments.search.AbstractAdvancedSearchFragment_ViewBinding;

public class SavedSearchCreationFragment_ViewBinding extends AbstractAdvancedSearchFragment_ViewBinding {
  private SavedSearchCreationFragment target;

  @UiThread
  public SavedSearchCreationFragment_ViewBinding(SavedSearchCreationFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mSearchNameField = Utils.findRequiredViewAsType(source, R.id.searchNameField, "field 'mSearchNameField'", EditText.class);
    target.mPushNotificationSwitch = Utils.findRequiredViewAsType(source, R.id.save_search_notif_switch, "field 'mPushNotificationSwitch'", SwitchCompat.class);
    target.mEmailNotificationSwitch = Utils.findRequiredViewAsType(source, R.id.save_search_email_switch, "field 'mEmailNotificationSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    SavedSearchCreationFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the fragment must not touch them after unbind.
    target.mSearchNameField = null;
    target.mPushNotificationSwitch = null;
    target.mEmailNotificationSwitch = null;

    super.unbind();
  }
}
