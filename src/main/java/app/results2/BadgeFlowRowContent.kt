package app.results2

import kotlin.Unit
import app.adcard2.ListingBadge
import app.adcard2.ResourceIcon
import app.dispatch10.MessageComposablesKt
import app.mapping4.StringFormatter
import app.ui.info.FlagProvider
import l0.e0_2

/**
 * One lambda class serves two flow-row bodies, and kind selects which one. Kind 0 renders tags as
 * icon badges, and any other value renders them as ListingBadge chips.
 */
public class BadgeFlowRowContent(kind: Int, tags: kotlinx.collections.immutable.ImmutableList<*>) :
    kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    public final val kind: Int
    @JvmField
    public final val tags: kotlinx.collections.immutable.ImmutableList<*>

    init {
        this.kind = kind
        this.tags = tags
    }

    /**
     * The arguments are the row scope, the composer and the changed flags, in that order. The
     * return value is the Unit singleton.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val kind = this.kind
        val scope = o as e0_2
        val composer = o1 as androidx.compose.runtime.Composer
        val changed = o2 as Int
        when (kind) {
            0 -> {
                // A masked value of 16 means the scope is known unchanged. Since tags is a
                // constructor field, composition is skipped unless bit 1 forces it.
                val shouldCompose = (changed and 17) != 16
                val applyFlag = changed and 1
                val composer2 = composer as L0.o_2
                if (composer2.U(applyFlag, shouldCompose)) {
                    // In kind 0, every element must be a ResourceIcon; otherwise the cast throws.
                    val iterator = this.tags.iterator()
                    while (iterator.hasNext()) {
                        FlagProvider.iconBadge(iterator.next() as ResourceIcon, null, composer2, 0)
                    }
                } else {
                    composer2.X()
                }
                return Unit
            }

            else -> {
                val shouldCompose = (changed and 17) != 16
                val applyFlag = changed and 1
                val composer2 = composer as L0.o_2
                if (composer2.U(applyFlag, shouldCompose)) {
                    @Suppress("UNCHECKED_CAST")
                    for (badge in this.tags as Iterable<ListingBadge>) {
                        // Each branch opens and closes its own group with a distinct key. This
                        // keeps slot positions stable when the set of badges changes between
                        // recompositions.
                        when (badge) {
                            ListingBadge.TopAd -> {
                                composer2.e0(-1929324580)
                                MessageComposablesKt.topAdBadge(null, composer2, 0)
                                composer2.q(false)
                            }

                            ListingBadge.Highlight -> {
                                composer2.e0(-1929323168)
                                MessageComposablesKt.highlightBadge(null, composer2, 0)
                                composer2.q(false)
                            }

                            ListingBadge.Pro -> {
                                composer2.e0(-1929321830)
                                MessageComposablesKt.proBadge(0, 1, composer2, null)
                                composer2.q(false)
                            }

                            ListingBadge.Shipping -> {
                                composer2.e0(-1929320513)
                                MessageComposablesKt.shippingBadge(null, composer2, 0)
                                composer2.q(false)
                            }

                            ListingBadge.Serenity -> {
                                composer2.e0(-1929319037)
                                MessageComposablesKt.serenityBadge(null, composer2, 0)
                                composer2.q(false)
                            }

                            ListingBadge.SecurePayment -> {
                                composer2.e0(-1929317276)
                                MessageComposablesKt.securePaymentBadge(null, composer2, 0)
                                composer2.q(false)
                            }

                            ListingBadge.New -> {
                                composer2.e0(-1929315814)
                                MessageComposablesKt.newBadge(null, composer2, 0)
                                composer2.q(false)
                            }

                            ListingBadge.IsEasyApply -> {
                                composer2.e0(-1929314398)
                                MessageComposablesKt.easyApplyBadge(null, composer2, 0)
                                composer2.q(false)
                            }

                            ListingBadge.RecentUsedVehicle -> {
                                composer2.e0(-1929312536)
                                MessageComposablesKt.recentUsedVehicleBadge(null, composer2, 0)
                                composer2.q(false)
                            }

                            ListingBadge.AdvisableHost -> {
                                composer2.e0(-1929310620)
                                MessageComposablesKt.advisableHostBadge(null, composer2, 0)
                                composer2.q(false)
                            }

                            ListingBadge.OnlineBooking -> {
                                composer2.e0(-1929308828)
                                MessageComposablesKt.onlineBookingBadge(null, composer2, 0)
                                composer2.q(false)
                            }

                            ListingBadge.Paused -> {
                                composer2.e0(-1929307265)
                                MessageComposablesKt.pausedBadge(null, composer2, 0)
                                composer2.q(false)
                            }

                            ListingBadge.Sold -> {
                                composer2.e0(-1929305925)
                                MessageComposablesKt.soldBadge(null, composer2, 0)
                                composer2.q(false)
                            }

                            ListingBadge.Pending -> {
                                composer2.e0(-1929304610)
                                MessageComposablesKt.pendingBadge(null, composer2, 0)
                                composer2.q(false)
                            }

                            ListingBadge.Urgent -> {
                                composer2.e0(-1929303233)
                                MessageComposablesKt.urgentBadge(null, composer2, 0)
                                composer2.q(false)
                            }

                            // Already-seen ads render no badge
                            ListingBadge.AlreadySeen -> {
                                composer2.e0(-1929301674)
                                composer2.q(false)
                            }

                            else -> throw StringFormatter.noBranchMatched(
                                composer2,
                                -1929325127,
                                false
                            )
                        }
                    }
                } else {
                    composer2.X()
                }
                return Unit
            }
        }
    }
}
