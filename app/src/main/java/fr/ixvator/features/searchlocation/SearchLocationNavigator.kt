package fr.ixvator.features.searchlocation

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.annotation.IntDef
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder

/**
 * Navigator that manages following screen to open:
 * [SearchLocationScreen]
 */
public interface SearchLocationNavigator {

    /**
     * The defined default [SearchLocationScreen] arguments for the [searchLocation] extension.
     * These default are used when you navigate using compose navigation
     * To use in order to set these defaults values easily with the [searchLocation] extension
     * instead of overriding them all individually, or to not be tempted to use the navigate function
     * and have a weak and short configuration.
     *
     * @property searchRequestModelId the optional default search request model id arg
     * @property canBeSkipped the optional default arg telling whether the skip button is shown
     * @property autoFinish the optional default auto finish arg, automatically call finish after location edited
     * @property entryPoint the optional default entry point arg
     */
    public data class DefaultArgs(
        val searchRequestModelId: Long = 0,
        val canBeSkipped: Boolean = false,
        val autoFinish: Boolean = false,
        @EntryPoint val entryPoint: Int = HOME_CATEGORY_STICKER,
    )

    /**
     * Builds the route for the [SearchLocationScreen] with the provided arguments.
     *
     * @param searchRequestModelId The searchRequestModel id
     * @param canBeSkipped is skip button shown of not
     * @param autoFinish automatically call finish after location edited
     * @param entryPoint the [EntryPoint] the screen is opened from
     *
     * @return The built route.
     */
    public fun route(
        searchRequestModelId: Long = 0,
        canBeSkipped: Boolean = false,
        autoFinish: Boolean = false,
        @EntryPoint entryPoint: Int = HOME_CATEGORY_STICKER,
    ): String

    /**
     * Adds the [SearchLocationScreen] destination to the [NavGraphBuilder].
     *
     * @param defaultArgs the [SearchLocationNavigator.DefaultArgs] provided by [SearchLocationNavigator]
     * @param onFinish lambda called with a result
     * @param modifier the modifier to be applied to the layout
     */
    public fun NavGraphBuilder.searchLocation(
        defaultArgs: SearchLocationNavigator.DefaultArgs = SearchLocationNavigator.DefaultArgs(),
        onFinish: (searchRequestModelId: Long) -> Unit,
        modifier: Modifier = Modifier,
    )

    /**
     * Builds a new Intent for a [SearchLocationActivity].
     *
     * @param context The [Context]
     * @param entryPoint the [EntryPoint] the screen is opened from
     * @param searchRequestId The SearchRequest id
     * @param canBeSkipped is skip button shown of not
     *
     * @return The [Intent]
     */
    public fun newIntent(
        context: Context,
        @EntryPoint entryPoint: Int,
        searchRequestId: Long = 0,
        canBeSkipped: Boolean = false,
    ): Intent

    /**
     * Extracts the data from an [ActivityResult]
     * and returns the searchRequestModelId selected within the [SearchLocationActivity]
     * as a [Long].
     *
     * @receiver The [ActivityResult] from the [SearchLocationActivity]
     *
     * @return The selected searchRequestModelId.
     */
    public fun ActivityResult.extractSearchRequestModelId(): Long?

    public companion object {
        // Request code for starting the search location activity with a result. The caller must
        // match on this value when it reads the result, so changing it breaks any caller that
        // checks it.
        public const val SEARCH_LOCATION_ACTIVITY_REQUEST_CODE: Int = 1839

        // Entry point values for the EntryPoint annotation. They are passed as plain Int route or
        // intent arguments, so existing numbers must stay stable and new ones need a distinct
        // value.
        public const val HOME_CATEGORY_STICKER: Int = 0
        public const val SEARCH_FILTERS: Int = 1
        public const val SEARCH: Int = 2
        public const val HOME: Int = 3

        // Source retention means the check is only applied by lint at compile time. At runtime any
        // Int can still reach the screen.
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(HOME_CATEGORY_STICKER, SEARCH_FILTERS, SEARCH, HOME)
        public annotation class EntryPoint
    }
}
