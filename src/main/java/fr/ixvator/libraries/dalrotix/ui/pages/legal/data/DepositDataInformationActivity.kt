/*
 * Shows the deposit data information screen as Compose content and passes the activity itself to
 * DepositInfoContent.
 */
package fr.ixvator.libraries.dalrotix.ui.pages.legal.data

import android.os.Bundle
import androidx.activity.compose.setContent
import base.ActivityHolder

class DepositDataInformationActivity : ActivityHolder() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DepositInfoContent(activity = this)
        }
    }
}
