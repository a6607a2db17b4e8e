/*
 * Shows an alert explaining why a deep link cannot be followed, with the title, message, link and
 * case code taken from a bundle built by createNavigationBundle. The case code picks the positive
 * button label, what a click on it does and whether a Close button is added. Clicks reach the host
 * activity only when it implements DeepLinkUnavailableDialogListener and only while the fragment
 * is resumed, because onResume sets the listener and onPause clears it. onSaveInstanceState writes
 * back the same four keys that onCreateDialog reads, so a recreated dialog keeps its content.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixvator.R;
import fr.ixvator.ui.fragments.listeners.DeepLinkUnavailableDialogListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DeepLinkUnavailableDialogFragment extends BaseDialogFragment {

    //region Constants

    public static final String TAG = "DeepLinkUnavailableDialogFragment";

    /**
     * Case codes that onCreateDialog switches on. Any value outside these four is handled like
     * UNKNOWN.
     */
    public static final int UNKNOWN = 0;
    public static final int UNHANDLED_OPTIONS = 1;
    public static final int NOT_MATCHING_ACCOUNT = 2;
    public static final int ERROR_ON_CURRENT_STATE = 3;

    //endregion

    //region Members

    @BindView(R.id.message_dialog_body)
    TextView dialogBody;

    /**
     * This is null before onResume, after onPause, or when the activity does not implement the
     * interface. Every use checks for null.
     */
    private DeepLinkUnavailableDialogListener deepLinkUnavailableDialogListener;

    private String mTitle;

    private String mMessage;

    private String mLink;

    private int mDeepLinkUnavailableCase;

    //endregion

    //region Static methods

    @NonNull
    public static Bundle createNavigationBundle(int deepLinkUnavailableCase, String title, String message, String link) {
        // The keys here must match the ones read in onCreateDialog and written in
        // onSaveInstanceState. A missing key reads back as null, or as 0 (UNKNOWN) for the case
        // code.
        final Bundle result = new Bundle();
        result.putString("deep_link.unavailable.dialog.title", title);
        result.putString("deep_link.unavailable.dialog.message", message);
        result.putString("deep_link.unavailable.dialog.link", link);
        result.putInt("deep_link_unavailable_case", deepLinkUnavailableCase);
        return result;
    }

    /**
     * The bundle is set as the arguments unchanged, so it should come from createNavigationBundle.
     */
    public static DeepLinkUnavailableDialogFragment newInstance(@NonNull Bundle bundle) {
        final DeepLinkUnavailableDialogFragment fragment = new DeepLinkUnavailableDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Lets lint check that int parameters marked with this annotation take only the four case
     * constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({UNKNOWN, UNHANDLED_OPTIONS, NOT_MATCHING_ACCOUNT, ERROR_ON_CURRENT_STATE})
    public @interface DeepLinkUnavailableCase {
    }

    //endregion

    //region Lifecycle

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // The listener is looked up on every resume, so a recreated activity is picked up again.
        if (activity instanceof DeepLinkUnavailableDialogListener) {
            deepLinkUnavailableDialogListener = (DeepLinkUnavailableDialogListener) activity;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Prevent leak
        deepLinkUnavailableDialogListener = null;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no saved state the arguments are used. If both are null, the fields stay null and
        // the case stays 0.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            mTitle = savedInstanceState.getString("deep_link.unavailable.dialog.title");
            mMessage = savedInstanceState.getString("deep_link.unavailable.dialog.message");
            mLink = savedInstanceState.getString("deep_link.unavailable.dialog.link");
            mDeepLinkUnavailableCase = savedInstanceState.getInt("deep_link_unavailable_case");
        }

        FragmentActivity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_fragment_message, null);
        // Binding must run before dialogBody is used below, otherwise the field is still null.
        ButterKnife.bind(this, view);

        builder.setTitle(mTitle);
        dialogBody.setText(mMessage);
        builder.setView(view);
        String positiveButtonLabel = null;
        // UNKNOWN and unlisted codes leave the label null.
        switch (mDeepLinkUnavailableCase) {
            case UNHANDLED_OPTIONS:
                positiveButtonLabel = getString(R.string.dialog_button_continue_on_web);
                break;
            case NOT_MATCHING_ACCOUNT:
                positiveButtonLabel = getString(R.string.dialog_button_ok);
                break;
            case ERROR_ON_CURRENT_STATE:
                positiveButtonLabel = getString(R.string.prolong_to_dashboard_popup);
                break;
            case UNKNOWN:
            default:
        }
        // The click switches on the code again, so the label and the action stay paired. For
        // example, code 1 shows the continue-on-web label and passes mLink to
        // onClickOnWebRedirection.
        builder.setPositiveButton(positiveButtonLabel, (di, which) -> {
            switch (mDeepLinkUnavailableCase) {
                case UNHANDLED_OPTIONS:
                    if (null != deepLinkUnavailableDialogListener) {
                        deepLinkUnavailableDialogListener.onClickOnWebRedirection(mLink);
                    }
                    break;
                case NOT_MATCHING_ACCOUNT:
                    // Nothing to do here
                    break;
                case ERROR_ON_CURRENT_STATE:
                    if (null != deepLinkUnavailableDialogListener) {
                        deepLinkUnavailableDialogListener.onClickOnDashboardRedirection();
                    }
                    break;
                case UNKNOWN:
                default:
            }
            di.dismiss();
        });
        // Only ERROR_ON_CURRENT_STATE gets a second button. It has no listener, so it just closes
        // the dialog.
        if (ERROR_ON_CURRENT_STATE == mDeepLinkUnavailableCase) {
            builder.setNegativeButton(getString(R.string.prolong_close_popup), null);
        }

        return builder.create();
    }

    //endregion


    //region Lifecycle

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("deep_link.unavailable.dialog.title", mTitle);
        outState.putString("deep_link.unavailable.dialog.message", mMessage);
        outState.putString("deep_link.unavailable.dialog.link", mLink);
        outState.putInt("deep_link_unavailable_case", mDeepLinkUnavailableCase);
    }

    //endregion
}
