/*
 * Holds composable lambdas as single shared instances, each exposed as a JVM field and returned
 * unchanged by a matching getter. Most draw a leading icon for a text field addon scope through
 * NumberIcon; one draws a divider and one an end-aligned icon inside an animated visibility scope.
 */
package fr.ixvator.kyc.ui.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.textfields.AddonScope
import fr.ixvator.kyc.R

@Suppress("Unused")
object ComposableSingletonsPersonalFormSectionKt {
    /**
     * Home icon addon; it is the only lambda here that passes a content description, "id_prefix",
     * and every other NumberIcon call passes null.
     */
    @JvmField
    val lambda_1: @Composable AddonScope.() -> Unit = {
        NumberIcon(R.drawable.ic_home, "id_prefix")
    }

    /**
     * Expand icon addon with no content description; the sixth lambda repeats it.
     */
    @JvmField
    val lambda_2: @Composable AddonScope.() -> Unit = {
        NumberIcon(R.drawable.ic_expand, null)
    }

    /**
     * A plain divider two dp thick, with no receiver scope.
     */
    @JvmField
    val lambda_3: @Composable () -> Unit = {
        Divider(thickness = 2.dp)
    }

    /**
     * Fills its animated container and aligns the icon to the centre of the end edge.
     */
    @JvmField
    val lambda_4: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // The painter comes from a literal resource id rather than an R reference, and the
            // icon is padded by 12 dp on all sides.
            Icon(
                painter = painterResource(id = 2131231124),
                contentDescription = null,
                modifier = Modifier.padding(12.dp),
            )
        }
    }

    /**
     * Home icon addon without a content description, like the seventh and eighth lambdas.
     */
    @JvmField
    val lambda_5: @Composable AddonScope.() -> Unit = {
        NumberIcon(R.drawable.ic_home, null)
    }

    @JvmField
    val lambda_6: @Composable AddonScope.() -> Unit = {
        NumberIcon(R.drawable.ic_expand, null)
    }

    @JvmField
    val lambda_7: @Composable AddonScope.() -> Unit = {
        NumberIcon(R.drawable.ic_home, null)
    }

    @JvmField
    val lambda_8: @Composable AddonScope.() -> Unit = {
        NumberIcon(R.drawable.ic_home, null)
    }

    /**
     * Each getter returns its field as is, so every call yields the same lambda instance.
     */
    fun `getLambda_1$impl_ixvatorRelease`(): @Composable AddonScope.() -> Unit {
        return lambda_1
    }

    fun `getLambda_2$impl_ixvatorRelease`(): @Composable AddonScope.() -> Unit {
        return lambda_2
    }

    fun `getLambda_3$impl_ixvatorRelease`(): @Composable () -> Unit {
        return lambda_3
    }

    fun `getLambda_4$impl_ixvatorRelease`(): @Composable AnimatedVisibilityScope.() -> Unit {
        return lambda_4
    }

    fun `getLambda_5$impl_ixvatorRelease`(): @Composable AddonScope.() -> Unit {
        return lambda_5
    }

    fun `getLambda_6$impl_ixvatorRelease`(): @Composable AddonScope.() -> Unit {
        return lambda_6
    }

    fun `getLambda_7$impl_ixvatorRelease`(): @Composable AddonScope.() -> Unit {
        return lambda_7
    }

    fun `getLambda_8$impl_ixvatorRelease`(): @Composable AddonScope.() -> Unit {
        return lambda_8
    }
}
