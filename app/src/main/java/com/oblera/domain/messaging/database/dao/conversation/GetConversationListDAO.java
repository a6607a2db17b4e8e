/*
 * Reads conversations through one of three handlers, chosen by the result shape the caller wants:
 * a Flowable stream, a Single, or a plain value returned directly. Each public method hands its
 * handler a method reference on MessagingConversationDAO; the handler supplies the DAO and returns
 * what that method yields in its own wrapper. create forwards its arguments to the concrete
 * constructor, which throws NullPointerException for any null.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.FlowableDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;
import com.oblera.domain.messaging.database.model.ConversationModel;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@AutoValue
public abstract class GetConversationListDAO {

  public static GetConversationListDAO create(
      @NonNull FlowableDatabaseHandler flowableDBHandler,
      @NonNull SingleDatabaseHandler singleDBHandler,
      @NonNull AtomicDatabaseHandler atomicDatabaseHandler) {

    return new AutoValue_GetConversationListDAO(flowableDBHandler,
        singleDBHandler,
        atomicDatabaseHandler);

  }

  @NonNull
  abstract FlowableDatabaseHandler flowableDatabaseHandler();

  @NonNull
  abstract SingleDatabaseHandler singleDatabaseHandler();

  @NonNull
  abstract AtomicDatabaseHandler atomicDatabaseHandler();

  public Flowable<Optional<List<ConversationModel>>> execute() {
    return flowableDatabaseHandler().executeConversation(MessagingConversationDAO::getConversationList);
  }

  public Single<Optional<List<ConversationModel>>> executeSingle() {
    return singleDatabaseHandler().executeConversationSingle(MessagingConversationDAO::getSingleConversationList);
  }

  /**
   * Uses the same single-handler entry point as executeSingle, but the DAO method yields one
   * conversation, so the result is an Optional of one model rather than of a list.
   */
  public Single<Optional<ConversationModel>> executeNewestConversation() {
    return singleDatabaseHandler().executeConversationSingle(MessagingConversationDAO::getNewestConversation);
  }

  /**
   * Returns the Optional directly instead of a reactive type, so the caller holds the value as
   * soon as this call returns.
   */
  public Optional<List<ConversationModel>> executeUnsortedConversationListAtomic() {
    return atomicDatabaseHandler().executeConversation(MessagingConversationDAO::getUnsortedConversationListAtomic);
  }
}
