/*
 * Concrete value class behind UpdateUserDAO.create, holding an atomic handler and a
 * Single-returning handler. The constructor rejects null for either. equals, hashCode and toString
 * all use both fields, so two instances match only when both handlers are equal.
 */
package com.oblera.domain.messaging.database.dao.user;

import androidx.annotation.NonNull;

import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;

final class AutoValue_UpdateUserDAO extends UpdateUserDAO {

  private final AtomicDatabaseHandler atomicDatabaseHandler;
  private final SingleDatabaseHandler singleDatabaseHandler;

  AutoValue_UpdateUserDAO(
      AtomicDatabaseHandler atomicDatabaseHandler,
      SingleDatabaseHandler singleDatabaseHandler) {
    // The @NonNull accessors, and executeAtomic and executeSingle that call them, rely on these
    // fields never being null.
    if (atomicDatabaseHandler == null) {
      throw new NullPointerException("Null atomicDatabaseHandler");
    }
    this.atomicDatabaseHandler = atomicDatabaseHandler;
    if (singleDatabaseHandler == null) {
      throw new NullPointerException("Null singleDatabaseHandler");
    }
    this.singleDatabaseHandler = singleDatabaseHandler;
  }

  @NonNull
  @Override
  AtomicDatabaseHandler atomicDatabaseHandler() {
    return atomicDatabaseHandler;
  }

  @NonNull
  @Override
  SingleDatabaseHandler singleDatabaseHandler() {
    return singleDatabaseHandler;
  }

  @Override
  public String toString() {
    return "UpdateUserDAO{"
        + "atomicDatabaseHandler=" + atomicDatabaseHandler + ", "
        + "singleDatabaseHandler=" + singleDatabaseHandler
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any UpdateUserDAO via its accessors, so this instance equals a different
    // subclass instance that holds equal handlers.
    if (o instanceof UpdateUserDAO) {
      UpdateUserDAO that = (UpdateUserDAO) o;
      return (this.atomicDatabaseHandler.equals(that.atomicDatabaseHandler()))
           && (this.singleDatabaseHandler.equals(that.singleDatabaseHandler()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For hashes a and b the result is ((1000003 ^ a) * 1000003) ^ b with int wraparound. The
    // multiply keeps two equal hashes from cancelling to the seed, as a plain XOR of both would.
    int h = 1000003;
    h ^= this.atomicDatabaseHandler.hashCode();
    h *= 1000003;
    h ^= this.singleDatabaseHandler.hashCode();
    return h;
  }

}
