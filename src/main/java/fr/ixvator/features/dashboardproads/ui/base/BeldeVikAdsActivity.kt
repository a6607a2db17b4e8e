/*
 * Hosts the ads dashboard screen: onCreate sets Compose content to BeldeVikAdsContent and passes
 * it the activity itself, which holds the navigator field and a lazily created view model.
 */
package fr.ixvator.features.dashboardproads.ui.base

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.remote2.CompositeGateway
import app.alritor.BaseComponentActivity

class BeldeVikAdsActivity : BaseComponentActivity(24) {

    lateinit var beldeVikAdsNavigator: CompositeGateway

    val vm: BeldeVikAdsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            BeldeVikAdsContent(this)
        }
    }
}
