/*
 * Turns responses from the account and takeout repositories into results that callers can act on.
 * The modification calls map each HTTP status to a response object carrying an ErrorType and, for
 * form errors, a field-to-message map parsed from the error body with the injected Gson. Account
 * creation and confirmation-mail resend throw typed exceptions instead, readAccount builds a
 * ReadAccountException and propagates it, and the takeout call replaces any failure with its own
 * exception type. Every account call except readAccount switches to the Android main thread before
 * mapping, so parsing of error bodies runs there. Fields are assigned once in the constructor and
 * the class keeps no other state, so its methods can be called in any order.
 */
package fr.ixvator.feature.account.use_cases;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import fr.ixvator.R;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.MapUtils;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.config.entity.RemoteConfig;
import fr.ixvator.core.User;
import fr.ixvator.core.account.Account;
import fr.ixvator.feature.account.entities.AccountApiResponse;
import fr.ixvator.feature.account.exceptions.ReadAccountException;
import fr.ixvator.feature.account.use_cases.exceptions.CreateAccountException;
import fr.ixvator.feature.account.use_cases.exceptions.ResendEmailException;
import fr.ixvator.repositories.account.AccountRepository;
import fr.ixvator.repositories.account.errors.AccountApiError;
import fr.ixvator.repositories.account.utils.RestErrorHelper;
import fr.ixvator.repositories.takeout.TakeoutRepository;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.Exceptions;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Holds only final collaborators, so the single shared instance carries no per-call state.
 */
@Singleton
public class AccountUseCase {

    /**
     * Used only to resolve the generic error string for status codes that no case handles.
     */
    private final Context mContext;
    private final AccountRepository mAccountRepository;
    private final TakeoutRepository mTakeoutRepository;
    private final RemoteConfigRepository mRemoteConfigRepository;
    private final User mUser;
    /**
     * Passed to RestErrorHelper to decode the error bodies of 409 and 422 responses.
     */
    private final Gson mGson;

    /**
     * Stores the collaborators as given; nothing is checked or called here.
     */
    public AccountUseCase(@NonNull Context context,
                          @NonNull AccountRepository accountRepository,
                          @NonNull TakeoutRepository takeoutRepository,
                          @NonNull RemoteConfigRepository remoteConfigRepository,
                          @NonNull User user,
                          @NonNull Gson gson) {
        mContext = context;
        mAccountRepository = accountRepository;
        mTakeoutRepository = takeoutRepository;
        mRemoteConfigRepository = remoteConfigRepository;
        mUser = user;
        mGson = gson;
    }

    /* modifyPassword */

