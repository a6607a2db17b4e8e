/*
 * Pairs an Android ConnectivityManager with an ApiClient in one holder whose two references are
 * fixed at construction.
 */
package app.network3;

import connectivity.ApiClient;

import android.net.ConnectivityManager;

public final class ConnectivityHolder {
   public final ConnectivityManager connectivityManager;
   public final ApiClient network;

   public ConnectivityHolder(ConnectivityManager connectivityManager, ApiClient network) {
      this.connectivityManager = connectivityManager;
      this.network = network;
   }
}
