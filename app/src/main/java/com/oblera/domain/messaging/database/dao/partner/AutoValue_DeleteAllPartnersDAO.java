/*
 * Concrete value class behind DeleteAllPartnersDAO.create: it holds one database handler, rejects
 * null at construction, and bases equality, hashing and text form on that handler alone. Two
 * instances wrapping equal handlers are therefore interchangeable.
 */
package com.oblera.domain.messaging.database.dao.partner;

import androidx.annotation.NonNull;

import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;

final class AutoValue_DeleteAllPartnersDAO extends DeleteAllPartnersDAO {

  private final SingleDatabaseHandler singleDatabaseHandler;

  AutoValue_DeleteAllPartnersDAO(
      SingleDatabaseHandler singleDatabaseHandler) {
    // Failing fast here keeps the @NonNull accessor honest, since execute() calls through it
    // without a null check.
    if (singleDatabaseHandler == null) {
      throw new NullPointerException("Null singleDatabaseHandler");
    }
    this.singleDatabaseHandler = singleDatabaseHandler;
  }

  @NonNull
  @Override
  SingleDatabaseHandler singleDatabaseHandler() {
    return singleDatabaseHandler;
  }

  @Override
  public String toString() {
    return "DeleteAllPartnersDAO{"
        + "singleDatabaseHandler=" + singleDatabaseHandler
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeleteAllPartnersDAO) {
      DeleteAllPartnersDAO that = (DeleteAllPartnersDAO) o;
      return (this.singleDatabaseHandler.equals(that.singleDatabaseHandler()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The seed 1000003 is XORed with the handler's hash; with a single field no multiply step
    // follows.
    int h = 1000003;
    h ^= this.singleDatabaseHandler.hashCode();
    return h;
  }

}
