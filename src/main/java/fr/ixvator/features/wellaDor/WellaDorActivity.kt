package fr.ixvator.features.wellaDor

import activity.ActivityHolder
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import wellador.WellaDorNavigator
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import component.GeneratedComponentOwner
import dagger.hilt.android.internal.managers.ActivityComponentManager
import app.delegate2.AdLoader2
import systembars.setUpSystemBars
import javax.inject.Inject

class WellaDorActivity : ActivityHolder(), GeneratedComponentOwner {

    @Volatile
    private var componentManager: ActivityComponentManager? = null

    private val componentLock = Any()

    private var injected = false

    @Inject
    lateinit var navigator: WellaDorNavigator

    /** Holds the view model creation extras, set up in [initialize]. */
    var viewModelHolder: AdLoader2? = null

    init {
        // Dependencies are injected once, as soon as a context is available
        addOnContextAvailableListener {
            // The flag keeps injection to a single run even if the context becomes available
            // again.
            if (!injected) {
                injected = true
                (generatedComponent() as WellaDorActivity_GeneratedInjector).injectWellaDorActivity(this)
            }
        }
    }

    /**
     * Lazily creates the component manager, guarded by [componentLock].
     */
    private fun componentManager(): ActivityComponentManager =
        componentManager ?: synchronized(componentLock) {
            // Second null check inside the lock, so two threads racing past the first check still
            // create only one manager.
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }

    /**
     * Calls the parent onCreate. If the application is a [GeneratedComponentOwner],
     * the holder is taken from the component manager and gets the default
     * view model creation extras when it has none.
     */
    public fun initialize(savedInstanceState: Bundle?) {
        // Calls the parent onCreate directly, so the parent's setup runs before the holder is read
        // from the component manager.
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentOwner) {
            viewModelHolder = componentManager().b()
            // Extras are only filled when empty, so a holder that survives a recreation keeps its
            // existing extras.
            if (viewModelHolder!!.isExtrasEmpty) {
                viewModelHolder!!.target = defaultViewModelCreationExtras
            }
        }
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // Wraps the default factory so view models are created through the generated component
        // rather than plain reflection.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setUpSystemBars(this)
        // Must run before setContent: it performs the parent onCreate and, through the context
        // listener, the injection that fills navigator.
        initialize(savedInstanceState)

        setContent {
            CallTrack(navigator)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the extras reference after destruction so the holder no longer points at this
        // activity's data.
        viewModelHolder?.target = null
    }
}
