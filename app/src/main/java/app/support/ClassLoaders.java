/*
 * Builds a DelegateLastClassLoader over a dex path, so classes are looked up in that path before
 * the given parent loader is asked.
 */
package app.support;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaders {
    public static DelegateLastClassLoader createClassLoader(ClassLoader classLoader, String dexPath) {
        return new DelegateLastClassLoader(dexPath, classLoader);
    }

    public static void noOp() {
    }
}
