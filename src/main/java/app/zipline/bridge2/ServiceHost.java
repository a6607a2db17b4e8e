/*
 * Adds listing all services and looking one up by name to ServiceHandle.
 */
package app.zipline.bridge2;

import app.cash.zipline.internal.bridge.SerializableZiplineServiceType;

import app.zipline.bridge.ServiceHandle;

import java.util.Set;

public interface ServiceHost extends ServiceHandle {
    Set getServices();

    SerializableZiplineServiceType getService(String str);
}
