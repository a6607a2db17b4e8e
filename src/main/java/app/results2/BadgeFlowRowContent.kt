/*
 * Renders a list of listing tags as badge composables; the class holds a `kind` selector and a tag
 * list, and `invoke` takes a scope, a composer and change flags. With kind 0 each tag is drawn as
 * a resource icon. With any other kind each tag is drawn as the `ListingBadge` composable it maps
 * to. When `U` returns false the tags are not walked and `X` is called instead.
 */
package app.results2

import kotlin.Unit
import app.adcard2.ListingBadge
import app.adcard2.ResourceIcon
import app.dispatch10.MessageComposablesKt
import app.mapping4.StringFormatter
import app.ui.info.FlagProvider
import l0.e0_2

/**
 * `kind` is fixed at construction and picks how every tag in `tags` is read. Kind 0 reads each tag
 * as `ResourceIcon`; every other value reads each tag as `ListingBadge`, so `tags` must hold the
 * matching element type.
 */
public class BadgeFlowRowContent(kind: Int, tags: kotlinx.collections.immutable.ImmutableList<*>) :
    kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the rendering branch in `invoke`; 0 means icon badges, any other value means listing
     * badges.
     */
    @JvmField
    public final val kind: Int
    /**
     * Tags drawn in list order; an empty list draws nothing and still returns `Unit`.
     */
    @JvmField
    public final val tags: kotlinx.collections.immutable.ImmutableList<*>

    init {
        this.kind = kind
        this.tags = tags
    }

    /**
     * The three untyped arguments are cast to a scope, a `Composer` and an `Int` of change bits. A
     * caller passing other types gets a `ClassCastException` before anything is drawn.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val kind = this.kind
        val scope = o as e0_2
        val composer = o1 as androidx.compose.runtime.Composer
        val changed = o2 as Int
        // Both branches test the change bits the same way and differ only in how each tag is
        // turned into a composable.
        when (kind) {
            0 -> {
                // Only bits 1 and 16 are tested. For example, changed = 16 gives 16 & 17 = 16, so
                // the flag is false; changed = 17 or 0 gives 17 or 0, so the flag is true.
                val shouldCompose = (changed and 17) != 16
                val applyFlag = changed and 1
                val composerImpl = composer as L0.o_2
                // Only when `U` returns true are the tags iterated; otherwise `X` runs and no icon
                // is emitted.
                if (composerImpl.U(applyFlag, shouldCompose)) {
                    val iterator = this.tags.iterator()
                    while (iterator.hasNext()) {
                        // The explicit cast makes a non-`ResourceIcon` element fail with
                        // `ClassCastException` partway through the list, after the earlier icons
                        // were already emitted.
                        FlagProvider.iconBadge(iterator.next() as ResourceIcon, null, composerImpl, 0)
                    }
                } else {
                    // The no-draw path still returns `Unit` below, like the drawing path.
                    composerImpl.X()
                }
                return Unit
            }

            else -> {
                val shouldCompose = (changed and 17) != 16
                val applyFlag = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(applyFlag, shouldCompose)) {
                    @Suppress("UNCHECKED_CAST")
                    for (badge in this.tags as Iterable<ListingBadge>) {
                        // Each case wraps its badge call between `e0` with a distinct number and
                        // `q(false)`, so a new badge case should follow the same pairing with a
                        // number not used by any other case. An element matching none of these
                        // cases makes `StringFormatter.noBranchMatched` build the exception that
                        // is thrown, which stops the whole row.
                        when (badge) {
                            ListingBadge.TopAd -> {
                                // From here on, every case passes `null` and 0 with the composer,
                                // except `proBadge`, which takes `(0, 1, composer, null)` in a
                                // different argument order.
                                composerImpl.e0(-1929324580)
                                MessageComposablesKt.topAdBadge(null, composerImpl, 0)
                                composerImpl.q(false)
                            }

                            ListingBadge.Highlight -> {
                                composerImpl.e0(-1929323168)
                                MessageComposablesKt.highlightBadge(null, composerImpl, 0)
                                composerImpl.q(false)
                            }

                            ListingBadge.Pro -> {
                                composerImpl.e0(-1929321830)
                                MessageComposablesKt.proBadge(0, 1, composerImpl, null)
                                composerImpl.q(false)
                            }

                            ListingBadge.Shipping -> {
                                composerImpl.e0(-1929320513)
                                MessageComposablesKt.shippingBadge(null, composerImpl, 0)
                                composerImpl.q(false)
                            }

                            ListingBadge.Serenity -> {
                                composerImpl.e0(-1929319037)
                                MessageComposablesKt.serenityBadge(null, composerImpl, 0)
                                composerImpl.q(false)
                            }

                            ListingBadge.SecurePayment -> {
                                composerImpl.e0(-1929317276)
                                MessageComposablesKt.securePaymentBadge(null, composerImpl, 0)
                                composerImpl.q(false)
                            }

                            ListingBadge.New -> {
                                composerImpl.e0(-1929315814)
                                MessageComposablesKt.newBadge(null, composerImpl, 0)
                                composerImpl.q(false)
                            }

                            ListingBadge.IsEasyApply -> {
                                composerImpl.e0(-1929314398)
                                MessageComposablesKt.easyApplyBadge(null, composerImpl, 0)
                                composerImpl.q(false)
                            }

                            ListingBadge.RecentUsedVehicle -> {
                                composerImpl.e0(-1929312536)
                                MessageComposablesKt.recentUsedVehicleBadge(null, composerImpl, 0)
                                composerImpl.q(false)
                            }

                            ListingBadge.AdvisableHost -> {
                                composerImpl.e0(-1929310620)
                                MessageComposablesKt.advisableHostBadge(null, composerImpl, 0)
                                composerImpl.q(false)
                            }

                            ListingBadge.OnlineBooking -> {
                                composerImpl.e0(-1929308828)
                                MessageComposablesKt.onlineBookingBadge(null, composerImpl, 0)
                                composerImpl.q(false)
                            }

                            ListingBadge.Paused -> {
                                composerImpl.e0(-1929307265)
                                MessageComposablesKt.pausedBadge(null, composerImpl, 0)
                                composerImpl.q(false)
                            }

                            ListingBadge.Sold -> {
                                composerImpl.e0(-1929305925)
                                MessageComposablesKt.soldBadge(null, composerImpl, 0)
                                composerImpl.q(false)
                            }

                            ListingBadge.Pending -> {
                                composerImpl.e0(-1929304610)
                                MessageComposablesKt.pendingBadge(null, composerImpl, 0)
                                composerImpl.q(false)
                            }

                            ListingBadge.Urgent -> {
                                composerImpl.e0(-1929303233)
                                MessageComposablesKt.urgentBadge(null, composerImpl, 0)
                                composerImpl.q(false)
                            }

                            // Already-seen ads render no badge
                            ListingBadge.AlreadySeen -> {
                                // The group is still opened and closed so that `AlreadySeen` keeps
                                // the same `e0`/`q(false)` shape as the drawing cases.
                                composerImpl.e0(-1929301674)
                                composerImpl.q(false)
                            }

                            else -> throw StringFormatter.noBranchMatched(
                                composerImpl,
                                -1929325127,
                                false
                            )
                        }
                    }
                } else {
                    // As in the kind-0 branch, `X` is the only call made when `U` returns false.
                    composerImpl.X()
                }
                // Every path that draws or skips ends in `Unit`; only an unmatched badge leaves by
                // throwing.
                return Unit
            }
        }
    }
}
