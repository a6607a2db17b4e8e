/*
 * Ties the code-flow block, built from the given screen dependencies, to the owner's lifecycle.
 */
package features.lbc

import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.features.dallano.args.DallaNoArgs
import app.launch.CoroutineBlock

/**
 * Runs [CoroutineBlock] while the [LifecycleOwner] is at least [Lifecycle.State.CREATED].
 */
internal suspend fun LifecycleOwner.launchCreatedCodeFlow(
    navigator: IbanUpdateContent,
    viewModel: IxbeVelViewModel,
    onCodeLaunch: (DallaNoArgs, DallaNoPurpose) -> Unit,
    resources: Resources,
    onMessage: (String) -> Unit,
) {
    // repeatOnLifecycle starts the block once the owner reaches CREATED and cancels it when the
    // owner is destroyed. It keeps the caller suspended until then.
    repeatOnLifecycle(
        state = Lifecycle.State.CREATED,
        block = CoroutineBlock(
            navigator,
            viewModel,
            onCodeLaunch,
            resources,
            onMessage,
        )
    )
}
