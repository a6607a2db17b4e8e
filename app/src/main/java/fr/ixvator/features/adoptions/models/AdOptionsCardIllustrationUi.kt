package fr.ixvator.features.adoptions.models

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import javax.annotation.concurrent.Immutable
import kotlinx.parcelize.Parcelize

/**
 * Illustrations shown on the ad option cards.
 */
@Immutable
sealed class AdOptionsCardIllustrationUi : Parcelable {

    /**
     * Vacation illustration
     *
     * @param illustrationId Vacation image
     * @param titleId Title's card
     * @param detailsId Details of the card
     */
    @Parcelize
    @Immutable
    data class VacationIllustrationUi(
        @DrawableRes val illustrationId: Int,
        @StringRes val titleId: Int,
        @StringRes val detailsId: List<Int>
    ) : AdOptionsCardIllustrationUi()

    /**
     * TopList illustration
     *
     * @param adImageUrl Ad's image
     * @param titleId Title's card
     * @param summaryId Summary of the card
     */
    @Parcelize
    @Immutable
    data class TopListIllustrationUi(
        val adImageUrl: String?,
        @StringRes val titleId: Int,
        @StringRes val summaryId: Int
    ) : AdOptionsCardIllustrationUi()

    /**
     * Defines an ad option illustration, structured according to an article
     *
     * @property adImageUrl Image link of the ad associated with the selected option
     * @property titleId Ad option card title
     * @property summaryId Summary of the card
     */
    @Parcelize
    @Immutable
    data class OldTopListIllustrationUi(
        val adImageUrl: String?,
        @StringRes val titleId: Int,
        @StringRes val summaryId: Int
    ) : AdOptionsCardIllustrationUi()

    /**
     * Urgent illustration
     *
     * @param adImageUrl Ad's image
     * @param titleId Title's card
     * @param summaryId Summary of the card
     */
    @Parcelize
    @Immutable
    data class UrgentIllustrationUi(
        val adImageUrl: String?,
        @StringRes val titleId: Int,
        @StringRes val summaryId: Int
    ) : AdOptionsCardIllustrationUi()

    /**
     * Featured option illustrations
     */
    sealed class FeaturedIllustrationUi : AdOptionsCardIllustrationUi() {

        /**
         * Defines a default featured ad option illustration, structured according to an article
         *
         * @property adImageUrl Image link of the ad associated with the selected option
         * @property titleId Ad option card title
         * @property summaryId Summary of the card
         */
        @Parcelize
        @Immutable
        data class OldDefaultFeaturedIllustrationUi(
            val adImageUrl: String?,
            @StringRes val titleId: Int,
            @StringRes val summaryId: Int
        ) : FeaturedIllustrationUi()

        /**
         * A class to represent a default featured ad option illustration.
         *
         * @property adImageUrl The URL of the ad image.
         * @property titleId The string resource ID of the title.
         * @property summaryId The string resource ID of the summary.
         */
        @Parcelize
        @Immutable
        data class DefaultFeaturedIllustrationUi(
            val adImageUrl: String?,
            @StringRes val titleId: Int,
            @StringRes val summaryId: Int
        ) : FeaturedIllustrationUi()

        /**
         * A class to represent a job featured ad option illustration.
         *
         * @property adImageUrl The URL of the ad image.
         * @property titleId The string resource ID of the title.
         * @property summaryId The string resource ID of the summary.
         */
        @Parcelize
        @Immutable
        data class JobFeaturedIllustrationUi(
            val adImageUrl: String?,
            @StringRes val titleId: Int,
            @StringRes val summaryId: Int
        ) : FeaturedIllustrationUi()

        /**
         * A class to represent a big picture featured ad option illustration.
         *
         * @property firstAdImageUrl The URL of the first ad image.
         * @property secondAdImageUrl The URL of the second ad image.
         * @property titleId The string resource ID of the title.
         * @property summaryId The string resource ID of the summary.
         */
        @Parcelize
        @Immutable
        data class BigPictureIllustrationUi(
            val firstAdImageUrl: String?,
            val secondAdImageUrl: String?,
            @StringRes val titleId: Int,
            @StringRes val summaryId: Int
        ) : FeaturedIllustrationUi()
    }
}
