/*
 * Declares two int-returning calls that take a Context and a module name;
 * ModuleProvider.resolveModule is handed an implementation.
 */
package app.support;

import android.content.Context;

public interface ModuleLoader {
    int getModuleVersion(Context context, String str);

    int loadModule(Context context, String str, boolean z);
}
