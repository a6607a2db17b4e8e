/*
 * Shows a cancelable dialog with a title and a scrollable message, both given as string resource
 * ids through the bundle from createNavigationBundle. onCreate reads the ids from saved state when
 * there is any, otherwise from the arguments, and onSaveInstanceState stores them again.
 * onCreateView builds the body in code as a padded TextView inside a ScrollView. onCreateDialog
 * sets the title on the plain dialog that DialogFragment creates around that view.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import fr.ixvator.R;

public class OptionInformationDialogFragment extends DialogFragment {

    public final static String TAG = "OptionInformationDialogFragment";

    /**
     * Keys are prefixed with TAG so they do not clash with other entries in the shared saved-state
     * bundle.
     */
    private final static String BUNDLE_KEY_TITLE_ID = TAG + ":title_id";
    private final static String BUNDLE_KEY_MESSAGE_ID = TAG + ":message_id";

    @StringRes
    private int mTitleId;
    @StringRes
    private int mMessageId;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;

        if (bundle != null) {
            // Both ids are required: a missing key reads as 0, and 0 is not a valid string
            // resource for the getString calls later on.
            mTitleId = bundle.getInt(BUNDLE_KEY_TITLE_ID);
            mMessageId = bundle.getInt(BUNDLE_KEY_MESSAGE_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = getContext();
        Resources resources = getResources();
        TextView textView = new TextView(context);
        textView.setText(getString(mMessageId));
        // getDimension already returns pixels, so the unit is PX to avoid scaling the size a
        // second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_medium));

        int padding = (int) resources.getDimension(R.dimen.dialog_text_padding);
        textView.setPadding(padding, padding, padding, padding);

        // The ScrollView lets a long message scroll inside the dialog instead of being cut off.
        ScrollView rootView = new ScrollView(context);
        rootView.addView(textView);

        return rootView;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.setTitle(getString(mTitleId));
        dialog.setCancelable(true);

        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(BUNDLE_KEY_TITLE_ID, mTitleId);
        outState.putInt(BUNDLE_KEY_MESSAGE_ID, mMessageId);
    }

    @NonNull
    public static Bundle createNavigationBundle(int titleId, int messageId) {
        Bundle bundle = new Bundle();

        bundle.putInt(BUNDLE_KEY_TITLE_ID, titleId);
        bundle.putInt(BUNDLE_KEY_MESSAGE_ID, messageId);

        return bundle;
    }

    @NonNull
    public static OptionInformationDialogFragment newInstance(@NonNull Bundle args) {
        OptionInformationDialogFragment dialogFragment = new OptionInformationDialogFragment();
        dialogFragment.setArguments(args);

        return dialogFragment;
    }
}
