/*
 * Gives a sealed set of deposit fields whose names are fixed constants, so a when over
 * StaticDepositField can cover every case; each Parcelize subclass holds no state beyond its name.
 */
package fr.ixvator.libraries.dalrotix.entities.fields

import kotlinx.parcelize.Parcelize

/**
 * Deposit fields with a fixed name.
 */
sealed class StaticDepositField : DepositField() {

    @Parcelize
    class CategoryField : StaticDepositField() {
        override val name = "category"
    }

    @Parcelize
    class AdTypeField : StaticDepositField() {
        override val name = "ad_type"
    }

    @Parcelize
    class LocationField : StaticDepositField() {
        override val name = "location"
    }

    @Parcelize
    class PhotoField : StaticDepositField() {
        override val name = "images"
    }
}
