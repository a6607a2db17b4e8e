/*
 * Resolves a named module for a Context using a ModuleLoader, and reports the result as an
 * AdState2.
 */
package app.support;

import android.content.Context;

public interface ModuleProvider {
    AdState2 resolveModule(Context context, String moduleName, ModuleLoader moduleLoader);
}
