/*
 * Hosts the theme screen: this Hilt-enabled activity turns on edge-to-edge drawing and sets
 * ThemeActivityContent as its Compose content.
 */
package com.fenlelia.features.theming

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ThemeActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            ThemeActivityContent()
        }
    }
}
