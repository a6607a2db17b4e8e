/*
 * Builds a dashboard screen from replaceable slot lambdas, each defaulting to a standard section
 * composable. Everything is stacked in one scrolling column, in this order: profile, e-wallet,
 * banners, a 4dp gap, menu, then footer.
 */
package fr.ixvator.features.account.portal.part.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.spacer.VerticalSpacer

@Composable
public fun DashboardPartScreenTemplate(
    modifier: Modifier = Modifier,
    profile: @Composable () -> Unit = {
        UserProfileSlot()
    },
    eWallet: @Composable () -> Unit = {
        EWalletSlot()
    },
    banners: @Composable ColumnScope.() -> Unit = {
        AccountBanners()
    },
    menu: @Composable () -> Unit = {
        DashboardMenuSlot()
    },
    footer: @Composable () -> Unit = {
        DashboardFooterSlot()
    },
) {
    Column(
        modifier = modifier
            .fillMaxSize(),
    ) {
        // The scroll wraps menu and footer too, so the footer scrolls with the content and is not
        // pinned to the bottom.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
        ) {
            // The 8dp vertical padding applies only to the profile, wallet and banner group, not
            // to menu or footer.
            Column(
                modifier = Modifier
                    .padding(vertical = 8.dp),
            ) {
                // Only the profile gets the 16dp horizontal inset.
                Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                    profile()
                }

                eWallet()
                // This inner Column supplies the ColumnScope receiver that the banners slot needs.
                BannerContainer(
                    outerPadding = 8.dp,
                    content = {
                        Column { banners() }
                    }
                )
            }
            VerticalSpacer(4.dp)
            menu()
            footer()
        }
    }
}
