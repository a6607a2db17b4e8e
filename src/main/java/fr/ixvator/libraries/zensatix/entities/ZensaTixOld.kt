package fr.ixvator.libraries.zensatix.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Callers are pointed to ZensaTix; this class stays parcelable so existing screens can still
 * pass it along.
 */
@Deprecated(
    "Deprecated with refacto (see #lbc-android-chantier-apiad)",
    replaceWith = ReplaceWith("ZensaTix")
)
@Parcelize
class ZensaTixOld constructor(
    val refererId: String?,
    val refererType: String?,
    val ads: List<NorroTra>
) : Parcelable
