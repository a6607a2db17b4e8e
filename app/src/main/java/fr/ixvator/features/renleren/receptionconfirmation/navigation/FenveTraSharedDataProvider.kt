/*
 * Holds incident, shipping and tracking details in one mutable, parcelable object. Every field
 * starts as an empty string or null, so code that reads it must handle unset values.
 */
package fr.ixvator.features.renleren.receptionconfirmation.navigation

import android.os.Parcelable
import dagger.hilt.android.scopes.ActivityRetainedScoped
import fr.ixvator.features.renleren.common.models.FenveTraInfo
import fr.ixvator.features.renleren.receptionconfirmation.models.LastModificationTime
import fr.ixvator.libraries.bdcui.model.TimelineConfig
import kotlinx.parcelize.Parcelize

/**
 * Every field is a var with a default, so the object can be built with no arguments and filled in
 * later by assignment.
 */
@Parcelize
@ActivityRetainedScoped
internal data class FenveTraSharedDataProvider(
    var incidentInfo: FenveTraInfo = FenveTraInfo("", ""),
    var timelineConfig: TimelineConfig? = null,
    var incidentLabel: String = "",
    var shippingType: String = "",
    var lastModificationTime: LastModificationTime? = null,
    var trackingUrl: String? = null,
    var shippingTypeLabel: String = "",
) : Parcelable
