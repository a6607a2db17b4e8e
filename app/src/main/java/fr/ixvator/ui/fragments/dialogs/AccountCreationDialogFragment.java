/*
 * Builds a plain alert about account creation and, when some app can open the configured
 * pro-account URL, offers a button that opens it. Configuration is injected in onAttach before any
 * dialog is built, because onCreateDialog reads the URL from it.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.R;
import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.common.utils.SystemUtils;

import javax.inject.Inject;

public class AccountCreationDialogFragment extends BaseDialogFragment {
  public final static String TAG = "AccountCreationDialogFragment";

  @Inject Configuration mConfiguration;

  @NonNull
  public static AccountCreationDialogFragment newInstance() {
    AccountCreationDialogFragment fragment = new AccountCreationDialogFragment();
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Context context = requireContext();

    AlertDialog.Builder adb = new AlertDialog.Builder(context)
            .setTitle(R.string.account_creation_title)
            .setMessage(R.string.account_creation_text);

    String url = mConfiguration.getProAccountBaseUrl();
    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    // Without an app for the view intent, the positive button is left out, so the dialog shows
    // only title and message and offers no button that nothing could open.
    if (SystemUtils.systemCanHandleIntent(i, context)) {
      adb.setPositiveButton(R.string.account_creation_action, (dialog, which) -> startActivity(i));
    }

    return adb.create();
  }
}
