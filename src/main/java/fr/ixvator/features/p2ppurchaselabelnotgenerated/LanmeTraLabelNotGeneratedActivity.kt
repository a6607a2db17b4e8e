/*
 * Hosts a Compose screen and manages its own Dagger component and saved state handle holder. The
 * init block registers an injector, componentManager builds the ActivityComponentManager on first
 * use, onCreate passes creation extras to the holder before setting the Compose content, and
 * onDestroy clears the holder.
 */
package fr.ixvator.features.p2ppurchaselabelnotgenerated

import activitycompose.ComposeActivityExtensions
import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import base.ActivityHolder
import composeruntime.ComposableLambda
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import activity.injection.ActivityInjector
import app.ui.login.P2PLabelLambda

class LanmeTraLabelNotGeneratedActivity : ActivityHolder(), GeneratedComponentManager<Any> {

    /**
     * Stays null unless the application is a GeneratedComponentManager when onCreateInternal runs.
     */
    var viewModelHolder2: SavedStateHandleHolder? = null

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // Wraps the superclass's default factory in the activity factory from
        // DefaultViewModelFactories.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Copies the field into a local so the null check and the clear act on the same value.
        val viewModelHolder = viewModelHolder2
        viewModelHolder?.clear()
    }

    /**
     * Volatile so that a thread checking it outside the lock sees a fully set reference during the
     * double-checked creation.
     */
    @Volatile
    var componentManager: ActivityComponentManager? = null

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    val componentLock = Any()

    var injected = false

    init {
        // Registered in init so the injector is in place before the context becomes available,
        // which happens before onCreate.
        addOnContextAvailableListener(ActivityInjector(this, 6))
    }

    /**
     * Get the activity-scoped Dagger [ActivityComponentManager] instance.
     *
     *
     * This uses double-checked locking to create the activity component thread safely.
     */
    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this as Activity?)
                }
            }
        }

        return componentManager!!
    }

    /**
     * Delegates to [Activity.onCreate] and hands the default creation extras to the
     * saved state handle holder while it has none.
     */
    fun onCreateInternal(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            viewModelHolder2 = componentManager().savedStateHandleHolder
            if (viewModelHolder2!!.isInvalid) {
                viewModelHolder2!!.setExtras(this.defaultViewModelCreationExtras)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before setContent so the component and holder exist before the Compose content is
        // built.
        onCreateInternal(savedInstanceState)

        ComposeActivityExtensions.setContent(
            this,
            ComposableLambda(P2PLabelLambda(this, 0), true, 1201731719)
        )
    }
}
