/*
 * Asks for the password before one of two actions, chosen by an integer source (0 or 1) kept under
 * a single argument key. That source picks the dialog's message and the chapter it tracks. Its two
 * buttons post either a check-password event carrying the typed text or a forgotten-password event
 * on the default EventBus, for subscribers elsewhere to handle.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.greenrobot.event.EventBus;

import fr.ixvator.R;
import fr.ixvator.entities.event.password.CheckPasswordEvent;
import fr.ixvator.entities.event.password.ForgottenPasswordEvent;
import fr.ixvator.ui.views.LBCTextView;
import fr.ixvator.ui.views.edittext.LBCEditText;

import java.lang.ref.WeakReference;

public class PasswordCheckDialogFragment extends BaseDialogFragment {

    @Bind(R.id.text_view_message)
    LBCTextView textViewMessage;

    @Bind(R.id.edit_text_password)
    LBCEditText editTextPassword;

    private int source;

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The source is read here rather than in onCreate; saved state wins over arguments, and a
        // missing key gives 0, the change variant.
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
        if (args != null) {
            source = args.getInt("password.check.dialog.source");
        }

        Context fragmentActivity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(fragmentActivity);
        LayoutInflater inflater = LayoutInflater.from(fragmentActivity);

        @SuppressLint("InflateParams")
        View dialogview = inflater.inflate(R.layout.dialog_check_password, null);
        ButterKnife.bind(this, dialogview);

        // Any source other than 0 or 1 keeps the layout's own message text and, further down,
        // sends no screen.
        switch (source) {
            case 0:
                textViewMessage.setText(R.string.dialog_password_change);
                break;

            case 1:
                textViewMessage.setText(R.string.dialog_password_delete);
                break;

            default:
                break;
        }

        builder
            .setView(dialogview)
            .setNegativeButton(R.string.dialog_ad_insertion_confirmation_close_button, new CheckPasswordClickListener(editTextPassword))
            .setPositiveButton(R.string.dialog_password_forgotten_button, new ForgottenPasswordClickListener());
        builder.setCancelable(false);

        switch (source) {
            case 0:
                trackWithXiti("modifier");
                break;

            case 1:
                trackWithXiti("suppression");
                break;

            default:
                break;
        }

        return builder.create();
    }

    private void trackWithXiti(String chapterLabel) {
        mXitiTrackerBuilder
                .setPageAndChapters("saisie_mdp",
                        "support",
                        chapterLabel)
                .build()
                .sendScreen();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("password.check.dialog.source", source);
    }

    /**
     * The source is written into the caller's bundle, which then becomes the fragment's arguments,
     * so args must not be null and the caller's bundle is modified.
     */
    public static PasswordCheckDialogFragment newInstance(Bundle args, int source) {
        PasswordCheckDialogFragment passwordCheckDialogFragment = new PasswordCheckDialogFragment();
        args.putInt("password.check.dialog.source", source);
        passwordCheckDialogFragment.setArguments(args);
        return passwordCheckDialogFragment;
    }

    /**
     * Holds no state; it only posts a ForgottenPasswordEvent with no data.
     */
    public static class ForgottenPasswordClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int id) {
            EventBus.getDefault().post(new ForgottenPasswordEvent());
        }
    }

    public static class CheckPasswordClickListener implements DialogInterface.OnClickListener {

        /**
         * The weak reference keeps this listener from holding the edit text alive; once the view
         * is collected, a click posts nothing.
         */
        private WeakReference<EditText> editTextPasswordRef;

        CheckPasswordClickListener(EditText editTextPasswordRef) {
            this.editTextPasswordRef = new WeakReference<>(editTextPasswordRef);
        }

        @Override
        public void onClick(DialogInterface dialog, int id) {
            // The text is read at click time, so the event carries whatever was typed last.
            EditText editTextPassword = editTextPasswordRef == null ? null : editTextPasswordRef.get();
            if (editTextPassword != null) {
                EventBus.getDefault().post(new CheckPasswordEvent(editTextPassword.getText().toString()));
            }
        }
    }
}
