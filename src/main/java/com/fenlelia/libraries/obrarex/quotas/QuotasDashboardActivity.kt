/*
 * Hosts the quotas dashboard screen: a Hilt entry-point activity that gets its ViewModel scoped to
 * itself and hands it to the Compose tree set in onCreate.
 */
package com.fenlelia.libraries.obrarex.quotas

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import n.k_2
import quotas.QuotasViewModel

@AndroidEntryPoint
public class QuotasDashboardActivity : k_2() {

    private val viewModel: QuotasViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            QuotasDashboardContent(viewModel)
        }
    }
}
