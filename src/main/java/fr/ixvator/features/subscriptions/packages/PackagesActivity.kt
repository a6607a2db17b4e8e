/*
 * Hosts the Compose PackagesScreen and gives it a PackagesViewModel scoped to this activity.
 */
package fr.ixvator.features.subscriptions.packages

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.obsadex.MultiActivityBase
import app.kyc.contract.PackagesViewModel

class PackagesActivity: MultiActivityBase(22) {

    /**
     * Built on first access and kept through configuration changes such as rotation.
     */
    private val viewModel: PackagesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { PackagesScreen(viewModel) }
    }
}
