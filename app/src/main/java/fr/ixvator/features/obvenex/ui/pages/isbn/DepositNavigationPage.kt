/*
 * Defines the closed set of pages a deposit flow can show. Each page has an integer stateId from 0
 * to 13 and is Parcelable through @Parcelize. Congratulation and Payment carry an identifier; the
 * rest are singletons.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every subclass fixes its stateId in the constructor call. Values are not unique, so a page
 * cannot always be recovered from its stateId.
 */
sealed class DepositNavigationPage(val stateId: Int) : Parcelable {

    @Parcelize
    object AdOptions : DepositNavigationPage(stateId = 11)

    @Parcelize
    object AnimalCriteria : DepositNavigationPage(stateId = 3)

    @Parcelize
    object Category : DepositNavigationPage(stateId = 0)

    @Parcelize
    data class Congratulation(val adId: String) : DepositNavigationPage(stateId = 13)

    @Parcelize
    object Contact : DepositNavigationPage(stateId = 9)

    @Parcelize
    object Criterias : DepositNavigationPage(stateId = 3)

    @Parcelize
    object Description : DepositNavigationPage(stateId = 4)

    @Parcelize
    object Isbn : DepositNavigationPage(stateId = 1)

    @Parcelize
    object Location : DepositNavigationPage(stateId = 8)

    @Parcelize
    object OnlinePayment : DepositNavigationPage(stateId = 6)

    @Parcelize
    data class Payment(val orderId: String) : DepositNavigationPage(stateId = 12)

    @Parcelize
    object Photo : DepositNavigationPage(stateId = 2)

    @Parcelize
    object Preview : DepositNavigationPage(stateId = 10)

    @Parcelize
    object Price : DepositNavigationPage(stateId = 5)

    @Parcelize
    object VehicleP2P : DepositNavigationPage(stateId = 7)
}
