/*
 * Hosts ConversationFragment inside the toolbar layout and connects the activity to its generated
 * dependency component. The injector is registered in init and the component manager is created
 * lazily on first request. onCreate fills the extras holder before inflating the layout and adding
 * the fragment, which is built from the intent extras. onDestroy clears those extras, and the view
 * model factory wraps the superclass default.
 */
package fr.ixvator.features.messagingconversation.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import activitybase.ActivityHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.b
import fr.ixvator.features.messagingconversation.R
import app.ui.support.ReviewContent
import hiltcomponent.GeneratedComponentOwner
import app.injection2.ActivityInjector
import app.delegate2.AdLoader2

class ConversationActivity : ActivityHolder(), GeneratedComponentOwner {

    @JvmField
    var viewModelExtrasHolder: AdLoader2? = null

    init {
        // Registered in init so the listener is already in place when the context becomes
        // available during super.onCreate.
        this.addOnContextAvailableListener(ActivityInjector(this, 20))
    }

    @Volatile
    @JvmField
    var activityComponentManager: b? = null
    @JvmField
    val componentLock = Any()

    fun getComponentManager(): b {
        // Double-checked locking: the volatile field lets the unlocked check see a finished
        // instance, and the second check inside the lock stops a thread that waited from creating
        // another one.
        if (activityComponentManager == null) {
            synchronized(componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = b(this)
                }
            }
        }
        return activityComponentManager!!
    }

    @JvmField
    var injected = false
    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder stays null unless the application owns a generated component, and onDestroy's
        // safe call then does nothing.
        if (this.application is GeneratedComponentOwner) {
            viewModelExtrasHolder = getComponentManager().b()
            if (viewModelExtrasHolder!!.isInvalid()) {
                viewModelExtrasHolder!!.extras = defaultViewModelCreationExtras
            }
        }
        setContentView(R.layout.activity_toolbar)
        ReviewContent.showDialogFragment(this, R.id.fragment_container, "ConversationFragment ", false, null) {
            ConversationFragment().apply { arguments = intent.extras }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModelExtrasHolder?.extras = null
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return DefaultViewModelFactories.getActivityFactory(
            this,
            super.getDefaultViewModelProviderFactory()
        )
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
