package crashlytics

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CrashlyticsLoggerTest {

    private fun logged() = ShadowLog.getLogsForTag("FirebaseCrashlytics").map { it.msg }

    @Test
    fun `warnings always log while debug and verbose lines need the tag enabled`() {
        val logger = CrashlyticsLogger.DEFAULT
        logger.logWarning("disk full", null)
        logger.logDebug("hidden")
        logger.logVerbose("hidden too")
        assertEquals(listOf("disk full"), logged())

        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG)
        logger.logDebug("shown")
        logger.logVerbose("still hidden")
        assertEquals(listOf("disk full", "shown"), logged())
    }
}
