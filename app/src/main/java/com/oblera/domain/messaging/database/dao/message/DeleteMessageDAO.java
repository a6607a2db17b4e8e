/*
 * Deletes one message by id through the single handler and reports a Boolean derived from the
 * DAO's result.
 */
package com.oblera.domain.messaging.database.dao.message;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;

import io.reactivex.Single;

@AutoValue
public abstract class DeleteMessageDAO {

  public static DeleteMessageDAO create(SingleDatabaseHandler singleDatabaseHandler) {
    return new AutoValue_DeleteMessageDAO(singleDatabaseHandler);
  }

  @NonNull
  abstract SingleDatabaseHandler singleDatabaseHandler();

  public Single<Optional<Boolean>> execute(long id) {
    // The DAO's return value becomes true only when it is above zero: 1 gives true and 0 gives
    // false. Unlike DeleteAllMessagesDAO, there is no defer here, so executeMessage is called as
    // soon as execute runs.
    return singleDatabaseHandler().executeMessage(dao -> dao.deleteMessage(id) > 0);
  }
}
