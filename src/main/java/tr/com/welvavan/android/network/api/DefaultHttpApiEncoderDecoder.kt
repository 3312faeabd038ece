/*
 * Encrypts request payloads and decrypts response payloads with one AES key held per instance.
 * encryptPayload wraps that key with the RSA public key on every call and encrypts the payload
 * with AES-CBC under a fresh random 16-byte IV, while decrypt reuses the same instance key, so it
 * reads responses encrypted under the key this instance sent.
 */
package tr.com.welvavan.android.network.api

import android.util.Base64
import java.security.PublicKey
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class DefaultHttpApiEncoderDecoder(
    key: PublicKey
) {
    companion object {
        fun generateAesKey(): ByteArray {
            val keyGenerator = KeyGenerator.getInstance("AES")
            return keyGenerator.generateKey().encoded
        }

        fun generateInitialVector(): ByteArray {
            val initialVector = ByteArray(16)
            SecureRandom().nextBytes(initialVector)
            return initialVector
        }
    }

    /**
     * Generated once per instance and reused for every request and response, unlike the IV, which
     * encryptPayload draws anew each time.
     */
    val aesKey: ByteArray = generateAesKey()
    val initialVector: ByteArray = generateInitialVector()
    val rsaKey: Lazy<PublicKey> = lazyOf(key)

    // Result is "rsa(aesKey)#iv#aes(payload)", each part Base64 encoded
    fun encryptPayload(payload: String): String {
        val rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        rsaCipher.init(Cipher.ENCRYPT_MODE, rsaKey.value)
        val encodedKey = Base64.encodeToString(rsaCipher.doFinal(aesKey), Base64.DEFAULT)
        val payloadVector = generateInitialVector()
        val encodedVector = Base64.encodeToString(payloadVector, Base64.DEFAULT)

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(aesKey, "AES"), IvParameterSpec(payloadVector))
        val encryptedValue = cipher.doFinal(payload.toByteArray())
        return encodedKey + "#" + encodedVector + "#" + Base64.encodeToString(encryptedValue, Base64.DEFAULT)
    }

    /**
     * Expects at least two Base64 parts split on '#', the first used as the IV and the second as
     * ciphertext; a missing part, bad Base64 or padding error returns an empty string instead of
     * throwing.
     */
    fun decrypt(encoded: String): String {
        return try {
            val parts = encoded.split("#")
            val decodedKey = Base64.decode(parts[0], Base64.DEFAULT)
            val decodedValue = Base64.decode(parts[1], Base64.DEFAULT)

            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val keySpec = SecretKeySpec(aesKey, "AES")
            val ivSpec = IvParameterSpec(decodedKey)

            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            String(cipher.doFinal(decodedValue))
        } catch (ex: Exception) {
            ""
        }
    }
}
