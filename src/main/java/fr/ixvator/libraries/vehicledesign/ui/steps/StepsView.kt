package fr.ixvator.libraries.vehicledesign.ui.steps

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.fenlelia.spark.tools.preview.setupEditMode
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import kotlinx.collections.immutable.toImmutableList

/**
 * View xml backed by the [StepsView] Compose component.
 */
public class StepsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * State of the [StepsView].
     * @property steps The list of steps.
     */
    public data class State(
        val steps: List<Step> = emptyList(),
    )

    /**
     * State of the [StepsView].
     */
    public var state: State by mutableStateOf(State())

    /**
     * Reads state through mutableStateOf, so assigning a new State recomposes this content.
     */
    @Composable
    override fun Content() {
        LighthouseTheme(useLegacyStyle = false) {
            // The steps list is converted to an immutable list on every recomposition, as the
            // composable expects.
            StepsView(steps = state.steps.toImmutableList())
        }
    }

    override fun onAttachedToWindow() {
        // setupEditMode runs before super.onAttachedToWindow so the layout editor preview is
        // configured before composition starts.
        if (isInEditMode) setupEditMode(this)
        super.onAttachedToWindow()
    }
}
