/*
 * Hosts the multi-contact content in a Compose activity, finishing the activity when that content
 * asks to dismiss.
 */
package fr.ixvator.features.telmerex

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import store.StoreHolder

@AndroidEntryPoint
class TelmeRexModalActivity : ComponentActivity(){

    /**
     * Hilt fills this during super.onCreate, so it is set before setContent runs.
     */
    @Inject
    lateinit var storeHolder: StoreHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MultiContactRootContent(dismiss = { finish() })
        }
    }
}
