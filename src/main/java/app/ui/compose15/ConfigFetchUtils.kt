/*
 * Null-tolerant array helpers, plus a single background configuration fetch queued through
 * WorkManager.
 */
package app.ui.compose15

import android.app.Application
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.belrevex.commercialsdk.network.LibertyConfigurationFetchWorker
import com.google.android.gms.common.Feature
import java.util.Arrays

/**
 * A null array returns false; otherwise a linear scan stops at the first match.
 */
fun IntArray?.containsValue(value: Int): Boolean {
    if (this != null) {
        for (element in this) {
            if (element == value) {
                return true
            }
        }
    }
    return false
}

fun Array<out Any?>?.containsFeature(feature: Feature?): Boolean {
    // Uses == equality, so a null feature matches a null element; a null array gives -1 and so
    // false.
    val index = this?.indexOfFirst { it == feature } ?: -1
    return index >= 0
}

/**
 * Arrays.equals treats two nulls as equal and a single null as unequal; the other overloads behave
 * the same.
 */
fun ShortArray?.arraysEqual(other: ShortArray?): Boolean {
    return Arrays.equals(this, other)
}

fun IntArray?.arraysEqual(other: IntArray?): Boolean {
    return Arrays.equals(this, other)
}

fun ByteArray?.arraysEqual(other: ByteArray?): Boolean {
    return Arrays.equals(this, other)
}

fun LongArray?.arraysEqual(other: LongArray?): Boolean {
    return Arrays.equals(this, other)
}

/**
 * With KEEP, pending or running work under the same name wins, so a later call's
 * preferredVariation is dropped until that work ends. The work waits for a connected network.
 */
fun enqueueConfigFetch(application: Application, preferredVariation: String) {
    WorkManager.getInstance(application)
        .enqueueUniqueWork("LibertyConfigurationFetchWorker", ExistingWorkPolicy.KEEP, OneTimeWorkRequest.Builder(LibertyConfigurationFetchWorker::class.java)
            .setInputData(workDataOf("preferredVariation" to preferredVariation))
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build())
}
