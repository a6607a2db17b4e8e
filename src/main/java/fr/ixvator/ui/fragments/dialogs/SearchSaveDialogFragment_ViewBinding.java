/*
 * Binds three views of a search-save dialog into the target's fields and clears them again: a
 * title text field, a notification switch and an email switch. The constructor looks each view up
 * by id under the given root, and the lookup throws if one is missing or has another type.
 * unbind() nulls the same fields and may run only once; a second call throws
 * IllegalStateException.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.R;
import fr.ixvator.common.ui.LBCEditText;

public class SearchSaveDialogFragment_ViewBinding implements Unbinder {
    private SearchSaveDialogFragment target;

    @UiThread
    public SearchSaveDialogFragment_ViewBinding(SearchSaveDialogFragment target, View view) {
        this.target = target;

        target.mSaveSearchTitleField = Utils.findRequiredViewAsType(view, R.id.save_search_title_field, "field 'mSaveSearchTitleField'", LBCEditText.class);
        target.mNotificationSwitch = Utils.findRequiredViewAsType(view, R.id.save_search_notif_switch, "field 'mNotificationSwitch'", SwitchCompat.class);
        target.mEmailSwitch = Utils.findRequiredViewAsType(view, R.id.save_search_email_switch, "field 'mEmailSwitch'", SwitchCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchSaveDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above rejects any repeated unbind.
        this.target = null;

        target.mSaveSearchTitleField = null;
        target.mNotificationSwitch = null;
        target.mEmailSwitch = null;
    }
}
