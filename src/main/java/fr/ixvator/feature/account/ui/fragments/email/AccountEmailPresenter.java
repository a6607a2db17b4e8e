/*
 * Drives the account email screen: it loads the partners flag into the view, offers device account
 * addresses for autocompletion, sends email change and forgotten password requests, and turns each
 * outcome into view calls. attachView must come before any other call, since every method writes
 * through mView, and detachView clears it. The presenter observes the view lifecycle and clears
 * all pending subscriptions on ON_PAUSE, so results that arrive after a pause are not delivered. A
 * successful change also updates the in-memory account of the current user.
 */
package fr.ixvator.feature.account.ui.fragments.email;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import fr.ixvator.R;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.common.utils.PermissionUtils;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.core.User;
import fr.ixvator.feature.account.entities.AccountApiResponse;
import fr.ixvator.feature.account.use_cases.AccountUseCase;
import fr.ixvator.repositories.account.exceptions.RequestPasswordError;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.ui.fragments.utils.AccountUtils;
import fr.ixvator.usecases.requestpassword.RequestPasswordUseCase;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AccountEmailPresenter implements AccountEmailContract.Presenter, LifecycleObserver {
    /**
     * The current attached view
     */
    private AccountEmailContract.View mView;

    /**
     * The RX disposable reset
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Repositories UseCase
     */
    private final AccountUseCase mAccountUseCase;
    /**
     * Sends the forgotten password request for the current user's stored email.
     */
    private final RequestPasswordUseCase mRequestPasswordUseCase;

    /**
     * Repositories Store
     */
    private final User mCurrentUser;
    /**
     * Handed to AccountUtils to pick the addresses offered for autocompletion.
     */
    private final FileRepository mFileRepository;

    /**
     * Class constructor
     */
    @Inject
    AccountEmailPresenter(@NonNull AccountUseCase accountUseCase,
                          @NonNull RequestPasswordUseCase requestPasswordUseCase,
                          @NonNull final FileRepository fileRepository,
                          @NonNull final User currentUser) {
        mAccountUseCase = accountUseCase;
        mRequestPasswordUseCase = requestPasswordUseCase;
        mFileRepository = fileRepository;
        mCurrentUser = currentUser;
    }

    @Override
    public void attachView(@NonNull AccountEmailContract.View accountEmailView, @NonNull Lifecycle lifecycle) {
        // set the view
        mView = accountEmailView;
        // setup the lifecycle state
        lifecycle.addObserver(this);
    }

    @Override
    public void detachView(@NonNull Lifecycle lifecycle) {
        mView = null;
        // Removing the observer stops later lifecycle events from reaching a presenter with no
        // view.
        lifecycle.removeObserver(this);
    }

    /**
     * Lifecycle event usage
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void unRegister() {
        // clear disposes every pending request but keeps the container usable, so requests made
        // after resuming are still tracked.
        mDisposables.clear();
    }

    /**
     * Init presenter
     */
    @Override
    public void init() {
        // Copies the stored partners choice into the checkbox; attachView must have run first.
        mView.setPartnersChecked(mCurrentUser.getAccount().getPartnersChecked());
    }

    @Override
    public void onPasswordForgottenClicked() {
        // Uses the account's stored email, not the text in the email field.
        mRequestPasswordUseCase.requestForgottenPassword(mCurrentUser.getEmail())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Tracked so that a pause disposes the request and its callbacks never
                        // run.
                        mDisposables.add(disposable);
                    }

                    @Override
                    public void onComplete() {
                        mView.displayMessageDialog(R.string.lost_password_success_message);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An email error carries its own message for the dialog; too many requests
                        // gets a fixed text, and any other failure the generic technical message.
                        if (throwable instanceof RequestPasswordError.EmailError) {
                            mView.displayMessageDialog(((RequestPasswordError.EmailError) throwable).getError());
                        } else if (throwable instanceof RequestPasswordError.TooManyRequest) {
                            mView.displayMessageDialog(R.string.error_reset_password_spam);
                        } else {
                            mView.displayMessageDialog(R.string.common_error_technical_issue_text);
                        }
                    }
                });
    }

    @Override
    public void onRetry(@NonNull String email, @NonNull String password, boolean partnersChecked) {
        // The form is shown again before the request, so the field errors and progress dialog from
        // the new attempt are visible.
        mView.resetErrorState();
        onValidateOptionClicked(email, password, partnersChecked);
    }

    @Override
    public void onEmailTakeFocus(@NonNull final Context context, @NonNull final String email) {
        // Addresses are read only with GET_ACCOUNTS granted; otherwise the view asks for it with
        // request code 1, and onRequestPermissionsResult loads them once it is granted.
        if (PermissionUtils.INSTANCE.hasPermission(context, Manifest.permission.GET_ACCOUNTS)) {
            getAndFillAutocompletionData(context, email);
        } else {
            mView.requestPermissions(new String[]{Manifest.permission.GET_ACCOUNTS}, 1);
        }
    }

    /**
     * Method used to get mail from device and call view method to display it
     *
     * @param context context
     * @param email current email
     */
    private void getAndFillAutocompletionData(@NonNull final Context context, @NonNull final String email) {
        // Get mail of the device account
        Account[] accounts = AccountManager.get(context).getAccounts();
        // The device accounts are reduced to a list of addresses, which the view then uses for its
        // suggestion list.
        List<String> accountAdresses = AccountUtils.getMailAddressesFromAccountManager(mFileRepository, accounts);
        // set data
        mView.setEmailAutocompletion(accountAdresses);
        // if the email field is empty, fill it with the first address
        if (StringUtils.isNullOrEmpty(email) && !CollectionUtils.isEmpty(accountAdresses)) {
            // Fills the field only when it is still empty, so text the user typed is never
            // replaced.
            mView.setEmailText(accountAdresses.get(0));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults,
                                            @NonNull final Context context, @NonNull final String email) {
        // An empty permissions array means the request was cancelled, and there are no results to
        // read.
        if (permissions.length == 0) {
            return; // request cancelled
        }
        // Only the first result is read, as the request made in onEmailTakeFocus asks for a single
        // permission.
        boolean granted = grantResults[0] == PackageManager.PERMISSION_GRANTED;

        // Code 1 is the one onEmailTakeFocus uses, so results of other requests are ignored.
        if (granted && requestCode == 1) {
            getAndFillAutocompletionData(context, email);
        }
    }

    @Override
    public void onValidateOptionClicked(@NonNull String email, @NonNull String password, boolean partnersChecked) {
        // Old field errors and the keyboard go away before the progress dialog shows, so the
        // screen reflects only this attempt.
        mView.clearErrorsInViews();
        mView.hideKeyBoard();
        mView.showProgressDialog();

        // A null or empty value is sent as an empty string, so the server check reports the
        // missing field instead of a null being passed on.
        String emailToSend = StringUtils.isNullOrEmpty(email) ? "" : email;
        String passwordToSend = StringUtils.isNullOrEmpty(password) ? "" : password;

        mAccountUseCase.modifyEmail(emailToSend, passwordToSend, partnersChecked)
                .subscribe(new SingleObserver<AccountApiResponse.EmailModificationResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Only live subscriptions are tracked, so a request that finished during
                        // subscribe is not added.
                        if (!disposable.isDisposed()) {
                            mDisposables.add(disposable);
                        }
                    }

                    @Override
                    public void onSuccess(AccountApiResponse.EmailModificationResponse response) {
                        if (response.isSuccessFul()) {
                            // Saves the email as given by the caller, not the one that was sent,
                            // along with the partners choice.
                            onEmailModified(email, partnersChecked);
                        } else {
                            onEmailModificationFailed(response.getErrorType(), response.getMessage(), response.getErrorsMap());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        final ErrorType errorType;
                        // An IOException means the server could not be reached and becomes
                        // ERROR_COMMUNICATION; any other failure is ERROR_PROTOCOL, and neither
                        // carries field errors.
                        if (throwable instanceof IOException) {
                            errorType = ErrorType.ERROR_COMMUNICATION;
                        } else {
                            errorType = ErrorType.ERROR_PROTOCOL;
                        }
                        onEmailModificationFailed(errorType, throwable.getMessage(), null);
                    }
                });

    }

    private void onEmailModified(@NonNull String email, boolean partnersChecked) {
        // Updates the in-memory account so later screens see the new email and partners choice
        // without reloading.
        fr.ixvator.core.account.Account account = mCurrentUser.getAccount();
        // set account new info
        account.getPersonalData().setEmail(email);
        // The progress dialog is dismissed before the confirmation is shown, so the two dialogs
        // never overlap.
        account.setPartnersChecked(partnersChecked);
        // show
        mView.dismissProgressDialogIfShowing();
        mView.displayEmailChangedConfirmationDialog();
    }

    private void onEmailModificationFailed(@Nullable ErrorType errorType, @Nullable String message, @Nullable Map<String, String> errors) {
        mView.dismissProgressDialogIfShowing();
        // ERROR_FORM marks single fields through the view tags, and ERROR_WITH_MESSAGE shows the
        // server text in a dialog; any other type, null included, replaces the form with the error
        // screen and its retry.
        if (errorType == ErrorType.ERROR_FORM) {
            // set error in view
            mView.setErrorsInView(errors);
        } else if (errorType == ErrorType.ERROR_WITH_MESSAGE) {
            mView.displayMessageDialog(message);
        } else {
            mView.setErrorState(errorType);
        }
    }
}
