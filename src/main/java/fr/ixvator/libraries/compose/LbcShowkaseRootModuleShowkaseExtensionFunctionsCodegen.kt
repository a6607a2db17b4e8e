/*
 * Extends the Showkase object with two stateless entry points for LbcShowkaseRootModule. One
 * builds an intent that opens ShowkaseBrowserActivity with the module's fully qualified name as an
 * extra. The other creates LbcShowkaseRootModuleCodegen by reflection and reads its metadata as a
 * ShowkaseProvider.
 */
package fr.ixvator.libraries.compose

import android.content.Context
import android.content.Intent
import com.airbnb.android.showkase.models.Showkase
import com.airbnb.android.showkase.models.ShowkaseElementsMetadata
import com.airbnb.android.showkase.models.ShowkaseProvider
import com.airbnb.android.showkase.ui.ShowkaseBrowserActivity

/**
 * Returns an intent which can be used to launch the Showkase Browser screen.
 */
public fun Showkase.getBrowserIntent(context: Context): Intent =
    Intent(context, ShowkaseBrowserActivity::class.java).apply {
        // This string must match the module's fully qualified class name, so it has to change if
        // the module is renamed or moved.
        putExtra("SHOWKASE_ROOT_MODULE", "fr.ixvator.libraries.compose.LbcShowkaseRootModule")
    }

/**
 * Returns the ShowkaseElementsMetadata instance generated for the
 * fr.ixvator.libraries.compose.LbcShowkaseRootModule annotated module
 */
public fun Showkase.getMetadata(): ShowkaseElementsMetadata {
    return try {
        val generatedMetadata =
            LbcShowkaseRootModuleCodegen::class.java.newInstance() as ShowkaseProvider
        generatedMetadata.metadata()
    } catch (e: ClassNotFoundException) {
        // Only ClassNotFoundException becomes an IllegalStateException here; failures from the
        // instantiation or the cast propagate unchanged.
        error(
            """
            |The class wasn't generated correctly. Make sure that you have setup Showkase correctly by following the steps here - https://github.com/airbnb/Showkase#Installation.
            """.trimMargin()
        )
    }
}
