/*
 * Builds the Intent that opens MapActivity. It serializes MapNavigator.Args with
 * NavArgsFormat.Default through encodeArgs and stores the result under the "args" extra.
 */
package locationmap.nav

import android.content.Context
import android.content.Intent
import app.navargs.encodeArgs
import app.navformat.NavArgsFormat
import fr.ixvator.features.locationmap.MapNavigator
import fr.ixvator.features.locationmap.ui.MapActivity
import kotlinx.serialization.serializer

class MapNavigatorImpl {

    fun createIntent(context: Context, args: MapNavigator.Args): Intent {
        return Intent(context, MapActivity::class.java).apply {
            val format = NavArgsFormat.Default
            // The receiving side has to decode the "args" extra with the same format and Args
            // serializer.
            putExtra(
                "args",
                encodeArgs(format.serializersModule.serializer<MapNavigator.Args>(), args, format)
            )
        }
    }
}
