/*
 * Hosts the 3DS flow in an activity that wires its dependency component by hand rather than
 * through a generated base class. An injector listener is registered at construction, onCreate
 * sets up component state and then sets the Compose content. The view model's onStarted is then
 * called in lifecycleScope. The component manager is created lazily and shared by
 * generatedComponent and the extras setup.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.threeds2

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import components.GeneratedComponentOwner
import compose.ComposeActivityExtensions
import dagger.hilt.android.internal.managers.ActivityComponentManager
import kotlinx.coroutines.launch
import app.obmeno.ActivityInjector
import threeds.EnabledThreeDsFlag
import app.feature.flags.ThreeDsViewModel
import viewmodel.CreationExtrasHolder

/**
 * Activity hosting the 3DS flow.
 */
internal class ThreeDSTwoActivity : AppCompatActivity(), GeneratedComponentOwner {

    companion object {
        const val RESULT_OK_UUID_ID = 0
    }

    private val viewModel: ThreeDsViewModel by viewModels()

    /**
     * Only an explicit true sets RESULT_OK. False or null just finishes, leaving the default
     * result for the caller.
     */
    private val onThreeDsResult = { isValidated: Boolean? ->
        if (isValidated == true) setResult(RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Calls super.onCreate, so it must run before the screen content is set.
        onCreateInternal(savedInstanceState)

        ComposeActivityExtensions.setScreenContent(this, EnabledThreeDsFlag)
        lifecycleScope.launch {
            viewModel.onStarted()
        }
    }

    private var extrasHolder: CreationExtrasHolder? = null
    private var injected = false

    fun onCreateInternal(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentOwner) {
            val componentManager = getComponentManager()
            val holder = componentManager.b()
            extrasHolder = holder
            // The holder returned by b() receives the default creation extras only when isInvalid
            // reports true.
            if (holder.isInvalid()) {
                holder.extras = defaultViewModelCreationExtras
            }
        }
    }

    private val componentLock: Any = Any()
    @Volatile
    private var componentManager: ActivityComponentManager? = null

    /**
     * Double-checked locking: the volatile field gives a lock-free read once the manager is set,
     * and the second check keeps two threads from each creating one.
     */
    fun getComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
    }

    init {
        // Registered in init so it runs when the context becomes available, before onCreate's
        // body.
        addOnContextAvailableListener(ActivityInjector(this, 14))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the holder's extras so they are not held after this activity is destroyed.
        extrasHolder?.extras = null
    }
}
