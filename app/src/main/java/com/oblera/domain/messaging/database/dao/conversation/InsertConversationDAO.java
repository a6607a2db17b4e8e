/*
 * Inserts a conversation and returns the stored copy, offered in three forms: Observable, plain
 * value and Single, each backed by its own handler. All three routes pass their handler a lambda
 * that captures the input and calls generateConversation with the DAO the handler provides. The
 * insert-then-read logic therefore lives in one place. Instances are made through builder(), which
 * must be given all three handlers before build succeeds.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.ObservableDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;
import com.oblera.domain.messaging.database.model.ConversationModel;

import io.reactivex.Observable;
import io.reactivex.Single;

@AutoValue
public abstract class InsertConversationDAO {

  public static Builder builder() {
    return new AutoValue_InsertConversationDAO.Builder();
  }

  @NonNull
  abstract ObservableDatabaseHandler observableDatabaseHandler();

  @NonNull
  abstract AtomicDatabaseHandler atomicDatabaseHandler();

  @NonNull
  abstract SingleDatabaseHandler singleDatabaseHandler();

  @NonNull
  public Observable<Optional<ConversationModel>> executeObservable(ConversationModel inputConversation) {
    return observableDatabaseHandler().executeConversation((dao) -> generateConversation(inputConversation, dao));
  }

  @NonNull
  public Optional<ConversationModel> executeAtomic(ConversationModel inputConversation) {
    return atomicDatabaseHandler().executeConversation((dao) -> generateConversation(inputConversation, dao));
  }

  @NonNull
  public Single<Optional<ConversationModel>> executeSingle(ConversationModel inputConversation) {
    return singleDatabaseHandler().executeConversation((dao) -> generateConversation(inputConversation, dao));
  }

  /**
   * Runs the insert first and passes whatever insertConversation returns to getConversation. The
   * result is therefore the model as read back after insertion, not the input object itself.
   */
  ConversationModel generateConversation(ConversationModel input, MessagingConversationDAO conversationDAO) {
    return conversationDAO.getConversation(conversationDAO.insertConversation(input));
  }

  @AutoValue.Builder
  public static abstract class Builder {

    public abstract Builder observableDatabaseHandler(ObservableDatabaseHandler observableDatabaseHandler);

    public abstract Builder atomicDatabaseHandler(AtomicDatabaseHandler atomicDatabaseHandler);

    public abstract Builder singleDatabaseHandler(SingleDatabaseHandler singleDatabaseHandler);

    public abstract InsertConversationDAO build();

  }
}
