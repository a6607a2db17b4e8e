/*
 * Shows a two-button permission prompt whose content view comes from a subclass, and turns the
 * user's answer into a RequestPermissionEvent on the shared EventBus. The permission, calling
 * class and calling case are read in onCreate from saved state or fragment arguments. They are
 * written back in onSaveInstanceState and copied into every posted event, so a subscriber can tell
 * which request was answered. Subclasses supply the view, the two tag hooks and the way the dialog
 * is shown.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.R;
import fr.ixvator.entities.event.RequestPermissionEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class AbstractPermissionDialog extends BaseDialogFragment {

  /**
   * Request data echoed back in each posted event; null, or 0 for the case, when neither saved
   * state nor arguments held them.
   */
  protected String mPermission;
  protected String mCallingClass;
  protected short mCallingCase;
  @Inject protected EventBus mEventBus;

  @Override
  public void onAttach(Context context) {
    // Injects mEventBus before super.onAttach, so the bus is set before later lifecycle steps and
    // the button callbacks use it.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Saved state wins over arguments, so values restored after recreation are used instead of the
    // originals; the keys read here must match those written in onSaveInstanceState.
    if (savedInstanceState == null) {
      savedInstanceState = getArguments();
    }

    if (savedInstanceState != null) {
      mPermission = savedInstanceState.getString("permission_dialog.permission");
      mCallingClass = savedInstanceState.getString("permission_dialog.calling_class");
      mCallingCase = savedInstanceState.getShort("permission_dialog.calling_case");
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("permission_dialog.permission", mPermission);
    outState.putString("permission_dialog.calling_class", mCallingClass);
    outState.putShort("permission_dialog.calling_case", mCallingCase);
  }

  protected abstract View getContentView();

  protected abstract void sendLaterTag();

  protected abstract void sendYesTag();

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

    Dialog d = new AlertDialog.Builder(getActivity())
            .setView(getContentView())
            .setPositiveButton(getString(R.string.tutorial_positive_button), (dialog, id) -> {
              mEventBus.post(new RequestPermissionEvent(true, mPermission, mCallingClass, mCallingCase));
              sendYesTag();
              dialog.dismiss();
            })
            .setNegativeButton(getString(R.string.tutorial_negative_button), (dialog, id) -> {
              mEventBus.post(new RequestPermissionEvent(false, mPermission, mCallingClass, mCallingCase));
              sendLaterTag();
              dialog.dismiss();
            })
            .setOnKeyListener((dialog, keyCode, event) -> {
              // On back keyPressed
              if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                mEventBus.post(new RequestPermissionEvent(false, mPermission, mCallingClass, mCallingCase));
                sendLaterTag();
              }
              return false;
            })
            .setCancelable(false)
            .create();

    // Tapping outside the dialog does not close it.
    d.setCanceledOnTouchOutside(false);
    return d;
  }

  public abstract void show(FragmentManager fragmentManager);
}
