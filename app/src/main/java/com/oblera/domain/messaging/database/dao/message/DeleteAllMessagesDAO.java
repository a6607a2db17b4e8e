/*
 * Clears all messages through the single handler and reports completion as Optional.of(true).
 */
package com.oblera.domain.messaging.database.dao.message;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;

import io.reactivex.Single;

@AutoValue
public abstract class DeleteAllMessagesDAO {

  public static DeleteAllMessagesDAO create(SingleDatabaseHandler singleDatabaseHandler) {
    return new AutoValue_DeleteAllMessagesDAO(singleDatabaseHandler);
  }

  @NonNull
  abstract SingleDatabaseHandler singleDatabaseHandler();

  public Single<Optional<Boolean>> execute() {
    // defer postpones the call to executeMessage until subscription and repeats it for each
    // subscriber. The map then replaces whatever value the handler emits with Optional.of(true).
    return Single.defer(() ->
        singleDatabaseHandler().executeMessage(MessagingMessageDAO::deleteAllMessages)
            .map(ignore -> Optional.of(true)));

  }
}
