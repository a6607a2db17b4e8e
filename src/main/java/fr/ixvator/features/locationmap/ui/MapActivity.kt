/*
 * Hosts the location map screen: it builds its view model lazily and, on creation, shows Compose
 * content only when the view model reports the map service available, otherwise closing at once.
 */
package fr.ixvator.features.locationmap.ui

import activitycompose.ComposeActivityExtensions
import android.os.Bundle
import app.alritor.BaseComponentActivity
import composeruntime.ComposableLambda
import instrumentation.ClickableRow
import app.map.ui2.LocationMapViewModel
import app.map.ui2.MapActivityContentLambda
import app.map.ui2.MapActivityProvider
import app.platform.ViewModelLazy

class MapActivity : BaseComponentActivity(28) {
    @JvmField
    val viewModel: ViewModelLazy<LocationMapViewModel>

    init {
        val factory = MapActivityProvider(this, 0)
        // The three MapActivityProvider instances differ only by their index; the view model
        // itself is built on the first getViewModel call.
        viewModel = ViewModelLazy(LocationMapViewModel::class, MapActivityProvider(this, 1), factory, MapActivityProvider(this, 2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ClickableRow.beforeCreate(this)
        super.onCreate(savedInstanceState)
        // This first read creates the view model, after super.onCreate has run.
        if (getViewModel().isGoogleMapsAvailable) {
            ComposeActivityExtensions.setContent(this, ComposableLambda(MapActivityContentLambda(this, 0), true, 2013504709))
        } else {
            // Without the map service the activity closes without ever setting content.
            finish()
        }
    }

    public fun getViewModel(): LocationMapViewModel {
        return viewModel.value
    }
}
