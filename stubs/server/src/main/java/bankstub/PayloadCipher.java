/*
 * Stand-in for the bank's API server (local tests only): the server side of the payload scheme of
 * tr.com.welvavan.android.network.api.DefaultHttpApiEncoderDecoder.
 *
 * Request payload (client → server): "b64(RSA/ECB/PKCS1Padding(aesKey))#b64(iv)#b64(AES/CBC/PKCS5Padding(json))"
 * Response payload (server → client): "b64(iv)#b64(AES/CBC/PKCS5Padding(json))" with the same aesKey
 * and a fresh IV. The client writes android.util.Base64.DEFAULT (MIME style, lines of 76 chars);
 * the MIME decoder here skips the line breaks, and the client's decoder takes ours.
 */
package bankstub;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class PayloadCipher {

    /** A request payload opened with the server key: the client's AES key and the plain JSON. */
    record Opened(byte[] aesKey, String json) {}

    private static final Base64.Encoder ENCODER = Base64.getMimeEncoder(76, new byte[] {'\n'});
    private static final Base64.Decoder DECODER = Base64.getMimeDecoder();

    private final PrivateKey privateKey;
    private final SecureRandom random = new SecureRandom();

    PayloadCipher(PrivateKey privateKey) {
        this.privateKey = privateKey;
    }

    Opened open(String payload) throws GeneralSecurityException {
        String[] parts = payload.split("#");
        if (parts.length != 3) {
            throw new GeneralSecurityException("payload has " + parts.length + " parts, not 3");
        }
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] aesKey = rsa.doFinal(DECODER.decode(parts[0]));
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"),
                new IvParameterSpec(DECODER.decode(parts[1])));
        String json = new String(aes.doFinal(DECODER.decode(parts[2])), StandardCharsets.UTF_8);
        return new Opened(aesKey, json);
    }

    String seal(byte[] aesKey, String json) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(iv));
        byte[] encrypted = aes.doFinal(json.getBytes(StandardCharsets.UTF_8));
        return ENCODER.encodeToString(iv) + "#" + ENCODER.encodeToString(encrypted);
    }

    /** Reads a PEM "BEGIN PRIVATE KEY" (PKCS#8) RSA key. */
    static PrivateKey loadPrivateKey(Path pem) throws Exception {
        String text = Files.readString(pem, StandardCharsets.US_ASCII)
                .replace("-----BEGIN PRIVATE KEY-----", "")
                .replace("-----END PRIVATE KEY-----", "");
        byte[] der = DECODER.decode(text.strip());
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
    }
}
