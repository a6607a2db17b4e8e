package com.fenlelia.libraries.experiments.features

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class ClassifiedAutoFeatures {
    class PartFakeBanner {
        /**
         * Keys in the serialized form are title and description, not the property names.
         */
        @Serializable
        /**
         * Data class for banner information.
         *
         * @property bannerTitle The title of the banner.
         * @property bannerDescription The description of the banner.
         */
        data class BannerInformation(
            @SerialName("title")
            val bannerTitle: String,
            @SerialName("description")
            val bannerDescription: String,
        )
    }
}
