package com.fenlelia.libraries.kbishandler.ui

import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.ActivityResultLauncher

/**
 * Forwards a result to [callback], adapting the value according to [kind]:
 * 0 and 1 pass a [Uri] as a string, 2 passes a preview [Intent],
 * anything else launches an [IntentSender] request.
 */
internal class UiCallbackAdapter(
    private val kind: Int,
    private val callback: Any,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Kinds 0 and 1 behave the same; the callback's type must match the kind or the unchecked
        // cast fails at call time.
        when (kind) {
            0 -> (callback as (String?) -> Unit).invoke((value as Uri?)?.toString())
            1 -> (callback as (String?) -> Unit).invoke((value as Uri?)?.toString())
            // A null value here throws, because it is cast to a non-null Intent.
            2 -> (callback as (Intent) -> Unit).invoke(value as Intent)
            else -> (callback as ActivityResultLauncher<IntentSenderRequest>)
                .launch(IntentSenderRequest.Builder(value as IntentSender).build(), null)
        }
    }
}
