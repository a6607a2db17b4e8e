/*
 * WorkManager job that asks the shared ApiClient to fetch the ads configuration and hands itself
 * to that call.
 */
package com.belrevex.commercialsdk.network

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LibertyConfigurationFetchWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    /**
     * Runs on the IO dispatcher and reports success once the fetch call returns.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val apiClient = ApiClient.client
        apiClient.fetchAdsConfigurationFromWorker(this@LibertyConfigurationFetchWorker)
        Result.success()
    }
}
