/*
 * Binder interface whose DESCRIPTOR is computed at class load by turning each '$' into '.'.
 */
package app.ipc;

import android.os.IInterface;

public interface IResultReceiver extends IInterface {
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');
}
