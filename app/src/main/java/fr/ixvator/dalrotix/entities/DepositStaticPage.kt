/*
 * Defines the three fixed deposit pages as singleton objects, each built from a field list that a
 * private companion function creates. The category page holds category and ad type, the photo page
 * holds images and the location page holds location, all named by AdDepositStaticFields keys.
 */
package fr.ixvator.dalrotix.entities

import android.annotation.SuppressLint

sealed class DepositStaticPage(fields: List<DepositField>) : DepositPage(fields) {

    /**
     * Lint expects a CREATOR on each Parcelable class, but these objects only inherit Parcelable
     * from DepositPage.
     */
    @SuppressLint("ParcelCreator")
    object CategoryPage : DepositStaticPage(
        fields = createCategoryFields()
    )

    @SuppressLint("ParcelCreator")
    object PhotoPage : DepositStaticPage(
        fields = createPhotoFields()
    )

    @SuppressLint("ParcelCreator")
    object LocationPage : DepositStaticPage(
        fields = createLocationFields()
    )

    private companion object {
        private fun createCategoryFields() = listOf(
            DepositField(AdDepositStaticFields.CATEGORY),
            DepositField(AdDepositStaticFields.ADTYPE)
        )

        private fun createPhotoFields() = listOf(
            DepositField(AdDepositStaticFields.IMAGES)
        )

        private fun createLocationFields() = listOf(
            DepositField(AdDepositStaticFields.LOCATION)
        )
    }
}
