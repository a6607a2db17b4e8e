/*
 * Lays out a titled list of boost options and a scaffolded split payment screen in Compose, and
 * orders packed long entries by two flag bits and a float. BoostOptionsSection keeps only the
 * options whose state is an eligible one and draws each through BoostOptionRow, which takes the
 * icon and two string resource ids from that option. SplitPaymentScreen shares one pinned scroll
 * behavior between the scaffold's nested scroll and its top bar. comparePackedEntries reads each
 * key through packedValue, hasPrimaryFlag and hasSecondaryFlag, all pure bit operations on the
 * same long.
 */
package app.ui4

import ad.dialogs.DashboardOnlineAdUi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.B1_2
import fr.ixvator.features.dashboardads.online.model.options.BoostOptionStatusUi
import app.cyrotro.EligibilityBase
import fr.ixvator.features.dashboardads.online.model.options.IneligibleState
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder
import ui.theme.LocalAppTypography
import ui.theme.LocalThemeColors
import ui.theme.emphasized

object BoostOptionsUi {
    @Composable
    fun BoostOptionRow(
        it: EligibilityBase,
    ) {
        // Each row is a 32 dp circular icon badge followed by a column of two text lines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 8.dp)
        ) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(LocalThemeColors.current.iconBackground),
                contentAlignment = Alignment.Center,
            ) {
                B1_2.b(it.icon, null, null, LocalThemeColors.current.iconTint, null, false)
            }
            Column {
                // weight and limit are string resource ids. The weight line is emphasized and
                // padded above and below, which sets it apart from the limit line under it.
                TextComponent(
                    text = stringResource(it.weight),
                    modifier = Modifier.padding(start = 12.dp, top = 8.dp, bottom = 8.dp),
                    color = LocalThemeColors.current.text,
                    style = LocalAppTypography.current.body1.emphasized(),
                )
                TextComponent(
                    text = stringResource(it.limit),
                    modifier = Modifier.padding(start = 12.dp),
                    color = LocalThemeColors.current.text,
                    style = LocalAppTypography.current.body1,
                )
            }
        }
    }

    @Composable
    fun BoostOptionsSection(
        adInfo: DashboardOnlineAdUi,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            TextComponent(
                text = stringResource(R.string.boost_options_title),
                color = LocalThemeColors.current.text,
                style = LocalAppTypography.current.h1.emphasized(),
            )
            // Keeps an option only when its state is Eligible with isEligible true; every
            // IneligibleState is dropped. A null boostOptions list leaves this null.
            val activeBoostOptions = adInfo.boostOptions?.filter { option ->
                when (option.createState()) {
                    is BoostOptionStatusUi.Eligible ->
                        (option.createState() as BoostOptionStatusUi.Eligible).isEligible

                    is IneligibleState -> false
                }
            }
            // A null list draws only the title, and so does a list with no eligible option.
            if (activeBoostOptions != null) {
                activeBoostOptions.forEach { option ->
                    BoostOptionRow(
                        it = option,
                    )
                }
            }
        }
    }

    @Composable
    public fun SplitPaymentScreen(
        order: SplitPaymentOrder?,
        onCtaClick: () -> Unit,
        onButtonBackClicked: () -> Unit,
        modifier: Modifier = Modifier,
        title: String?,
    ) {
        // The same behavior object goes to the scaffold's nestedScroll and to UpBar, so scrolling
        // the content reaches the top bar.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
        Scaffold(
            modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                UpBar(
                    onButtonBackClicked = onButtonBackClicked,
                    scroll = scrollBehavior,
                )
            },
            bottomBar = {
                FooterBar(
                    onCtaClick = onCtaClick,
                )
            },
        ) { padding ->
            VM.BuyerReserved(padding, order, title)
        }
    }

    // Orders entries with bit 0 set first, then by the float value, then entries with bit 1 set
    fun comparePackedEntries(first: Long, second: Long): Int {
        // The primary flag decides first: an entry with bit 0 set sorts before one without,
        // whatever their values.
        val firstHasPrimaryFlag = hasPrimaryFlag(first)
        if (firstHasPrimaryFlag != hasPrimaryFlag(second)) {
            return if (firstHasPrimaryFlag) -1 else 1
        }
        // Math.signum gives -1, 0 or 1 here. A NaN difference gives NaN, which toInt turns into 0,
        // so such entries compare as equal.
        val order = Math.signum(packedValue(first) - packedValue(second)).toInt()
        // When either value is negative, or both entries share the secondary flag, plain value
        // order stands.
        if (Math.min(packedValue(first), packedValue(second)) < 0.0f ||
            hasSecondaryFlag(first) == hasSecondaryFlag(second)
        ) {
            return order
        }
        // Otherwise the entry with bit 1 set comes first, even against value order. For example,
        // with 2.0 and bit 1 set against 1.0 without it, order is 1 but this returns -1.
        return if (hasSecondaryFlag(first)) -1 else 1
    }

    // The float value is stored in the upper 32 bits
    fun packedValue(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    /**
     * Reads bit 1 of the packed long.
     */
    fun hasSecondaryFlag(packed: Long): Boolean = (packed and 2L) != 0L

    /**
     * Reads bit 0 of the packed long.
     */
    fun hasPrimaryFlag(packed: Long): Boolean = (packed and 1L) != 0L
}
