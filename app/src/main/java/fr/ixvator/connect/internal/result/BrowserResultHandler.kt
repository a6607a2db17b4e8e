/*
 * Maps an activity result's codes and intent to a WebAuthStateResult.
 */
package fr.ixvator.connect.internal.result

import android.content.Intent

internal interface BrowserResultHandler {
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): WebAuthStateResult
}
