package fr.ixvator.feature.account.ui.fragments.email;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.Lifecycle;

import fr.ixvator.common.entities.legacy.ErrorType;

import java.util.List;
import java.util.Map;

/**
 * Contract between the account email view and its presenter.
 */
public interface AccountEmailContract {
    /* Presenter driven by the View */
    interface Presenter {

        /**
         * Should be called just after Presenter is instantiate.
         *
         * @param view the view associated to this presenter
         * @param lifecycle LifeCycle of the view
         */
        void attachView(@NonNull View view, @NonNull Lifecycle lifecycle);

        /**
         * Should be called by the view when the view lifecycle finish
         * (the Lifecycle::Event::ON_DESTROY event occurs).
         *
         * @param lifecycle LifeCycle of the view
         */
        void detachView(@NonNull Lifecycle lifecycle);

        /**
         * Should be called in onCreateView in the view.
         */
        void init();

        /**
         * Should be called to retry send the request to modify the email.
         *
         * @param email the attempted email
         * @param password the current password of the account
         * @param partnersChecked if the user agreed to have his personal information be transmitted
         *                        to third party partners
         */
        void onRetry(@NonNull String email, @NonNull String password, boolean partnersChecked);

        /**
         * Should be called when an email field gain focus in the view.
         *
         * @param context the context of the view
         * @param email the current email written by the user
         */
        void onEmailTakeFocus(@NonNull Context context, @NonNull String email);

        /**
         * Should be called when the validate menu option is clicked.
         *
         * @param email the attempted email
         * @param password the current password of the account
         * @param partnersChecked if the user agreed to have his personal information be transmitted
         *                        to third party partners
         */
        void onValidateOptionClicked(@NonNull String email, @NonNull String password, boolean partnersChecked);

        /**
         * Should be called by the view when the {@link
         * androidx.fragment.app.Fragment#onRequestPermissionsResult(int, String[], int[])}
         * callback occurs.
         *
         * @param requestCode the code of the permission request
         * @param permissions the requested permissions
         * @param grantResults the grant result of each requested permission
         * @param context the context of the fragment
         * @param email the current email value entered by the user
         */
        void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults,
                                        @NonNull Context context, @NonNull String email);

        /**
         * Should be called when the password forgotten field on the view is clicked
         */
        void onPasswordForgottenClicked();
    }

    /* View is displayed to the user */
    interface View {

        /**
         * Should reset all errors of the view.
         */
        void clearErrorsInViews();

        /**
         * Should hide the keyboard if one is displayed.
         */
        void hideKeyBoard();

        /**
         * Should show the progress bar dialog on the view.
         */
        void showProgressDialog();

        /**
         * Should dismiss the progress bar dialog if one is displayed on the view.
         */
        void dismissProgressDialogIfShowing();

        /**
         * Should display the account email change confirmation on the view.
         */
        void displayEmailChangedConfirmationDialog();

        /**
         * Should reset the error state of the view.
         */
        void resetErrorState();

        /**
         * Should set the error state of the view.
         * @param errorType the type of network or logical error
         */
        void setErrorState(@NonNull ErrorType errorType);

        /**
         * Should request the given permissions from the user.
         */
        void requestPermissions(@NonNull String[] requestedPermissions, int requestCode);

        /**
         * Set the checked state of the partners checkbox on the view.
         * @param checked the active state of the checkbox.
         */
        void setPartnersChecked(boolean checked);

        /**
         * Should set the values of the email field drop down list.
         *
         * @param emails the list of emails
         */
        void setEmailAutocompletion(List<String> emails);

        /**
         * Override the current email value of the the email field on the view
         *
         * @param email the new email value
         */
        void setEmailText(@NonNull String email);


        /**
         * Display a message dialog on the view
         * @param message the string resource of the dialog text
         */
        void displayMessageDialog(@StringRes int message);

        /**
         * Display a message dialog on the view
         * @param message the text of the dialog
         */
        void displayMessageDialog(@NonNull String message);

        /**
         * Set the errors in the view
         * @param errors the list of error for each field of the view
         */
        void setErrorsInView(Map<String, String> errors);
    }
}
