package fr.ixvator.features.jalmevan.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import jalmevan.JalmeVanContent
import k.k_2

/**
 * Hosts the company information screen; the whole UI comes from JalmeVanContent
 * set as Compose content.
 */
@AndroidEntryPoint
public class JalmeVanActivity : k_2() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            JalmeVanContent()
        }
    }
}
