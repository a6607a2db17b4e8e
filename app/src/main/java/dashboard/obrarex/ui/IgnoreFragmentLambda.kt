/*
 * Provides a singleton one-argument function on Fragment that returns Unit and does nothing.
 */
package dashboard.obrarex.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

@Suppress("EmptyFunctionBlock")
object IgnoreFragmentLambda : Lambda<Unit>(1), Function1<Fragment, Unit> {
    override fun invoke(p1: Fragment) {
        // No-op
    }
}
