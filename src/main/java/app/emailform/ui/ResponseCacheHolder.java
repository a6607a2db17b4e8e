/*
 * Builds one ComposableLambda once, at class load, so every read of cache returns that same
 * instance.
 */
package app.emailform.ui;

import app.compose.ComposableLambda;
import messaging.ui.ScreenContentLambda;

public abstract class ResponseCacheHolder {

   public static final ComposableLambda cache;

   static {
      ScreenContentLambda emails = new ScreenContentLambda(26);
      cache = new ComposableLambda(emails, false, -1253897331);
   }
}
