package app.screens;

import network.ErrorType;

// Ordinal-to-case table for switches over ErrorType.
public abstract class ErrorSwitchMap {
  /**
   * Indexed by ErrorType ordinal; unlisted constants stay 0 and reach a switch's default branch.
   */
  public static final int[] $SwitchMap$network$ErrorType;

  static {
      int[] mapping = new int[ErrorType.values().length];

      // Each lookup is isolated so a constant absent at run time leaves one slot at 0 without
      // failing the rest.
      try {
          mapping[ErrorType.ERROR_NETWORK_UNREACHABLE.ordinal()] = 1;
      } catch (java.lang.NoSuchFieldError e) {}

      try {
          mapping[ErrorType.ERROR_COMMUNICATION.ordinal()] = 2;
      } catch (java.lang.NoSuchFieldError e) {}

      try {
          mapping[ErrorType.ERROR_PROTOCOL.ordinal()] = 3;
      } catch (java.lang.NoSuchFieldError e) {}

      try {
          mapping[ErrorType.ERROR_WITH_MESSAGE.ordinal()] = 4;
      } catch (java.lang.NoSuchFieldError e) {}

      $SwitchMap$network$ErrorType = mapping;
    }
}
