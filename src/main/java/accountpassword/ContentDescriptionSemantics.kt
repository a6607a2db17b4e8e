/*
 * Applies semantics to a receiver. n picks one of three string resources, and every branch
 * otherwise makes the same calls in the same order.
 */
package accountpassword

import android.content.res.Resources
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui.compose15.ContentDescriptionHelper

/**
 * A function object usable as a semantics block. n is 0, 1 or any other value, and all other
 * values share the third resource.
 */
class ContentDescriptionSemantics(
    private val descriptionProvider: kotlinx.collections.immutable.ImmutableList,
    private val resources: Resources,
    val n: Int,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        when (n) {
            0 -> {
                E1.w_2.h(semanticsScope)
                E1.w_2.m(semanticsScope, Z0.n_2.c)
                // The description built from descriptionProvider and resources is passed on only
                // when it is non-null, so a null result skips that call.
                val description = ContentDescriptionHelper.describe(descriptionProvider, resources)
                if (description != null) {
                    E1.w_2.c(semanticsScope, description)
                }
                // The final call receives this branch's string resource. The 1 branch and the else
                // branch differ from this one only in that resource id.
                E1.w_2.l(
                    semanticsScope,
                    resources.getString(
                        2132083149
                    )
                )
            }

            1 -> {
                E1.w_2.h(semanticsScope)
                E1.w_2.m(semanticsScope, Z0.n_2.c)
                val description2 = ContentDescriptionHelper.describe(descriptionProvider, resources)
                if (description2 != null) {
                    E1.w_2.c(semanticsScope, description2)
                }
                E1.w_2.l(
                    semanticsScope,
                    resources.getString(
                        2132087452
                    )
                )
            }

            else -> {
                E1.w_2.h(semanticsScope)
                E1.w_2.m(semanticsScope, Z0.n_2.c)
                val description3 = ContentDescriptionHelper.describe(descriptionProvider, resources)
                if (description3 != null) {
                    E1.w_2.c(semanticsScope, description3)
                }
                E1.w_2.l(
                    semanticsScope,
                    resources.getString(
                        2132086578
                    )
                )
            }
        }
    }
}
