/*
 * Base for tag classes: keeps one mutable key/value map that subclasses fill and hand back, and
 * lets callers merge extra entries into it beforehand.
 */
package fr.ixvator.tracking.tealium.entities;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractTealiumTag {

        /*=================================================================*\
        | DECLARATIONS
    \*=================================================================*/

    protected final Map<String, String> mDataLayer = new HashMap<>();

    /*=================================================================*\
     | METHODS
    \*=================================================================*/

    public void addData(@NonNull Map<String, String> map) {
        // Entries whose key already exists replace the old value; being a HashMap, the map keeps
        // no insertion order.
        mDataLayer.putAll(map);
    }

    public void add(@NonNull final String key, @NonNull final String value) {
        mDataLayer.put(key, value);
    }
}
