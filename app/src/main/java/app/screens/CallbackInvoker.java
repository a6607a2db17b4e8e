/*
 * Wraps a Kotlin no-argument function so that calling invoke runs it and always yields
 * Unit.INSTANCE, whatever the wrapped function returns. The kind fixed at construction picks a
 * switch branch, and every branch makes the same call. Branches differ only in whether a null
 * callback is tolerated. Kinds 6, 9 through 12 and 28 skip a null callback, as does every value
 * the switch does not list, including negatives. The remaining kinds dereference it directly.
 */
package app.screens;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
  /**
   * The wrapped action. It may be null only when kind routes to a guarded branch; otherwise invoke
   * throws NullPointerException.
   */
  public final Function0 callback;

  public final int kind;

  /**
   * Stores both values without checks, so a null callback paired with kind 0 is accepted here and
   * fails only when invoke runs.
   */
  public CallbackInvoker(int kind, Function0 callback) {
      this.kind = kind;
      this.callback = callback;
  }

  @Override
  public final Object invoke() {
      // The callback's own return value is discarded in every branch, and callers always receive
      // Unit.INSTANCE.
      switch (kind) {
          case 0:
              callback.invoke();
              return Unit.INSTANCE;
          case 1:
              callback.invoke();
              return Unit.INSTANCE;
          case 2:
              callback.invoke();
              return Unit.INSTANCE;
          case 3:
              callback.invoke();
              return Unit.INSTANCE;
          case 4:
              callback.invoke();
              return Unit.INSTANCE;
          case 5:
              callback.invoke();
              return Unit.INSTANCE;
          case 6:
              // Read into a local and null-tested, so with a null callback this branch does
              // nothing and still returns Unit.INSTANCE.
              Function0 c6 = callback;
              if (c6 != null) {
                  c6.invoke();
              }
              return Unit.INSTANCE;
          case 7:
              callback.invoke();
              return Unit.INSTANCE;
          case 8:
              callback.invoke();
              return Unit.INSTANCE;
          case 9:
              Function0 c9 = callback;
              if (c9 != null) {
                  c9.invoke();
              }
              return Unit.INSTANCE;
          case 10:
              Function0 c10 = callback;
              if (c10 != null) {
                  c10.invoke();
              }
              return Unit.INSTANCE;
          case 11:
              Function0 c11 = callback;
              if (c11 != null) {
                  c11.invoke();
              }
              return Unit.INSTANCE;
          case 12:
              Function0 c12 = callback;
              if (c12 != null) {
                  c12.invoke();
              }
              return Unit.INSTANCE;
          case 13:
              callback.invoke();
              return Unit.INSTANCE;
          case 14:
              callback.invoke();
              return Unit.INSTANCE;
          case 15:
              callback.invoke();
              return Unit.INSTANCE;
          case 16:
              callback.invoke();
              return Unit.INSTANCE;
          case 17:
              callback.invoke();
              return Unit.INSTANCE;
          case 18:
              callback.invoke();
              return Unit.INSTANCE;
          case 19:
              callback.invoke();
              return Unit.INSTANCE;
          case 20:
              callback.invoke();
              return Unit.INSTANCE;
          case 21:
              callback.invoke();
              return Unit.INSTANCE;
          case 22:
              callback.invoke();
              return Unit.INSTANCE;
          case 23:
              callback.invoke();
              return Unit.INSTANCE;
          case 24:
              callback.invoke();
              return Unit.INSTANCE;
          case 25:
              callback.invoke();
              return Unit.INSTANCE;
          case 26:
              callback.invoke();
              return Unit.INSTANCE;
          case 27:
              callback.invoke();
              return Unit.INSTANCE;
          case 28:
              Function0 c28 = callback;
              if (c28 != null) {
                  c28.invoke();
              }
              return Unit.INSTANCE;
          // Reached for kind 29 and above and for negative kinds, for example 30 or -1, and
          // guarded against null like case 28.
          default:
              Function0 c29 = callback;
              if (c29 != null) {
                  c29.invoke();
              }
              return Unit.INSTANCE;
      }
  }
}
