package crash

import com.fenlelia.libraries.logger.Logger

/** Reports problems that do not stop the app (non-fatal errors) through the app's logger. */
class CrashReporter private constructor() {

    fun report(throwable: Throwable) {
        Logger.instance.report(throwable)
    }

    companion object {
        private val INSTANCE = CrashReporter()

        @JvmStatic
        fun get(): CrashReporter = INSTANCE

        @JvmStatic
        fun getInstance(): CrashReporter = INSTANCE
    }
}
