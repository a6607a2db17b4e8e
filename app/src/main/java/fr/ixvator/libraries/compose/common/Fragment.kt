/*
 * Hosts fragments inside Compose by creating a FragmentContainerView through AndroidView. The
 * FragmentManager comes from the explicit parameter, else the enclosing fragment's child manager,
 * else the activity's support manager. The factory gives the view its saved id, records it and
 * passes view, manager and id to the caller's block. Each update then reports the container to the
 * manager by reflection, and disposal removes the hosted fragment.
 */
package fr.ixvator.libraries.compose.common

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.findFragment

@Composable
fun FragmentContainer(
    modifier: Modifier = Modifier,
    fragmentContainerViewId: Int = View.generateViewId(),
    fragmentManagerUsed: FragmentManager? = null,
    fragmentContainerBlock: (container: FragmentContainerView, fragmentManager: FragmentManager, containerId: Int) -> Unit
) {
    val view = LocalView.current
    val context = LocalContext.current
    val fragment = remember(view) {
        // findFragment throws IllegalStateException when no fragment owns the view, so null lets
        // the lookup fall through to the activity's manager.
        try { view.findFragment<Fragment>() } catch (e: IllegalStateException) { null }
    }
    // Throws IllegalArgumentException when all three sources are null, for example with a context
    // that is not a FragmentActivity and no enclosing fragment.
    val fragmentManager = requireNotNull(
        fragmentManagerUsed
            ?: fragment?.childFragmentManager
            ?: (context as? FragmentActivity)?.supportFragmentManager
    )
    // The first id is kept across recreation, so later generateViewId defaults are ignored and
    // restored fragments find the same container.
    val containerId = rememberSaveable { mutableIntStateOf(fragmentContainerViewId) }

    val container = remember { mutableStateOf<FragmentContainerView?>(null) }

    val factory = remember(view) { { ctx: Context ->
        FragmentContainerView(ctx).apply {
            id = containerId.intValue
            container.value = this
            fragmentContainerBlock(this, fragmentManager, containerId.intValue)
        }
    } }

    AndroidView(
        factory = factory,
        modifier = modifier,
        update = { fragmentManager.onContainerAvailable(it) }
    )

    DisposableEffect(view, context, container) {
        onDispose {
            // With no recorded container the lookup uses id 0.
            val existingFragment = fragmentManager.findFragmentById(container.value?.id ?: 0)
            // commit throws once state is saved, so removal is skipped then.
            if (existingFragment != null && !fragmentManager.isStateSaved) {
                fragmentManager.commit { remove(existingFragment) }
            }
        }
    }
}

/** Calls FragmentManager's non-public onContainerAvailable through reflection. */
fun FragmentManager.onContainerAvailable(view: FragmentContainerView) {
    apply {
        // The reflective lookup repeats on every update call.
        val method = FragmentManager::class.java.getDeclaredMethod(
            "onContainerAvailable",
            FragmentContainerView::class.java
        ).apply {
            isAccessible = true
        }
        method(this@onContainerAvailable, view)
    }
}
