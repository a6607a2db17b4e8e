/*
 * Hosts the DAC7 tax form screen in Compose with Hilt wiring written out by hand. A lazily built
 * ActivityComponentManager supplies the generated component, which injects the activity once when
 * a context first becomes available. The default view model factory is wrapped by Hilt's activity
 * factory so viewModels() can build Dac7FormViewModel. onCreate applies the theme, runs
 * super.onCreate through onCreateCompat, then sets the content. The manager's
 * SavedStateHandleHolder is given creation extras during creation and cleared in onDestroy.
 */
package com.fenlelia.libraries.dac7.form

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import base.ActivityHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import component.GeneratedComponentOwner
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import app.tax.form.Dac7FormContent
import app.tax.form.Dac7FormViewModel
import sdk.ActivityAnalyticsExtensions

class Dac7FormActivity : ActivityHolder(), GeneratedComponentOwner {

    private val viewModel: Dac7FormViewModel by viewModels()
    private var creationExtrasHolder: SavedStateHandleHolder? = null

    init {
        addOnContextAvailableListener {
            // Injects the activity's dependencies only once
            if (!injected) {
                injected = true
                (generatedComponent() as Dac7FormActivity_GeneratedInjector).injectDac7FormActivity(this)
            }
        }
    }

    @Volatile
    private var componentManager: ActivityComponentManager? = null

    /**
     * Double-checked locking: the volatile field lets the unlocked check see a manager set by
     * another thread, and the check under the lock stops two threads from each creating one.
     */
    fun getComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }

        // Non-null here, since the branch above assigns it whenever it was null.
        return componentManager!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate runs.
        ActivityAnalyticsExtensions.applyTheme(this)
        onCreateCompat(savedInstanceState)
        setContent {
            Dac7FormContent(this, viewModel)
        }
    }

    fun onCreateCompat(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val componentOwner = application
        if (componentOwner is GeneratedComponentOwner) {
            // Only an application that is a component owner gets the holder stored for onDestroy;
            // an invalid holder receives this activity's defaultViewModelCreationExtras.
            val holder = getComponentManager().savedStateHandleHolder
            creationExtrasHolder = holder
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null when the application was not a component owner, in which case nothing is cleared.
        creationExtrasHolder?.clear()
    }

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    /**
     * Initialized after the init block in declaration order; it is only read from
     * getComponentManager, which the init block does not call.
     */
    private val componentLock = Any()
    private var injected = false

    /**
     * Hilt's factory wraps the default one, and viewModels() above uses the result.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())

    companion object {
        const val version = 0
    }
}
