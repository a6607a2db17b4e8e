package app.wellenix

import android.os.Bundle
import app.dispatch10.getParcelableCompat
import app.navigation.HttpResponse
import com.fenlelia.features.zalvavo.model.WelleNix
import fg0.e_2
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

/**
 * Navigation argument type for WelleNix; nulls are rejected, so every read and write assumes
 * a value is present.
 */
public object WelleNixNavType : HttpResponse<WelleNix>(isNullableAllowed = false) {

    override fun get(key: String, bundle: Bundle): WelleNix {
        return bundle.getParcelableCompat(WelleNix::class.java, key)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun parseValue(value: String): WelleNix = with(Json) {
        // A contextual serializer registered on the default Json module wins; otherwise the one
        // from e_2 is used.
        decodeFromString(serializersModule.getContextual(WelleNix::class) ?: e_2(WelleNix::class), value)
    }

    override fun put(bundle: Bundle, key: String, value: WelleNix) {
        bundle.putParcelable(key, value)
    }
}
