/*
 * Exposes a single shared instance, created once when the class is first initialized.
 */
package app.holder;

import java.util.LinkedHashMap;

public final class SingletonHolder {

    public static final SingletonHolder INSTANCE;

    static {
        SingletonHolder holder = new SingletonHolder();
        new LinkedHashMap<>();
        INSTANCE = holder;
    }
}
