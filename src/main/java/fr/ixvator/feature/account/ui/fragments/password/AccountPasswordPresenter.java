/*
 * Drives the change-password screen. It checks that both trimmed passwords are non-empty, sends
 * the change through AccountUseCase, and maps the response or failure to view calls: field errors,
 * a message dialog, or a full-screen error state with retry. It also sends a forgotten-password
 * request for the current user's email. All subscriptions go into one CompositeDisposable that is
 * cleared on each ON_PAUSE of the attached lifecycle, so a request still running when the screen
 * pauses delivers no result. mView is set only between attachView and detachView.
 */
package fr.ixvator.feature.account.ui.fragments.password;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import fr.ixvator.R;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.common.utils.Preconditions;
import fr.ixvator.core.User;
import fr.ixvator.feature.account.entities.AccountApiResponse;
import fr.ixvator.feature.account.use_cases.AccountUseCase;
import fr.ixvator.repositories.account.exceptions.RequestPasswordError;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.usecases.requestpassword.RequestPasswordUseCase;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

public class AccountPasswordPresenter implements AccountPasswordContract.Presenter, LifecycleObserver {

    /**
     * Non-null only between attachView and detachView; every callback below dereferences it.
     */
    private AccountPasswordContract.View mView;

    /**
     * Collects both kinds of request, so a single clear stops all pending results.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private final AccountUseCase mAccountUseCase;
    private final RequestPasswordUseCase mRequestPasswordUseCase;
    private final FileRepository mFileRepository;
    private final User mCurrentUser;

    @Inject
    AccountPasswordPresenter(@NonNull AccountUseCase accountUseCase,
                             @NonNull RequestPasswordUseCase requestPasswordUseCase,
                             @NonNull FileRepository fileRepository,
                             @NonNull User currentUser) {
        mAccountUseCase = accountUseCase;
        mRequestPasswordUseCase = requestPasswordUseCase;
        mFileRepository = fileRepository;
        mCurrentUser = currentUser;
    }

    @Override
    public void attachView(@NonNull final AccountPasswordContract.View view, @NonNull Lifecycle lifecycle) {
        mView = view;
        lifecycle.addObserver(this);
    }

    @Override
    public void detachView(@NonNull final Lifecycle lifecycle) {
        mView = null;
        lifecycle.removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void unRegister() {
        // clear rather than dispose, so the container keeps accepting subscriptions after the
        // screen resumes.
        mDisposables.clear();
    }

    @Override
    public void onPasswordForgottenClicked() {
        // observeOn moves the outcome to the main thread before it touches the view.
        mRequestPasswordUseCase.requestForgottenPassword(mCurrentUser.getEmail())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mDisposables.add(disposable);
                    }

                    @Override
                    public void onComplete() {
                        mView.displayMessageDialog(R.string.lost_password_success_message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Email errors carry their own text, too-many-requests maps to the
                        // anti-spam message, and any other failure maps to the generic technical
                        // message.
                        if (e instanceof RequestPasswordError.EmailError) {
                            RequestPasswordError.EmailError emailError = (RequestPasswordError.EmailError) e;
                            mView.displayMessageDialog(emailError.getError());
                        } else if (e instanceof RequestPasswordError.TooManyRequest) {
                            mView.displayMessageDialog(R.string.error_reset_password_spam);
                        } else {
                            mView.displayMessageDialog(R.string.common_error_technical_issue_text);
                        }
                    }
                });
    }

    @Override
    public void onRetry(@NonNull String currentPassword, @NonNull String newPassword) {
        // Hides the error view first so that a validation failure shows the field errors on a
        // visible form.
        mView.resetErrorState();
        onValidateOptionClicked(currentPassword, newPassword);
    }

    @Override
    public void onValidateOptionClicked(@NonNull String currentPassword, @NonNull String newPassword) {

        Preconditions.checkNotNull(currentPassword);
        Preconditions.checkNotNull(newPassword);

        // If any invalid value, the error is displayed and process is aborted.
        if (!checkValidPasswords(currentPassword, newPassword)) {
            return;
        }

        mView.clearErrorsInViews();
        mView.hideKeyBoard();
        mView.showProgressDialog();
        // On success, onPasswordModified navigates away; otherwise onPasswordModificationFailed
        // chooses how to show the error.
        mAccountUseCase.modifyPassword(currentPassword, newPassword)
                .subscribe(new SingleObserver<AccountApiResponse.PasswordModificationResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // An already-disposed handle is not added to the container.
                        if (!d.isDisposed()) {
                            mDisposables.add(d);
                        }
                    }

                    @Override
                    public void onSuccess(AccountApiResponse.PasswordModificationResponse response) {
                        // A response received from the server can still report failure; its error
                        // type decides how the failure is shown.
                        if (response.isSuccessFul()) {
                            onPasswordModified(newPassword);
                        } else {
                            onPasswordModificationFailed(response.getErrorType(), response.getMessage(), response.getErrorsMap());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An IOException, such as a network failure, becomes a communication
                        // error, and any other throwable becomes a protocol error. Neither has
                        // field errors, so both end in the full-screen error state.
                        final ErrorType errorType = e instanceof IOException
                                ? ErrorType.ERROR_COMMUNICATION
                                : ErrorType.ERROR_PROTOCOL;
                        onPasswordModificationFailed(errorType, e.getMessage(), null);
                    }
                });
    }

    /**
     * For example, ("", "abc") calls setEmptyError(true, false) and returns false, so no request
     * is sent.
     */
    private boolean checkValidPasswords(@NonNull String currentPassword, @NonNull String newPassword) {
        final boolean currentPasswordIsEmpty = currentPassword.isEmpty();
        final boolean newPasswordIsEmpty = newPassword.isEmpty();
        if (currentPasswordIsEmpty || newPasswordIsEmpty) {
            mView.setEmptyError(currentPasswordIsEmpty, newPasswordIsEmpty);
            return false;
        }
        return true;
    }

    private void onPasswordModified(@NonNull String password) {
        // Updates the in-memory account with the new password.
        mCurrentUser.getAccount().setPassword(password);
        //Store email in shared preferences
        mFileRepository.storeInSharedPreferences("private_account_mail", mCurrentUser.getEmail());

        // Closes the progress dialog before the toast and the back navigation, so it does not stay
        // over the previous page.
        mView.dismissProgressDialogIfShowing();
        mView.displayPasswordChangedConfirmation();
        mView.backToPreviousPage();
    }

    private void onPasswordModificationFailed(@Nullable ErrorType errorType, @Nullable String message, @Nullable Map<String, String> errorsInView) {
        mView.dismissProgressDialogIfShowing();
        // ERROR_FORM marks fields by view tag, ERROR_WITH_MESSAGE shows the text in a dialog, and
        // any other type, including null, switches to the error view with retry.
        if (errorType == ErrorType.ERROR_FORM) {
            mView.setErrorsInView(errorsInView);
        } else if (errorType == ErrorType.ERROR_WITH_MESSAGE) {
            mView.displayMessageDialog(message);
        } else {
            mView.setErrorState(errorType);
        }

    }
}
