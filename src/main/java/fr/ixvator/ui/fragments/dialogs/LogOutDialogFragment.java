/*
 * Shows a logout confirmation whose body is a padded TextView built in code, sized from dimension
 * resources. OK calls removeAuthentication on the injected AuthenticationUseCase, and Cancel only
 * closes the dialog. Injection runs in onAttach, so the use case field is set before
 * onCreateDialog can use it in the OK handler.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.R;
import fr.ixvator.usecases.authentication.AuthenticationUseCase;

import javax.inject.Inject;

/**
 * LogOutDialogFragment
 * Configure DialogFragment for logout
 */
public class LogOutDialogFragment extends BaseDialogFragment {

    //region Constants

    public static final String TAG = "LogOutDialogFragment";

    //endregion


    //region Members

    @Inject
    AuthenticationUseCase mAuthenticationUseCase;

    //endregion


    //region Lifecycle


    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach fills mAuthenticationUseCase before any later lifecycle
        // callback. The OK lambda dereferences it without a null check.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();

        Resources res = getResources();
        // getDimension returns pixels, so this value and the text size below are already scaled
        // for the screen.
        int paddingTextRight = (int) res.getDimension(R.dimen.dialog_text_padding);

        TextView textView = new TextView(context);
        textView.setText(getString(R.string.account_logout_dialog_message));
        // The unit is COMPLEX_UNIT_PX because the size is already in pixels. Using sp here would
        // scale it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.font_medium));
        // One dimension is used on all four sides.
        textView.setPadding(paddingTextRight, paddingTextRight, paddingTextRight, paddingTextRight);

        return new AlertDialog.Builder(context)
                .setTitle(R.string.account_logout_dialog_title)
                .setView(textView)
                .setPositiveButton(R.string.dialog_button_ok, (di, which) -> mAuthenticationUseCase.removeAuthentication())
                .setNegativeButton(R.string.dialog_button_cancel, null)
                .create();
    }

    //endregion


    //region Static Methods

    @NonNull
    public static LogOutDialogFragment newInstance() {
        // No arguments are needed, because the dialog's content comes only from resources.
        return new LogOutDialogFragment();
    }

    //endregion
}
