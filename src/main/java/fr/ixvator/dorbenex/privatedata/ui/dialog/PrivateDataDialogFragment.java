/*
 * Shows a privacy-data consent dialog and reports each user choice to ConsentManagementTracker.
 * onAttach injects the tracker and the use case, and onCreateDialog builds an AlertDialog with a
 * styled title, a custom layout and two buttons. The positive button and a cancel both send
 * RESULT_OK to the parent fragment, while the negative button opens PrivateDataActivity instead.
 * Every dismissal schedules the next consent request through the use case.
 */
package fr.ixvator.dorbenex.privatedata.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.dorbenex.R;
import fr.ixvator.dorbenex.privatedata.ui.activities.PrivateDataActivity;
import fr.ixvator.dorbenex.privatedata.ui.tracking.ConsentManagementTracker;
import fr.ixvator.dorbenex.privatedata.usecases.ConsentManagementUseCase;

import javax.inject.Inject;

public class PrivateDataDialogFragment extends DialogFragment {
    public static final String TAG = "PrivateDataDialogFragment";

    /**
     * Request code passed to the parent fragment's onActivityResult, so the parent can tell this
     * dialog's result apart from others.
     */
    public static final int REQUEST_PRIVATE_DATA_DIALOG = 615;

    @Inject
    public ConsentManagementTracker mConsentManagementTracker;
    @Inject
    public ConsentManagementUseCase mConsentManagementUseCase;

    @NonNull
    public static PrivateDataDialogFragment newInstance() {
        return new PrivateDataDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injected first so both fields are set before onCreateDialog or any button or cancel
        // callback reads them.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Context context = requireContext();
        final Resources resources = getResources();
        // getDimension returns pixels as a float, and the cast truncates it, so 16.5 becomes 16.
        final int padding = (int)resources.getDimension(R.dimen.dorbenex_dialog_text_padding);

        final TextView title = new TextView(context);
        title.setText(R.string.dorbenex_private_data_dialog_title);
        title.setGravity(Gravity.CENTER);
        // COMPLEX_UNIT_PX is used because getDimension has already converted the dimension to
        // pixels, and a scaled unit would convert it again.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dorbenex_font_big));
        title.setTextColor(ContextCompat.getColor(context, R.color.common_orange));
        title.setPadding(padding, padding, padding, 0);

        LBCLogger.d(TAG, "Show private data popup");
        mConsentManagementTracker.trackPrivateDataPopUpDisplay();

        return new AlertDialog.Builder(context)
                .setCustomTitle(title)
                .setView(LayoutInflater.from(context).inflate(R.layout.dorbenex_dialog_fragment_privacy, null))
                .setNegativeButton(getString(R.string.dorbenex_private_data_dialog_negative), (dialog, which) -> {
                    mConsentManagementTracker.trackPrivateDataPopUpMoreButtonClicked();
                    // Leaves through the detail screen without calling onResultOk, so the parent
                    // fragment gets no result for this choice.
                    context.startActivity(PrivateDataActivity.Companion.newIntent(context));
                })
                .setPositiveButton(getString(R.string.dorbenex_private_data_dialog_positive), (dialog, which) -> {
                    mConsentManagementTracker.trackPrivateDataPopUpOkButtonClicked();
                    onResultOk();
                }).create();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);

        mConsentManagementTracker.trackPrivateDataPopUpCancelButtonClicked();

        onResultOk();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        mConsentManagementUseCase.scheduleNextUserConsentRequest();
    }

    /**
     * Does nothing when the dialog has no parent fragment, because the result goes only to a
     * parent fragment and never to the host activity.
     */
    private void onResultOk() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) parentFragment.onActivityResult(REQUEST_PRIVATE_DATA_DIALOG, Activity.RESULT_OK, null);
    }
}
