package app.serialization4

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavType
import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs
import kotlinx.serialization.json.Json

/**
 * A [NavType] implementation for [NegotiationArgs] that stores the arguments in bundles as Parcelable.
 */
internal class NegotiationArgsNavType(
    isNullableAllowed: Boolean,
) : NavType<NegotiationArgs>(isNullableAllowed = isNullableAllowed) {
    /**
     * Values put into the bundle are Parcelable, so reading goes through the Parcelable accessor
     * rather than JSON.
     */
    override fun get(
        bundle: Bundle,
        key: String,
    ): NegotiationArgs? =
        BundleCompat.getParcelable(bundle, key, NegotiationArgs::class.java)

    /**
     * Arguments received as a URL parameter are JSON, decoded with kotlinx.serialization.
     */
    override fun parseValue(value: String): NegotiationArgs =
        Json.decodeFromString(NegotiationArgs.serializer(), value)

    /**
     * Stores the arguments in the bundle as Parcelable.
     */
    override fun put(
        bundle: Bundle,
        key: String,
        value: NegotiationArgs,
    ) = bundle.putParcelable(key, value)

    companion object {
        // Despite the name, this instance is built with nullable values allowed.
        internal val NonNullInstance = NegotiationArgsNavType(isNullableAllowed = true)
    }
}
