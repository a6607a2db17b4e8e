/*
 * Holds the given map state and an events object typed Nothing.
 */
package maps

import androidx.lifecycle.O_2
import androidx.lifecycle.l0_2
import com.google.maps.android.compose.C

class MapViewModel(val mapState : C) : l0_2() {

    val events = O_2<Nothing>()
}
