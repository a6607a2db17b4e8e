package fr.ixvator.core.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The state of an ad on the site: its current state, the services it has, and when it expires. */
@Parcelize
data class AdState(
    var currentState: AdCurrentState? = null,
    var services: List<String> = emptyList(),
    var expirationTime: String? = null,
    var expirationDelay: Int = 0,
) : Parcelable
