/*
 * Creates an RSA KeyFactory per instance, rethrowing a missing algorithm as EncryptionException,
 * and keeps one shared companion JSON header naming RSA-OAEP-256 with A256GCM and version 1.
 */
package encryption

import com.adyen.checkout.cse.EncryptionException
import org.json.JSONObject
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException

class RsaEncryptionKeys {

    @JvmField
    val keyFactory: KeyFactory = try {
        KeyFactory.getInstance("RSA")
    } catch (e: NoSuchAlgorithmException) {
        throw EncryptionException("RSA KeyFactory not found", e)
    }

    companion object {

        @JvmField
        val header: JSONObject = JSONObject()
            .put("alg", "RSA-OAEP-256")
            .put("enc", "A256GCM")
            .put("version", "1")
    }
}
