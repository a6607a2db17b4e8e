/*
 * Shows a message dialog for a failed prolongation that the user can leave only through its OK
 * button. That button posts a ProlongGenericErrorDialogClickEvent on the injected EventBus and
 * then dismisses. The bus is injected in onAttach, before super.onAttach, so it is set before the
 * button can be pressed.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.R;
import fr.ixvator.entities.event.ProlongGenericErrorDialogClickEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Error dialog shown when an ad prolongation fails
 */
public class ProlongGenericErrorDialogFragment extends DialogFragment {

    public static final String TAG = ProlongGenericErrorDialogFragment.class.getSimpleName();

    /**
     * Filled in onAttach and read only by the OK button's click handler.
     */
    @Inject
    EventBus mEventBus;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttach(Context context) {

        // Manage Dagger2 injection
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
    }

    /**
     * Create instance of {@link ProlongGenericErrorDialogFragment}
     *
     * @return prolong generic error dialog fragment
     */
    @NonNull
    public static ProlongGenericErrorDialogFragment newInstance() {
        return new ProlongGenericErrorDialogFragment();
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // This call and the builder's setCancelable(false) both stop back presses and outside
        // touches from closing the dialog, so leaving it always goes through OK and posts the
        // event.
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.error_loading_prolong)
                .setPositiveButton(R.string.dialog_button_ok, (dialog, which) -> {
                    // The event is posted before dismiss, so subscribers hear of the click while
                    // the dialog is still attached.
                    mEventBus.post(new ProlongGenericErrorDialogClickEvent());
                    dismiss();
                })
                .setCancelable(false)
                .create();
    }
}
