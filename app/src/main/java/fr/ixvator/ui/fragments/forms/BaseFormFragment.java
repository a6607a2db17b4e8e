/*
 * Gives form fragments a shared loading state and a progress dialog. process() clears errors,
 * hides the keyboard, shows the dialog and sets the flag; onSuccess() dismisses it and clears the
 * flag; onRetry() reruns process(). The flag survives recreation through the saved-instance
 * bundle, and the dialog is hidden on pause and shown again on resume while loading. The
 * dismiss-request listener is held only between onResume and onPause, taken from the host context
 * when it implements the interface.
 */
package fr.ixvator.ui.fragments.forms;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import fr.ixvator.R;
import fr.ixvator.common.utils.MapUtils;
import fr.ixvator.ui.fragments.BaseFragment;
import fr.ixvator.ui.fragments.listeners.DismissFragmentRequestListener;
import fr.ixvator.ui.fragments.listeners.RetryListener;

/**
 * Base class for fragments that deal with a form and show a progress dialog while processing.
 */
public abstract class BaseFormFragment extends BaseFragment implements  RetryListener {

    public static final String CONTACT_USER_MAIL_ID = "contact_user_mail_id";
    public static final String BUNDLE_KEY_AD = "ad";

    protected boolean isLoading;
    protected DismissFragmentRequestListener mDismissFragmentRequestListener;
    protected ProgressDialog progressDialog;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If state has been restored, check if previous session was loading or not
        final Context context = requireContext();
        // A fresh start with no saved state begins not loading; the key must match the one written
        // in onSaveInstanceState.
        isLoading = savedInstanceState != null ? savedInstanceState.getBoolean("loading") : false;

        // The dialog is built here, so process() and onSuccess() must not run before onCreate.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(getString(R.string.ad_detail_form_loading_message));
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save the loading state to be able to restore it on page rotation, etc.
        outState.putBoolean("loading", isLoading);
    }

    @Override
    public void onPause() {
        super.onPause();
        // isLoading is left as it is, so onResume shows the dialog again, for example after a
        // rotation during a request.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Subclasses must null-check this listener whenever the fragment is not resumed.
        mDismissFragmentRequestListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLoading) {
            progressDialog.show();
        }
        final Context context = getContext();
        if (context instanceof DismissFragmentRequestListener) {
            mDismissFragmentRequestListener = (DismissFragmentRequestListener) context;
        }
    }

    protected void process() {
        if (!MapUtils.isEmpty(errorsMap)) {
            errorsMap.clear();
        }
        hideKeyBoard();
        progressDialog.show();
        isLoading = true;
    }

    protected void onSuccess() {
        progressDialog.dismiss();
        isLoading = false;
    }

    @Override
    public void onRetry() {
        process();
    }
}
