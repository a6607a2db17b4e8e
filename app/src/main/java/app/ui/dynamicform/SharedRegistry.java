/*
 * Holds one shared instance plus a static, raw, insertion-ordered LinkedHashMap cache.
 */
package app.ui.dynamicform;

import java.util.LinkedHashMap;

public final class SharedRegistry {
    public static final SharedRegistry INSTANCE = new SharedRegistry();
    public static final LinkedHashMap cache = new LinkedHashMap<>();

}
