package fr.ixvator.ui.fragments.dialogs;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Base for the dialogs; it holds an optional result listener that is dropped in onDestroy, so it
 * never outlives the fragment.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * dialog results
     */
    public static final String CURRENT_DIALOG_BUNDLE_RESULT_TYPE_ID = "current_result_type_id";
    /**
     * Default result for no results
     */
    public static final int NO_RESULTS = 0;
    /**
     * listener used to send the dialog results
     */
    protected DialogSendResultListener mDialogSendResultListener;

    /**
     * register the listener receiving the dialog results
     */
    public void registerListener(DialogSendResultListener listener) {
        mDialogSendResultListener = listener;
    }

    /**
     * unregister the listener
     */
    public void unregisterListener() {
        mDialogSendResultListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener keeps a destroyed dialog from holding on to its caller or
        // reporting to it.
        unregisterListener();
    }

    /**
     * Interface used to send the dialog results
     */
    public interface DialogSendResultListener {
        void onDialogSendResult(Bundle resultBundle);

        void onDialogCanceled();
    }
}
