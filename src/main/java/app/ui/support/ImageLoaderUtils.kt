/*
 * Helpers for picking the single extension that handles a type, logging image-load failures to a
 * coil Logger, and building a synthetic stack frame.
 */
package app.ui.support

import app.extension.Extension
import app.extension.ExtensionType
import app.numberplate.NumberPlateSupport
import coil3.util.Logger

object ImageLoaderUtils {

    fun findExtensionForType(extensions: Collection<Extension>, type: ExtensionType): Extension {
        var match: Extension? = null
        // Scans the whole collection instead of stopping at the first hit, so a second extension
        // of the same type throws; no match also throws.
        for (extension in extensions) {
            if (extension.type == type) {
                if (match != null) {
                    throw IllegalStateException("Multiple extensions handle the same extension type: $type")
                }
                match = extension
            }
        }
        return match ?: throw IllegalStateException("No extensions handle the extension type: $type")
    }

    fun Logger.logImageLoadError(throwable: Throwable) {
        // Skips the call for loggers whose minLevel is above Error.
        if (minLevel <= Logger.Level.Error) {
            log("RealImageLoader", Logger.Level.Error, null, throwable)
        }
    }

    val currentCallerLocation: StackTraceElement
        get() {
            val exception = Exception()
            val clazz = NumberPlateSupport::class.java
            // Frame 0 is this getter, because the Exception was built here, so the file and line
            // point to this code.
            val caller = exception.stackTrace[0]
            return StackTraceElement("_COROUTINE." + clazz.simpleName, "_", caller.fileName, caller.lineNumber)
        }
}
