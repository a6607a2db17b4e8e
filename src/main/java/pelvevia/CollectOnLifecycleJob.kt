/*
 * Runs a CoroutineBlock built from the view model, context, message mapper and receipt state each
 * time the owner's lifecycle reaches STARTED. repeatOnLifecycle cancels the block when the
 * lifecycle drops below STARTED, restarts it on the next start, and makes run suspend until the
 * lifecycle is destroyed.
 */
package pelvevia

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.launch.CoroutineBlock

internal class CollectOnLifecycleJob(
    private val owner: LifecycleOwner,
    private val myViewModel: PelveViaViewModel,
    private val appContext: Context,
    private val instance: PubPelveViaMessageMapper,
    private val instance2: ab.j_2,
    private val receipt: androidx.compose.runtime.MutableState
){
    suspend fun run(){
        owner.lifecycle.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            CoroutineBlock(myViewModel, appContext, instance, instance2, receipt, null)
        )
    }
}
