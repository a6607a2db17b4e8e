package fr.ixvator.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.R;
import fr.ixvator.entities.event.ShowAccountCreationDialogEvent;
import fr.ixvator.entities.event.ShowLoginEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Dialog proposing to log in or to create an account
 */
public class RegisterOrLoginDialogFragment extends BaseDialogFragment {

    public static final String TAG = RegisterOrLoginDialogFragment.class.getSimpleName();

    // Informational value about the caller of this dialog
    public static final String KEY_CALLER = "caller";

    // Internal local variables
    private int mCaller;

    // Manage Dagger2 Events part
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
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Saved state takes priority over arguments; both use KEY_CALLER so either source yields
        // the caller.
        Bundle args = savedInstanceState == null ? getArguments() : savedInstanceState;
        if (args != null) {
            // getInt falls back to 0 when the key is absent, so a missing caller reaches
            // ShowLoginEvent as 0.
            mCaller = args.getInt(KEY_CALLER);
        }
        // Both buttons only post events; the dialog itself opens neither login nor account
        // creation.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.register_or_login_dialog_title)
                .setPositiveButton(R.string.register_or_login_dialog_login_link, (dialog, which) -> mEventBus.post(new ShowLoginEvent(mCaller)))
                .setNegativeButton(R.string.register_or_login_dialog_register_link, (dialog, which) -> mEventBus.post(new ShowAccountCreationDialogEvent()))
                .setMessage(R.string.register_or_login_dialog_text)
                .create();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the caller across recreation under the same key read in onCreateDialog.
        outState.putInt(KEY_CALLER, mCaller);
    }

    /**
     * Create instance of {@link RegisterOrLoginDialogFragment}
     *
     * @param caller request code of the caller target
     * @return register or login dialog fragment
     */
    @NonNull
    public static RegisterOrLoginDialogFragment newInstance(int caller) {
        // The caller is passed through arguments, not a field, so it survives the fragment being
        // recreated by the system.
        RegisterOrLoginDialogFragment registerOrLoginDialogFragment = new RegisterOrLoginDialogFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_CALLER, caller);
        registerOrLoginDialogFragment.setArguments(args);
        return registerOrLoginDialogFragment;
    }
}
