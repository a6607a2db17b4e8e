/*
 * Deprecated activity that shows OldContactModalContent edge to edge, with an
 * OldMultiContactNavigator injected by Hilt, and any reference to it warns toward
 * TelmeRexActivity.
 */
package fr.ixvator.features.telmerex

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import app.telmerex.state.OldContactModalContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import oldmulticontactnavigation.OldMultiContactNavigator

@Deprecated("Use TelmeRexActivity")
@AndroidEntryPoint
class OldTelmeRexModalActivity : AppCompatActivity() {

    /**
     * Hilt sets this during super.onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigator: OldMultiContactNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            OldContactModalContent()
        }
    }
}
