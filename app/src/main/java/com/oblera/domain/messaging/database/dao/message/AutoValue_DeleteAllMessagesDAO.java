/*
 * Value implementation of DeleteAllMessagesDAO that holds its one handler. The constructor throws
 * NullPointerException if the handler is null, and equals, hashCode and toString depend on that
 * handler alone.
 */
package com.oblera.domain.messaging.database.dao.message;

import androidx.annotation.NonNull;

import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;

final class AutoValue_DeleteAllMessagesDAO extends DeleteAllMessagesDAO {

  AutoValue_DeleteAllMessagesDAO(
      @NonNull final SingleDatabaseHandler singleDatabaseHandler) {

    if (singleDatabaseHandler == null) {
      throw new NullPointerException("Null singleDatabaseHandler");
    }
    this.singleDatabaseHandler = singleDatabaseHandler;
  }

  private final SingleDatabaseHandler singleDatabaseHandler;

  @NonNull
  @Override
  SingleDatabaseHandler singleDatabaseHandler() {
    return singleDatabaseHandler;
  }

  @Override
  public String toString() {
    return "DeleteAllMessagesDAO{"
        + "singleDatabaseHandler=" + singleDatabaseHandler
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeleteAllMessagesDAO) {
      DeleteAllMessagesDAO that = (DeleteAllMessagesDAO) o;
      return (this.singleDatabaseHandler.equals(that.singleDatabaseHandler()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a single field, the result is 1 times 1000003, XORed with the handler's hash. For
    // example, a handler hash of 5 gives 1000003 ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= singleDatabaseHandler.hashCode();
    return h$;
  }

}
