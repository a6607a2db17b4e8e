/*
 * Concrete value type behind InsertConversationDAO, together with the builder that creates it.
 * Callers set the observable, atomic and single handlers on the Builder, whose setters reject null
 * at once. Its build step refuses to continue until all three are set, and only then calls the
 * private constructor. equals, hashCode and toString are derived from the same three fields.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import androidx.annotation.NonNull;

import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.ObservableDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;

final class AutoValue_InsertConversationDAO extends InsertConversationDAO {

  private final ObservableDatabaseHandler observableDatabaseHandler;
  private final AtomicDatabaseHandler atomicDatabaseHandler;
  private final SingleDatabaseHandler singleDatabaseHandler;

  /**
   * Takes the handlers without checking them; nullness is enforced earlier by the Builder's
   * setters and by build, the only caller shown.
   */
  private AutoValue_InsertConversationDAO(
      @NonNull ObservableDatabaseHandler observableDatabaseHandler,
      @NonNull AtomicDatabaseHandler atomicDatabaseHandler,
      @NonNull SingleDatabaseHandler singleDatabaseHandler) {
    this.observableDatabaseHandler = observableDatabaseHandler;
    this.atomicDatabaseHandler = atomicDatabaseHandler;
    this.singleDatabaseHandler = singleDatabaseHandler;
  }

  @NonNull
  @Override
  ObservableDatabaseHandler observableDatabaseHandler() {
    return observableDatabaseHandler;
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
    return "InsertConversationDAO{"
        + "observableDatabaseHandler=" + observableDatabaseHandler + ", "
        + "atomicDatabaseHandler=" + atomicDatabaseHandler + ", "
        + "singleDatabaseHandler=" + singleDatabaseHandler
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any InsertConversationDAO through its accessors, field by field, in the
    // same order that hashCode mixes them.
    if (o instanceof InsertConversationDAO) {
      InsertConversationDAO that = (InsertConversationDAO) o;
      return (this.observableDatabaseHandler.equals(that.observableDatabaseHandler()))
           && (this.atomicDatabaseHandler.equals(that.atomicDatabaseHandler()))
           && (this.singleDatabaseHandler.equals(that.singleDatabaseHandler()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Applies the same scheme per field: multiply by 1000003, then XOR in the field's hash,
    // wrapping on int overflow. Equal instances therefore hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= observableDatabaseHandler.hashCode();
    h$ *= 1000003;
    h$ ^= atomicDatabaseHandler.hashCode();
    h$ *= 1000003;
    h$ ^= singleDatabaseHandler.hashCode();
    return h$;
  }

  /**
   * Collects the handlers one at a time, and each setter returns this so calls can be chained.
   * build can be called more than once, and each call yields a new instance sharing the handlers
   * set so far.
   */
  static final class Builder extends InsertConversationDAO.Builder {
    private ObservableDatabaseHandler observableDatabaseHandler;
    private AtomicDatabaseHandler atomicDatabaseHandler;
    private SingleDatabaseHandler singleDatabaseHandler;
    @Override
    public InsertConversationDAO.Builder observableDatabaseHandler(ObservableDatabaseHandler observableDatabaseHandler) {
      // A null is refused here rather than stored, so the null checks in build only catch a
      // handler that was never set.
      if (observableDatabaseHandler == null) {
        throw new NullPointerException("Null observableDatabaseHandler");
      }
      this.observableDatabaseHandler = observableDatabaseHandler;
      return this;
    }
    @Override
    public InsertConversationDAO.Builder atomicDatabaseHandler(AtomicDatabaseHandler atomicDatabaseHandler) {
      if (atomicDatabaseHandler == null) {
        throw new NullPointerException("Null atomicDatabaseHandler");
      }
      this.atomicDatabaseHandler = atomicDatabaseHandler;
      return this;
    }
    @Override
    public InsertConversationDAO.Builder singleDatabaseHandler(SingleDatabaseHandler singleDatabaseHandler) {
      if (singleDatabaseHandler == null) {
        throw new NullPointerException("Null singleDatabaseHandler");
      }
      this.singleDatabaseHandler = singleDatabaseHandler;
      return this;
    }
    @Override
    public InsertConversationDAO build() {
      // Gathers the name of every unset handler before failing, so one exception reports all of
      // them. For example, with only the atomic handler set, the message is "Missing required
      // properties: observableDatabaseHandler singleDatabaseHandler".
      String missing = "";
      if (this.observableDatabaseHandler == null) {
        missing += " observableDatabaseHandler";
      }
      if (this.atomicDatabaseHandler == null) {
        missing += " atomicDatabaseHandler";
      }
      if (this.singleDatabaseHandler == null) {
        missing += " singleDatabaseHandler";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_InsertConversationDAO(
          this.observableDatabaseHandler,
          this.atomicDatabaseHandler,
          this.singleDatabaseHandler);
    }
  }

}
