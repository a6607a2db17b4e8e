/*
 * Holds the three database handlers that GetConversationListDAO reads through and gives that class
 * value semantics. The constructor rejects null for each handler, the accessors return the stored
 * handlers, and equals, hashCode and toString are all built from those same three fields.
 * GetConversationListDAO.create passes its arguments straight to this constructor, so a null
 * handler fails at creation with a NullPointerException naming it, not later inside a query.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import androidx.annotation.NonNull;

import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.FlowableDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;

final class AutoValue_GetConversationListDAO extends GetConversationListDAO {

  AutoValue_GetConversationListDAO(
      @NonNull final FlowableDatabaseHandler flowableDatabaseHandler,
      @NonNull final SingleDatabaseHandler singleDatabaseHandler,
      @NonNull final AtomicDatabaseHandler atomicDatabaseHandler) {

    // Each check runs before its field is assigned, so a null argument stops construction at the
    // first null handler in parameter order, and the exception message names that handler.
    if (flowableDatabaseHandler == null) {
      throw new NullPointerException("Null flowableDatabaseHandler");
    }
    this.flowableDatabaseHandler = flowableDatabaseHandler;

    if (singleDatabaseHandler == null) {
      throw new NullPointerException("Null singleDatabaseHandler");
    }
    this.singleDatabaseHandler = singleDatabaseHandler;

    if (atomicDatabaseHandler == null) {
      throw new NullPointerException("Null atomicDatabaseHandler");
    }
    this.atomicDatabaseHandler = atomicDatabaseHandler;
  }

  private final FlowableDatabaseHandler flowableDatabaseHandler;

  @NonNull
  @Override
  FlowableDatabaseHandler flowableDatabaseHandler() {
    return flowableDatabaseHandler;
  }

  private final SingleDatabaseHandler singleDatabaseHandler;

  @NonNull
  @Override
  SingleDatabaseHandler singleDatabaseHandler() {
    return singleDatabaseHandler;
  }

  private final AtomicDatabaseHandler atomicDatabaseHandler;

  @NonNull
  @Override
  AtomicDatabaseHandler atomicDatabaseHandler() {
    return atomicDatabaseHandler;
  }

  @Override
  public String toString() {
    return "GetConversationListDAO{"
        + "flowableDatabaseHandler=" + flowableDatabaseHandler + ", "
        + "singleDatabaseHandler=" + singleDatabaseHandler + ", "
        + "atomicDatabaseHandler=" + atomicDatabaseHandler
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any GetConversationListDAO and reads the other side through its accessors, so two
    // instances holding equal handlers compare equal whatever their concrete class.
    if (o instanceof GetConversationListDAO) {
      GetConversationListDAO that = (GetConversationListDAO) o;
      return (this.flowableDatabaseHandler.equals(that.flowableDatabaseHandler()))
           && (this.singleDatabaseHandler.equals(that.singleDatabaseHandler()))
           && (this.atomicDatabaseHandler.equals(that.atomicDatabaseHandler()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in the order equals checks them, multiplies by 1000003 and
    // then XORs in that field's hash, letting int overflow wrap. Because the same three fields
    // feed both methods, instances that are equal also hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= flowableDatabaseHandler.hashCode();
    h$ *= 1000003;
    h$ ^= singleDatabaseHandler.hashCode();
    h$ *= 1000003;
    h$ ^= atomicDatabaseHandler.hashCode();
    return h$;
  }

}
