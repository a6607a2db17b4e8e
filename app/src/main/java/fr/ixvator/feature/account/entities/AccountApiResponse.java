/*
 * Groups the concrete account API response types as static nested classes, each passing its
 * constructor arguments straight to AbstractAccountApiResponse. The three failure constructors
 * mirror the parent's: an error type with a field-to-message map, with a single message, or on its
 * own. The no-argument or Account constructor marks success. Only the account modification
 * response carries a payload, and only its success constructor sets it.
 */
package fr.ixvator.feature.account.entities;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.core.account.Account;

import java.util.Map;

/**
 * <p>Contains all descendant inner classes for each kind of {@link AbstractAccountApiResponse}.</p>
 */
public class AccountApiResponse {

    /**
     * <p>Response of an email modification.</p>
     */
    public static class EmailModificationResponse extends AbstractAccountApiResponse {

        /**
         * Keyed error messages go to the parent's map, and getMessage stays null on this path, so
         * callers read getErrorsMap instead.
         */
        public EmailModificationResponse(final ErrorType errorType,
                                  final Map<String, String> errorMessages) {
            super(errorType, errorMessages);
        }

        public EmailModificationResponse(final ErrorType errorType,
                                  final String errorMessage) {
            super(errorType, errorMessage);
        }

        public EmailModificationResponse(final ErrorType errorType) {
            super(errorType);
        }

        public EmailModificationResponse() {
            super();
        }
    }

    /**
     * <p>Response of a password modification.</p>
     */
    public static class PasswordModificationResponse extends AbstractAccountApiResponse {

        public PasswordModificationResponse(final ErrorType errorType,
                                     final Map<String, String> errorMessages) {
            super(errorType, errorMessages);
        }

        public PasswordModificationResponse(final ErrorType errorType,
                                     final String errorMessage) {
            super(errorType, errorMessage);
        }

        public PasswordModificationResponse(final ErrorType errorType) {
            super(errorType);
        }

        public PasswordModificationResponse() {
            super();
        }
    }

    /**
     * <p>Response of an account modification.</p>
     */
    public static class AccountModificationResponse extends AbstractAccountApiResponse {

        /**
         * Stays null after every failure constructor, so getAccount only means something when
         * isSuccessFul returns true.
         */
        private Account mAccount;

        public AccountModificationResponse(final ErrorType errorType,
                                    final Map<String, String> errorMessages) {
            super(errorType, errorMessages);
        }

        public AccountModificationResponse(final ErrorType errorType,
                                    final String errorMessage) {
            super(errorType, errorMessage);
        }

        public AccountModificationResponse(final ErrorType errorType) {
            super(errorType);
        }

        /**
         * The parent's success constructor sets only the success flag, leaving the error type,
         * message and map null.
         */
        public AccountModificationResponse(final Account account) {
            super();
            mAccount = account;
        }

        /**
         * <p>Returns the {@link Account} if the modification has succeeded.</p>
         *
         * @return {@link Account}.
         */
        public Account getAccount() {
            return mAccount;
        }
    }
}
