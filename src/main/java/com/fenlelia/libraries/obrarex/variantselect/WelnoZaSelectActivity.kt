/*
 * Screen activity that reads a required variant id from its intent, starts loading that variant in
 * the view model's scope, and then hands the view model to the Compose screen.
 */
package com.fenlelia.libraries.obrarex.variantselect

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.ui.compat.ActivityHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sdk.ClickableRow
import ads.variant.WelnoZaViewModel

@AndroidEntryPoint
class WelnoZaSelectActivity : ActivityHolder() {
    private val variantId: String? by lazy { intent?.getStringExtra("variant_id") }

    val viewModel: WelnoZaViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so its effect is in place before the base activity's
        // creation runs.
        ClickableRow.inject(this)
        super.onCreate(savedInstanceState)
        val viewModel = this.viewModel
        // Throws IllegalArgumentException when the "variant_id" extra is absent, so the activity
        // cannot start without it.
        val variantId = requireNotNull(this.variantId)
        // Runs on every onCreate, including recreation after a configuration change, so each
        // recreation starts a fresh load.
        viewModel.viewModelScope.launch { viewModel.loadVariant(variantId) }
        setContent { WelnoZaSelectScreen(viewModel = viewModel) }
    }
}
