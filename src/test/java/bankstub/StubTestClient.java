/*
 * Sends one request in the hybrid scheme the stub server reads and returns the decrypted reply. A
 * fresh AES key and random IV encrypt the JSON payload, and the AES key is encrypted with the RSA
 * public key from the certificate file. The three Base64 parts are joined with '#' and posted with
 * the op code in a JSON envelope. The reply's payload has two '#'-separated parts, an IV and
 * ciphertext, which are decrypted with the same per-call AES key.
 */
package bankstub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Test helper: the crypto steps of the app's DefaultHttpApiEncoderDecoder and DefaultApiCall, until
 * the app's own network layer compiles and replaces it.
 */
final class StubTestClient {
    /**
     * Holds the envelope's status code and message next to the decrypted payload object.
     */
    record Reply(int statusCode, String statusMessage, JsonObject payload) {}

    /**
     * MIME encoding breaks output into 76-character lines separated by '\n'. The MIME decoder
     * skips those line breaks when reading.
     */
    private static final Base64.Encoder ENCODER = Base64.getMimeEncoder(76, new byte[] {'\n'});
    private static final Base64.Decoder DECODER = Base64.getMimeDecoder();

    static Reply post(String url, int opCode, JsonObject payload) throws Exception {
        PublicKey publicKey;
        // The path is relative, so it resolves against the working directory the tests run in.
        try (InputStream in = new FileInputStream("src/main/assets/negin.crt")) {
            publicKey = CertificateFactory.getInstance("X509").generateCertificate(in).getPublicKey();
        }
        // A new key is generated on every call, so nothing carries over between requests.
        byte[] aesKey = KeyGenerator.getInstance("AES").generateKey().getEncoded();
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(iv));
        String encrypted = ENCODER.encodeToString(rsa.doFinal(aesKey)) + "#" + ENCODER.encodeToString(iv)
                + "#" + ENCODER.encodeToString(aes.doFinal(payload.toString().getBytes(StandardCharsets.UTF_8)));
        JsonObject envelope = new JsonObject();
        envelope.addProperty("op_code", opCode);
        envelope.addProperty("payload", encrypted);

        HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url))
                .header("Content-Type", "text/plain; charset=utf-8")
                .POST(HttpRequest.BodyPublishers.ofString(envelope.toString())).build(),
                HttpResponse.BodyHandlers.ofString());
        // Any status other than 200 fails the test with the body before any parsing is tried.
        if (response.statusCode() != 200) {
            throw new AssertionError("HTTP " + response.statusCode() + ": " + response.body());
        }
        JsonObject body = JsonParser.parseString(response.body()).getAsJsonObject();
        String[] parts = body.get("payload").getAsString().split("#");
        // The same Cipher is re-initialised for decryption with the AES key that was sent, and the
        // reply supplies its own IV in the first part.
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(DECODER.decode(parts[0])));
        String decrypted = new String(aes.doFinal(DECODER.decode(parts[1])), StandardCharsets.UTF_8);
        return new Reply(body.get("status_code").getAsInt(), body.get("status_message").getAsString(),
                JsonParser.parseString(decrypted).getAsJsonObject());
    }
}
