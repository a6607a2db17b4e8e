/*
 * Runs as background work. It reads a JSON-encoded HoustonDatafileConfig from its input data,
 * builds a DatafileLoader and a PreferenceEntry keyed by the config's key, and downloads the
 * datafile from the config's URL. If the input is missing or parses to null, no download happens.
 * The same success result is returned whether or not a download ran.
 */
package com.fenlelia.houston.datafile

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.background.Result
import com.optimizely.ab.android.shared.Client
import com.optimizely.ab.android.shared.DatafileConfig
import com.optimizely.ab.android.shared.a_2
import com.optimizely.ab.android.shared.f_2
import hub.DatafileLoader
import app.hub.PreferenceEntry
import hub.ProjectFactory
import org.slf4j.LoggerFactory

class HoustonDatafileWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        val inputData = inputData
        // This key must match the one used when the work's input data was built. A missing key
        // yields null, which parses to no config.
        val rawDataString: String? = inputData.getString("DatafileConfig")
        val datafileConfig: DatafileConfig? = HoustonDatafileConfig.fromJSONString(rawDataString)
        val datafileLoader = DatafileLoader(
            Client(f_2(applicationContext, 0), LoggerFactory.getLogger(f_2::class.java)),
            LoggerFactory.getLogger(DatafileLoader::class.java)
        )
        if (datafileConfig != null) {
            // The loader is created even when no config parsed, but it is only used inside this
            // branch.
            PreferenceEntry(
                applicationContext, datafileLoader, ProjectFactory(
                    datafileConfig.key,
                    a_2(applicationContext, LoggerFactory.getLogger(a_2::class.java)),
                    LoggerFactory.getLogger(ProjectFactory::class.java)
                ),
                LoggerFactory.getLogger(PreferenceEntry::class.java)
            ).download(datafileConfig.url, null)
        }
        return Result.success()
    }

    companion object {
        const val WORKER_ID = "HoustonDatafileWorker"
    }
}
