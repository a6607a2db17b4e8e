/*
 * Defines the two sides of the change-password screen. The presenter receives the typed passwords
 * and the user's clicks, and it drives the view through calls that show progress, field errors, a
 * full-screen error state, dialogs and navigation back.
 */
package fr.ixvator.feature.account.ui.fragments.password;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.Lifecycle;

import fr.ixvator.common.entities.legacy.ErrorType;

import java.util.Map;

/**
 * This is the API of the change password screen.
 */
public interface AccountPasswordContract {

    /**
     * Every call here comes from the presenter in response to validation or to a server result.
     */
    interface View {

        void backToPreviousPage();

        void clearErrorsInViews();

        void dismissProgressDialogIfShowing();

        void hideKeyBoard();

        void resetErrorState();

        /**
         * Each flag marks an input that was left empty, and both can be true at once.
         */
        void setEmptyError(boolean emptyCurrent, boolean emptyNew);

        void setErrorState(@NonNull final ErrorType errorType);

        void setErrorsInView(Map<String, String> errorsInView);

        void displayMessageDialog(@StringRes int message);

        void displayMessageDialog(@NonNull String message);

        void displayPasswordChangedConfirmation();

        void showProgressDialog();
    }

    /**
     * attachView must run before any other call, because the other methods report to the attached
     * view.
     */
    interface Presenter {

        void attachView(@NonNull AccountPasswordContract.View view, @NonNull Lifecycle lifecycle);

        void detachView(@NonNull Lifecycle lifecycle);

        void onPasswordForgottenClicked();

        void onRetry(@NonNull String oldPassword, @NonNull String newPassword);

        void onValidateOptionClicked(@NonNull String oldPassword, @NonNull String newPassword);
    }
}
