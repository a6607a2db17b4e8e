// A stand-in for the Accengage SDK (com.ad4screen.sdk), not the real library: no reachable registry serves it.
// A set of device profile changes: values to set and keys to delete.
package com.ad4screen.sdk.service.modules.profile;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DeviceInformation {

    private final Map<String, String> values = new HashMap<>();
    private final Set<String> deletedKeys = new HashSet<>();

    public void set(String key, String value) {
        deletedKeys.remove(key);
        values.put(key, value);
    }

    public void delete(String key) {
        values.remove(key);
        deletedKeys.add(key);
    }

    public Map<String, String> getValues() {
        return values;
    }

    public Set<String> getDeletedKeys() {
        return deletedKeys;
    }
}
