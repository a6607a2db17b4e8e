/*
 * Saves a UserModel through MessagingUserDAO.updateUser, either immediately through the atomic
 * handler or as a Single through the Single handler. Both paths hand back the model they were
 * given, wrapped by the handler in an Optional, rather than reading the row again.
 */
package com.oblera.domain.messaging.database.dao.user;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;
import com.oblera.domain.messaging.database.model.UserModel;

import io.reactivex.Single;

@AutoValue
public abstract class UpdateUserDAO {

    public static UpdateUserDAO create(AtomicDatabaseHandler atomicDatabaseHandler, SingleDatabaseHandler singleDatabaseHandler) {
        return new AutoValue_UpdateUserDAO(atomicDatabaseHandler, singleDatabaseHandler);
    }

    @NonNull
    abstract AtomicDatabaseHandler atomicDatabaseHandler();

    @NonNull
    abstract SingleDatabaseHandler singleDatabaseHandler();

    public Optional<UserModel> executeAtomic(@NonNull UserModel userModel) {
        // The row id returned by updateUser is dropped; because the insert uses REPLACE, this call
        // both creates and overwrites the user.
        return atomicDatabaseHandler().executeUser(messagingUserDAO -> {
            messagingUserDAO.updateUser(userModel);
            return userModel;
        });
    }

    /**
     * Whether the write runs when this method is called or on subscription depends on the handler,
     * since unlike DeleteAllPartnersDAO no Single.defer is added here.
     */
    public Single<Optional<UserModel>> executeSingle(@NonNull UserModel userModel) {
        return singleDatabaseHandler().executeUser(messagingUserDAO -> {
            messagingUserDAO.updateUser(userModel);
            return userModel;
        });
    }
}
