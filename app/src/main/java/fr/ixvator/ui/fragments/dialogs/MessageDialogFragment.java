/*
 * Shows a one-button message dialog whose title, body text and optional fallback tag arrive in an
 * arguments bundle built by a createNavigationBundle overload and handed to newInstance. onCreate
 * reads the three strings from saved state when there is any, otherwise from the arguments.
 * onSaveInstanceState writes them back under the same keys, so they survive recreation. Pressing
 * OK or cancelling first reports to the inherited result listener. Then, if a fallback tag was
 * given and the host activity implements DismissFragmentRequestListener, it asks the activity to
 * dismiss fragments until that tag is found; that listener is held only between onResume and
 * onPause.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixvator.R;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.ui.fragments.listeners.DismissFragmentRequestListener;

public class MessageDialogFragment extends BaseDialogFragment {

    public static final String TAG = "message_dialog_fragment";

    private static final String TITLE_PARAM = "title_param";
    private static final String MESSAGE_PARAM = "message_param";
    /**
     * Key for the fallback tag. The three keys are shared by onCreate, onSaveInstanceState and the
     * bundle factories, so changing one of them in a single place breaks restoring.
     */
    private static final String DISMISS_SIGNAL = "dismiss_to_fallback";
    private String mTitle;
    private String mMessage;
    /**
     * Tag sent to the activity when the dialog closes. It is null when the dialog is built from an
     * overload without a fallback, and then no dismiss request is made.
     */
    private String mFallbackTag;

    private DismissFragmentRequestListener mDismissFragmentRequestListener;

    @BindView(R.id.message_dialog_body)
    TextView mDialogBody;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over the arguments, and both use the same keys. A missing key reads as
        // null: the message-only bundle leaves mTitle null, so the dialog shows no title.
        Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;

        if (bundle != null) {
            mTitle = bundle.getString(TITLE_PARAM);
            mMessage = bundle.getString(MESSAGE_PARAM);
            mFallbackTag = bundle.getString(DISMISS_SIGNAL);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared on pause so that a click or cancel arriving while paused sends no dismiss
        // request.
        mDismissFragmentRequestListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // The listener is optional; a host activity that does not implement the interface simply
        // gets no dismiss requests.
        if (activity instanceof DismissFragmentRequestListener) {
            mDismissFragmentRequestListener = (DismissFragmentRequestListener) activity;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // Relies on onCreate having already loaded mTitle and mMessage, which the fragment
        // lifecycle guarantees by calling onCreate before onCreateDialog.
        return new AlertDialog.Builder(activity)
                .setTitle(mTitle)
                .setView(getContentView())
                // Button
                .setPositiveButton(getString(R.string.dialog_button_ok), (dialog, which) -> {
                    // Notify the result
                    Bundle args = new Bundle();
                    // The result bundle always carries the value 0 under this key.
                    args.putInt("current_result_type_id", 0);
                    if (mDialogSendResultListener != null) {
                        mDialogSendResultListener.onDialogSendResult(args);
                    }
                    dialog.dismiss();
                    // The dialog is dismissed first, then the activity is asked to go back to the
                    // fallback tag.
                    dismissFragmentUntilTagFound(mFallbackTag);
                }).create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mDialogSendResultListener != null) {
            mDialogSendResultListener.onDialogCanceled();
        }
        // Cancelling by back press or outside touch takes the same fallback path as OK, but
        // reports onDialogCanceled instead of a result bundle.
        dismissFragmentUntilTagFound(mFallbackTag);
    }

    private void dismissFragmentUntilTagFound(@Nullable String tag) {

        // Both checks are needed: a null or empty tag means no fallback was requested, and a null
        // listener means the fragment is paused or the host does not listen.
        if (!StringUtils.isNullOrEmpty(tag) && mDismissFragmentRequestListener != null) {
            mDismissFragmentRequestListener.onDismissFragmentUntilTagFoundRequested(tag, false);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(TITLE_PARAM, mTitle);
        outState.putString(MESSAGE_PARAM, mMessage);
        outState.putString(DISMISS_SIGNAL, mFallbackTag);
    }

    /**
     * Builds content view.
     *
     * @return the content view
     */
    private View getContentView() {
        // Inflated without a parent because AlertDialog attaches the view itself through setView.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_fragment_message, null);

        // Binding fills mDialogBody, so it must run before the setText below.
        ButterKnife.bind(this, contentView);

        mDialogBody.setText(mMessage);

        return contentView;
    }

    /**
     * Uses the shared TAG so callers can later find this dialog in the manager by that tag.
     */
    public void show(@NonNull FragmentManager manager) {
        show(manager, TAG);
    }

    @NonNull
    public static Bundle createNavigationBundle(@NonNull String title, @NonNull String message, String fallbackTag) {
        Bundle args = new Bundle();

        args.putString(TITLE_PARAM, title);
        args.putString(MESSAGE_PARAM, message);
        args.putString(DISMISS_SIGNAL, fallbackTag);
        return args;
    }

    @NonNull
    public static Bundle createNavigationBundle(@NonNull String title, @NonNull String message) {
        Bundle args = new Bundle();

        args.putString(TITLE_PARAM, title);
        args.putString(MESSAGE_PARAM, message);

        return args;
    }

    @NonNull
    public static Bundle createNavigationBundle(@NonNull String message) {
        Bundle args = new Bundle();
        args.putString(MESSAGE_PARAM, message);
        return args;
    }

    @NonNull
    public static MessageDialogFragment newInstance(@NonNull Bundle args) {
        MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }
}
