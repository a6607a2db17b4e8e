/*
 * Renders one row of a lazy list as an ad card, a pickup point or a conversation, depending on the
 * kind fixed at construction. Each public constructor pairs a kind with its payload: kind 0 an ads
 * status, kind 1 a Context and kind 2 a content-description function. When the list calls a with
 * item scope, index, composer and flags, the code first widens the flags. It then either renders
 * items[index] for that kind or calls X, depending on what U returns.
 */
package dashboard.obrarex.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.platform.S_2
import conversationmodels.Conversation
import conversations.ConversationRows
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus
import fr.ixvator.p2pcore.models.DeliveryAddress
import kotlin.jvm.internal.Lambda
import pickuppoints.PickUpPointItems
import adoptions.status.BeldeVikAdsUi
import spacing.Spacers

/**
 * The primary constructor is private, so kind and payload are only set together through the three
 * constructors below. If items holds a different type than the kind expects, the cast in a throws
 * a ClassCastException.
 */
class ObraRexItemContent private constructor(
    val kind: Int,
    val items: List<*>,
    val payload: Any?,
    val onItemClick: Function1<*, *>,
    val isEnabled: Boolean
) : Lambda<Any?>(4), he0.p_2 {

    constructor(items: List<*>, context: Context, onItemClick: Function1<*, *>, isEnabled: Boolean) :
        this(1, items, context, onItemClick, isEnabled)

    constructor(items: List<*>, status: BeldeVikAdsStatus, isEnabled: Boolean, onItemClick: Function1<*, *>) :
        this(0, items, status, onItemClick, isEnabled)

    constructor(
        items: List<*>,
        isEnabled: Boolean,
        onItemClick: Function1<*, *>,
        getConversationImageContentDescription: Function1<*, *>
    ) : this(2, items, getConversationImageContentDescription, onItemClick, isEnabled)

    override fun a(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val itemScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as androidx.compose.runtime.Composer
        val changed = (p4 as Number).toInt()
        // The low bits under mask 6 are filled from g(itemScope) only when the caller left them
        // clear: changed 0 with g true gives dirty 4, and with g false gives 2.
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as L0.o_2).g(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as L0.o_2).e(index)) 32 else 16)
        }
        // Only the bits in 0x93 count here: dirty 0x92 (146) gives false, while dirty 0x93 or 0x12
        // gives true.
        val shouldCompose = (dirty and 0x93) != 146
        val composerImpl = composer as L0.o_2
        if (composerImpl.U(dirty and 1, shouldCompose)) {
            when (kind) {
                0 -> {
                    val adCard = items[index] as BeldeVikAdsUi
                    // Each branch opens with e0 and its own key and ends with q(false), so the two
                    // calls stay paired whichever kind runs.
                    composerImpl.e0(-1176329656)
                    val status = payload as BeldeVikAdsStatus
                    ObraRexComponents.ProAdCardTemplate(
                        status,
                        adCard,
                        isEnabled,
                        onItemClick,
                        null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1290723901, true, ProAdCardContent(status, adCard, isEnabled, onItemClick), composerImpl, 54),
                        composerImpl,
                        196608
                    )
                    composerImpl.q(false)
                }
                1 -> {
                    val point = items[index] as DeliveryAddress.RenbeLioPoint
                    composerImpl.e0(1472047798)
                    val context = payload as Context
                    PickUpPointItems.PickUpPointItem(context, point, onItemClick, null, isEnabled, composerImpl, 64)
                    // A 16f spacer follows every pickup point row.
                    Spacers.Spacer(composerImpl, androidx.compose.foundation.layout.e_2.f(Y0.o_2.b, 16f))
                    composerImpl.q(false)
                }
                else -> {
                    val item = items[index] as Conversation
                    composerImpl.e0(-570899030)
                    // Index 3 gives the tag conversation_3, so each row's tag is unique to its
                    // position.
                    val testTag = "conversation_$index"
                    val modifier = S_2.z(Y0.o_2.b, testTag)
                    val getConversationImageContentDescription = payload as Function1<*, *>
                    ConversationRows.ConversationRow(
                        item,
                        isEnabled,
                        onItemClick,
                        modifier,
                        getConversationImageContentDescription,
                        composerImpl,
                        0
                    )
                    composerImpl.q(false)
                }
            }
        } else {
            composerImpl.X()
        }
        return Unit
    }
}
