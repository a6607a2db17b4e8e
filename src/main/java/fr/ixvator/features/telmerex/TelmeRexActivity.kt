/*
 * Activity that shows the TelmeRexLambda composable edge to edge and gets a MultiContactNavigator
 * from Hilt.
 */
package fr.ixvator.features.telmerex

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import app.telmerex.state.TelmeRexLambda
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import multicontactnavigation.MultiContactNavigator

@AndroidEntryPoint
class TelmeRexActivity : AppCompatActivity() {

    @Inject
    lateinit var navigator: MultiContactNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is turned on before super.onCreate, so the content set afterwards already
        // draws behind the system bars.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            TelmeRexLambda()
        }
    }
}