    public Single<AccountApiResponse.PasswordModificationResponse> modifyPassword(@NonNull String password, @NonNull String passwordConfirmation) {
        // Failures raised by the repository itself, such as network errors, skip this map and
        // reach the subscriber's error path unchanged; only completed HTTP responses are mapped
        // here.
        return mAccountRepository.modifyPassword(password, passwordConfirmation)
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    // Retrofit's isSuccessful is true for any 2xx code, so a 204 also yields an
                    // error-free response.
                    if (response.isSuccessful()) {
                        return new AccountApiResponse.PasswordModificationResponse();
                    } else {
                        return handlePasswordModificationError(response);
                    }
                });
    }

    /**
     * Chooses the error kind from the status code alone; only 409 and 422 read the body. A failed
     * response with, say, code 404 falls to the default branch and carries the localized generic
     * message.
     */
    private AccountApiResponse.PasswordModificationResponse handlePasswordModificationError(Response<Void> response) {
        Map<String, String> errors;
        switch (response.code()) {
            case 400:  // Bad Request
            case 405:  // Method Not Allowed
                return new AccountApiResponse.PasswordModificationResponse(ErrorType.ERROR_PROTOCOL);

            case 409:  // Conflict
                // Unlike the 422 branch, the parsed map is adjusted by replaceParameter before
                // being returned.
                errors = RestErrorHelper.parseServerError(response, mGson).getFormattedLbcError();
                RestErrorHelper.replaceParameter(errors, "error", "email");
                return new AccountApiResponse.PasswordModificationResponse(ErrorType.ERROR_FORM, errors);

            case 422:  // Unprocessable
                AccountApiError error = RestErrorHelper.parseServerError(response, mGson);
                return new AccountApiResponse.PasswordModificationResponse(ErrorType.ERROR_FORM, error.getFormattedLbcError());

            // Listed apart from 400 and 405 but produces the same protocol error.
            case 500:  // Internal Server Error
                return new AccountApiResponse.PasswordModificationResponse(ErrorType.ERROR_PROTOCOL);

            case 503:  // Service unavailable (maintenance)
                // In each handler that returns an ErrorType, 503 is the only code mapped to
                // ERROR_MAINTENANCE.
                return new AccountApiResponse.PasswordModificationResponse(ErrorType.ERROR_MAINTENANCE);

            default:
                return new AccountApiResponse.PasswordModificationResponse(ErrorType.ERROR_WITH_MESSAGE, mContext.getString(R.string.error_default));
        }
    }

    /* modifyEmail */

    public Single<AccountApiResponse.EmailModificationResponse> modifyEmail(@NonNull String email, @NonNull String password, boolean status) {
        return mAccountRepository.modifyEmail(email, password, status)
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    if (response.isSuccessful()) {
                        return new AccountApiResponse.EmailModificationResponse();
                    } else {
                        return handleEmailModificationError(response);
                    }
                });
    }

    /**
     * Same status-to-error mapping as the password handler, with 500 grouped with 400 and 405
     * here; the results do not differ.
     */
    private AccountApiResponse.EmailModificationResponse handleEmailModificationError(Response<Void> response) {
        Map<String, String> errors;
        switch (response.code()) {
            case 400:  // Bad Request
            case 405:  // Method Not Allowed
            case 500:  // Internal Server Error
                return new AccountApiResponse.EmailModificationResponse(ErrorType.ERROR_PROTOCOL);

            case 409:  // Conflict
                errors = RestErrorHelper.parseServerError(response, mGson).getFormattedLbcError();
                RestErrorHelper.replaceParameter(errors, "error", "email");
                return new AccountApiResponse.EmailModificationResponse(ErrorType.ERROR_FORM, errors);

            case 422:  // Unprocessable
                AccountApiError error = RestErrorHelper.parseServerError(response, mGson);
                return new AccountApiResponse.EmailModificationResponse(ErrorType.ERROR_FORM, error.getFormattedLbcError());

            case 503:  // Service unavailable (maintenance)
                return new AccountApiResponse.EmailModificationResponse(ErrorType.ERROR_MAINTENANCE);

            default:
                return new AccountApiResponse.EmailModificationResponse(ErrorType.ERROR_WITH_MESSAGE, mContext.getString(R.string.error_default));
        }
    }

    /* modifyAccount */

    public Single<AccountApiResponse.AccountModificationResponse> modifyAccount(@NonNull Account account) {
        return mAccountRepository.modifyAccount(account)
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    if (response.isSuccessful()) {
                        // The body is wrapped as returned, without the null check that
                        // createAccount performs.
                        return new AccountApiResponse.AccountModificationResponse(response.body());
                    } else {
                        switch (response.code()) {
                            case 409:  // Conflict
                            case 422:  // Unprocessable
                                // 409 and 422 share this path: both pass through replaceParameter
                                // and then through the key renaming below.
                                Map<String, String> errors = RestErrorHelper.parseServerError(response, mGson).getFormattedLbcError();
                                RestErrorHelper.replaceParameter(errors, "error", "email");
                                // With an empty map there is nothing to rename, and the empty map
                                // is still returned as a form error.
                                if (!MapUtils.isEmpty(errors)) {
                                    // The loop iterates over a copy of the map, so renaming
                                    // entries in the map itself leaves the iteration intact and
                                    // a moved key is not visited again.
                                    for (Map.Entry<String, String> error : new HashMap<>(errors).entrySet()) {
                                        String key = error.getKey();
                                        // For a key such as "addresses.0.city", splitting on the
                                        // escaped dot gives ["addresses", "0", "city"], so
                                        // split[1] is "0" and the message lands under
                                        // "addresses.0.zipcode"; the rule relies on the index
                                        // being the segment after the first dot.
                                        if (key.startsWith("addresses") && key.contains("city")) {
                                            String[] split = key.split("\\.");
                                            String value = errors.remove(key);
                                            // Move the city error of an address to its zipcode field
                                            errors.put("addresses." + split[1] + ".zipcode", value);
                                        }
                                        if ("birthdate".equalsIgnoreCase(key)) {
                                            // Move the "birthdate" error to the year field
                                            errors.put("birthdate.year", errors.remove("birthdate"));
                                        }
                                        if (key.equalsIgnoreCase("error")) {
                                            // Move the general "error" entry to the "oldPassword" field
                                            errors.put("oldPassword", errors.remove("error"));
                                        }
                                    }
                                }
                                // The returned map is the same instance parsed from the body,
                                // modified in place by the steps above.
                                return new AccountApiResponse.AccountModificationResponse(ErrorType.ERROR_FORM, errors);

                            case 400:  // Bad Request
                            case 405:  // Method Not Allowed
                            case 500:  // Internal Server Error
                                return new AccountApiResponse.AccountModificationResponse(ErrorType.ERROR_PROTOCOL);

                            case 503:  // Service unavailable (maintenance)
                                return new AccountApiResponse.AccountModificationResponse(ErrorType.ERROR_MAINTENANCE);

                            default:
                                return new AccountApiResponse.AccountModificationResponse(ErrorType.ERROR_WITH_MESSAGE, mContext.getString(R.string.error_default));
                        }
                    }
                });
    }

    /* createAccount */

    public Single<Account> createAccount(@NonNull String username, @NonNull String email, @NonNull String password, boolean newsletter) {
        // Unlike the modify calls, failures here are thrown from inside map, which RxJava delivers
        // to the subscriber as an error rather than as a success value.
        return mAccountRepository.createAccount(username, email, password, newsletter)
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    if (response.isSuccessful()) {
                        Account account = response.body();
                        // A successful status with no body is treated as a failure: it is logged
                        // and reported with the same Default exception as unknown status codes.
                        if (account == null) {
                            LBCLogger.r("Created account from API is null, there's a back end problem !");
                            throw new CreateAccountException.Default();
                        }

                        return account;
                    } else {
                        switch (response.code()) {
                            case 400:
                                throw new CreateAccountException.BadRequest();

                            case 409:
                                // Only the parsed default message is kept for a conflict;
                                // field-level errors are not passed on.
                                AccountApiError error = RestErrorHelper.parseServerError(response, mGson);
                                throw new CreateAccountException.EmailConflict(error.getDefaultErrorMessage());

                            case 422:
                                // Map.get returns null for any of the three keys missing from the
                                // parsed errors, so each constructor argument may be null.
                                Map<String, String> formattedErrors = RestErrorHelper.parseServerError(response, mGson).getFormattedLbcError();
                                throw new CreateAccountException.Unprocessable(
                                        formattedErrors.get("pseudo"),
                                        formattedErrors.get("email"),
                                        formattedErrors.get("password")
                                );

                            case 503:
                                throw new CreateAccountException.ServiceUnavailable();

                            // 500 has no case of its own and ends here with every other unlisted
                            // code.
                            default:
                                throw new CreateAccountException.Default();
                        }
                    }
                });
    }

    /* resendEmail */

    public Single<Response<Void>> resendConfirmationMail(@NonNull String email) {
        // Success returns the raw response unchanged; every non-success code throws, so the
        // subscriber never receives a failed response as a value.
        return mAccountRepository.resendConfirmationMail(email)
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    if (!response.isSuccessful()) {
                        switch (response.code()) {
                            case 400:  // Bad Request
                                throw new ResendEmailException.BadRequest();

                            // 410 is the only status read as a missing account; 404 would fall to
                            // Default.
                            case 410:  // Gone → no account
                                throw new ResendEmailException.NoAccount();

                            case 422:  // Unprocessable
                                // Reads the same three keys as createAccount; keys absent from the
                                // body give null.
                                Map<String, String> formattedErrors = RestErrorHelper.parseServerError(response, mGson).getFormattedLbcError();
                                throw new ResendEmailException.Unprocessable(
                                        formattedErrors.get("pseudo"),
                                        formattedErrors.get("email"),
                                        formattedErrors.get("password")
                                );

                            case 429:  // Too many requests
                                throw new ResendEmailException.TooManyRequest();

                            case 503:  // Service unavailable (maintenance)
                                throw new ResendEmailException.ServiceUnavailable();

                            default:   // Unknown error
                                throw new ResendEmailException.Default();
                        }
                    }

                    return response;
                });
    }

    /* readAccount */

    @NonNull
    public Single<Account> readAccount() {
        // No observeOn here, so the mapping runs on whatever scheduler the repository's Single
        // uses, unlike the other account calls.
        return mAccountRepository.readAccount().map(response -> {
            if (!response.isSuccessful()) {
                // Exceptions.propagate rethrows runtime exceptions as they are and wraps checked
                // ones in a RuntimeException, so a subscriber may need to unwrap the cause to
                // reach the ReadAccountException.
                throw Exceptions.propagate(getExceptionFromResponse(response.code(), response));
            }

            // In RxJava 2 a null returned from map ends the Single with a NullPointerException, so
            // a successful response without a body fails downstream.
            return response.body();
        });
    }

    /**
     * Builds the exception without throwing it. The mapping matches the password handler, except
     * that 422, like 409, also goes through replaceParameter.
     */
    private Exception getExceptionFromResponse(int code, Response response) {
        switch (code) {
            case 400:  // Bad Request
            case 405:  // Method not allowed
                return new ReadAccountException(ErrorType.ERROR_PROTOCOL);

            case 409:  // Conflict
                Map<String, String> errors = RestErrorHelper.parseServerError(response, mGson).getFormattedLbcError();
                RestErrorHelper.replaceParameter(errors, "error", "email");
                return new ReadAccountException(ErrorType.ERROR_FORM, errors);

            case 422:  // Unprocessable
                Map<String, String> formattedErrors = RestErrorHelper.parseServerError(response, mGson).getFormattedLbcError();
                RestErrorHelper.replaceParameter(formattedErrors, "error", "email");
                return new ReadAccountException(ErrorType.ERROR_FORM, formattedErrors);

            case 500:  // Internal server error
                return new ReadAccountException(ErrorType.ERROR_PROTOCOL);

            case 503:  // Service unavailable (maintenance)
                return new ReadAccountException(ErrorType.ERROR_MAINTENANCE);

            default:
                return new ReadAccountException(ErrorType.ERROR_WITH_MESSAGE, mContext.getString(R.string.error_default));
        }
    }

    /* registerUserTakeoutDemand */
    public Completable registerUserTakeoutDemand() {
        // Every upstream error is replaced: only an HttpException with status 429 becomes
        // TooManyRequest, while other HTTP codes, network failures and any other throwable become
        // Default; the original throwable is attached to neither.
        return mTakeoutRepository.registerUserTakeoutDemand()
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof HttpException && ((HttpException) throwable).code() == 429) {
                        return Completable.error(new TakeoutDemandException.TooManyRequest());
                    } else {
                        return Completable.error(new TakeoutDemandException.Default());
                    }
                });
    }

    /**
     * The && short-circuits, so the remote config is read only when the user's isPart check is
     * true; both must hold for the result to be true.
     */
    public boolean isSplitKYCIBanEnabled(){
        return mUser.isPart() && mRemoteConfigRepository.getBooleanValue(RemoteConfig.SPLIT_KYC_IBAN_ENABLED);
    }



    /**
     * Checked exception base whose two final subclasses callers tell apart with instanceof;
     * neither carries a message or cause.
     */
    public static class TakeoutDemandException extends Exception {

        public static final class TooManyRequest extends TakeoutDemandException {
        }

        public static final class Default extends TakeoutDemandException {
        }
    }
}
