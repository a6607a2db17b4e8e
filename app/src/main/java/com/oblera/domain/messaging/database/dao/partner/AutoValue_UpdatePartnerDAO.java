/*
 * Concrete value class behind UpdatePartnerDAO.create, holding an atomic handler and a
 * Single-returning handler. The constructor checks both for null in argument order. Equality,
 * hashing and toString cover both fields, so two instances are equal only when both handlers are
 * equal.
 */
package com.oblera.domain.messaging.database.dao.partner;

import androidx.annotation.NonNull;

import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;

final class AutoValue_UpdatePartnerDAO extends UpdatePartnerDAO {

  private final AtomicDatabaseHandler atomicDatabaseHandler;
  private final SingleDatabaseHandler singleDatabaseHandler;

  AutoValue_UpdatePartnerDAO(
      AtomicDatabaseHandler atomicDatabaseHandler,
      SingleDatabaseHandler singleDatabaseHandler) {
    // The first argument is checked and stored before the second is checked, but a null second
    // argument still throws, so no half-built instance escapes.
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
    return "UpdatePartnerDAO{"
        + "atomicDatabaseHandler=" + atomicDatabaseHandler + ", "
        + "singleDatabaseHandler=" + singleDatabaseHandler
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // This accepts any UpdatePartnerDAO subtype and compares through its accessors rather than its
    // fields.
    if (o instanceof UpdatePartnerDAO) {
      UpdatePartnerDAO that = (UpdatePartnerDAO) o;
      return (this.atomicDatabaseHandler.equals(that.atomicDatabaseHandler()))
           && (this.singleDatabaseHandler.equals(that.singleDatabaseHandler()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields combine as ((1000003 ^ h1) * 1000003) ^ h2. The multiply makes the result depend on
    // field order, so swapping the two handlers' hashes usually changes it. Overflow wraps
    // silently as int arithmetic.
    int h = 1000003;
    h ^= this.atomicDatabaseHandler.hashCode();
    h *= 1000003;
    h ^= this.singleDatabaseHandler.hashCode();
    return h;
  }

}
