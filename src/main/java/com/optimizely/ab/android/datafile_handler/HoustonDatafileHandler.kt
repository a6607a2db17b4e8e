/*
 * Schedules and cancels a periodic datafile refresh for one datafile key through WorkManager, and
 * records the state of that schedule on the device. Starting always stops any earlier schedule for
 * the same key first. It then enqueues a periodic HoustonDatafileWorker job named after the key,
 * sets the key's background flag to true in BackgroundFlagCache, saves the interval in minutes to
 * the "optly" preferences and hooks up change notifications for the listener. Stopping undoes each
 * of these steps: it cancels the named work, sets the flag to false, stores -1 as the interval and
 * stops the file observer.
 */
package com.optimizely.ab.android.datafile_handler

import android.content.Context
import android.os.FileObserver
import com.fenlelia.houston.datafile.HoustonDatafileWorker
import com.optimizely.ab.android.shared.DatafileConfig
import com.optimizely.ab.android.shared.a_2
import hub.BackgroundFlagCache
import hub.BackgroundUpdateHandler
import hub.DatafileListener
import org.slf4j.LoggerFactory
import work.WorkManagerHelper

/**
 * Class responsible for enabling the datafile handler to do background updates periodically
 */
class HoustonDatafileHandler : BackgroundUpdateHandler() {

    private val logger = LoggerFactory.getLogger(HoustonDatafileHandler::class.java)
    /**
     * Kept so that stopping can call stopWatching on it; it is null whenever no watch is active,
     * and disableUploadConfig clears it under the instance lock.
     */
    var fileObserver: FileObserver? = null

    override fun startBackgroundUpdates(
        context: Context,
        datafileConfig: DatafileConfig,
        updateInterval: Long?,
        listener: DatafileListener?
    ) {
        // Hands off to the non-null overload below, so a null interval throws NullPointerException
        // here before anything is cancelled or scheduled.
        startBackgroundUpdates(context, datafileConfig, updateInterval!!, listener)
    }

    override fun stopBackgroundUpdates(
        context: Context,
        datafileConfig: DatafileConfig
    ) {
        // The work name must be built exactly as in startBackgroundUpdates
        // ("HoustonDatafileWorker" plus the key), or the cancel will not match the scheduled job.
        WorkManagerHelper.cancelWork(context, "HoustonDatafileWorker" + datafileConfig.key)
        clearBackgroundCache(context, datafileConfig)
        // -1 records that no polling interval is active for this app.
        storeInterval(context, -1)
        disableUploadConfig()
    }

    /**
     * Stop observing changes to datafile
     */
    @Synchronized
    private fun disableUploadConfig() {
        // Checking for null first makes a second stop, or a stop before any start, do nothing.
        if (fileObserver != null) {
            fileObserver!!.stopWatching()
            fileObserver = null
        }
    }

    private fun storeInterval(context: Context, interval: Long) {
        val sharedPreferences = context.getSharedPreferences("optly", Context.MODE_PRIVATE)
        // apply writes asynchronously, so a read straight afterwards from another process may
        // still see the old value.
        sharedPreferences.edit().putLong("DATAFILE_INTERVAL", interval).apply()
    }

    private fun enableBackgroundCache(context: Context, datafileConfig: DatafileConfig) {
        // Wraps the context and a logger in a_2, the same pairing that a_2's readFile and
        // writeFile cast their slots to.
        BackgroundFlagCache(
            a_2(context as Any, LoggerFactory.getLogger(a_2::class.java)),
            LoggerFactory.getLogger(BackgroundFlagCache::class.java)
        ).setCacheBackgroundValue(datafileConfig, true)
    }

    private fun clearBackgroundCache(
        context: Context,
        datafileConfig: DatafileConfig
    ) {
        BackgroundFlagCache(
            a_2(context as Any, LoggerFactory.getLogger(a_2::class.java)),
            LoggerFactory.getLogger(BackgroundFlagCache::class.java)
        ).setCacheBackgroundValue(datafileConfig, false)
    }

    /**
     * Schedules a background worker task and an associated filewatcher.
     * The file watcher will receive the datafile update broadcast, and update the datafile accordingly.
     *
     * @param updateInterval how often updates should occur (in seconds)
     * @param listener receive notifications of file changes.
     */
    fun startBackgroundUpdates(
        context: Context,
        datafileConfig: DatafileConfig,
        updateInterval: Long,
        listener: DatafileListener?
    ) {
        // Clearing first makes a repeated start replace the existing schedule rather than add a
        // second one; this also resets the stored interval and the flag before they are set again
        // below.
        stopBackgroundUpdates(context, datafileConfig)
        // The interval arrives in seconds, and integer division truncates it: 3600 gives 60
        // minutes, 90 gives 1, and anything under 60 gives 0.
        val updateIntervalMinutes = updateInterval / 60
        logger.info(
            "{}: {}",
            "HoustonSdk",
            "Datafile background polling scheduled (period interval: $updateIntervalMinutes minutes)"
        )
        val wrConfig = DatafileWorker.getData(datafileConfig)
        WorkManagerHelper.schedulePeriodicWork(context,
            "HoustonDatafileWorker" + datafileConfig.key,
            HoustonDatafileWorker::class.java,
            wrConfig,
            updateIntervalMinutes)
        // The flag and the stored interval are written only after the work has been scheduled, so
        // they describe a job that exists.
        enableBackgroundCache(context, datafileConfig)
        storeInterval(context, updateIntervalMinutes)
        enableUpdateConfigOnNewDatafile(context, datafileConfig, listener)
    }
}
