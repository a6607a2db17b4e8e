package ixbevel.messages;

import app.home.compose.ScreenContentLambda;

public abstract class ComposeConstants {

  /**
   * Built once at class load and shared, so the same composable lambda instance is reused.
   */
  public static final T0.e_2 cache;

  static {
    T0.e_2 composableLambda =
        new T0.e_2(new ScreenContentLambda(16), false, 1240267409);
    cache = composableLambda;
  }
}
