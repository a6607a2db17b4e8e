/*
 * Creates one shared, untracked composable lambda at class load under a fixed integer key,
 * wrapping ScreenContentLambda variant 16.
 */
package ixbevel.messages;

import app.home.compose.ScreenContentLambda;

public abstract class ComposeConstants {

  public static final androidx.compose.runtime.internal.ComposableLambda cache;

  static {
    androidx.compose.runtime.internal.ComposableLambda composableLambda =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1240267409, false, new ScreenContentLambda(16));
    cache = composableLambda;
  }
}
