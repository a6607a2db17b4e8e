package fr.ixvator.features.immopartacquisition

import android.content.Context
import android.content.Intent

import fr.ixvator.features.immopartacquisition.ui.ImmoPartNorroTraActivity

import javax.inject.Inject

class ImmoPartAcquisitionNavigatorImpl @Inject constructor() : ImmoPartAcquisitionNavigator {

    /**
     * Builds an explicit intent for ImmoPartNorroTraActivity carrying adId under KEY_AD_ID, which
     * the activity side reads back.
     */
    override fun newIntent(context: Context, adId: String): Intent {
        return Intent(context, ImmoPartNorroTraActivity::class.java).apply {
            putExtra(ImmoPartAcquisitionNavigator.KEY_AD_ID, adId)
        }
    }
}
