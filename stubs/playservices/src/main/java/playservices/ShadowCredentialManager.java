/*
 * Stand-in for the device's Credential Manager service with Google's sign-in provider, which the
 * Robolectric host lacks (its "credential" service answers nothing). Not Google's code. The app asks
 * through the real androidx.credentials library (CredentialManager.getCredential with a
 * GetGoogleIdOption); on API 34+ the library hands the request to the framework's
 * android.credentials.CredentialManager, which this shadow replaces. Like the provider, it answers with
 * a Google ID token credential for the device's Google account (an android.accounts.Account of type
 * "com.google"; AppStart's step `google <email>` adds one), and with "no credential" when the device has
 * none, or when only accounts that signed in to this app before are asked for and there is none yet.
 * The token is header.payload.signature with the standard claims (iss, aud = the server client id,
 * sub, email); its last part is a SHA-256 digest of the first two, not Google's signature.
 * robolectric.properties installs it for every test and for the start command (AppStart).
 */
package playservices;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.credentials.Credential;
import android.credentials.CredentialManager;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;
import android.util.Base64;
import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.Executor;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = CredentialManager.class, minSdk = 34)
public class ShadowCredentialManager {

    @Implementation
    protected void getCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, OutcomeReceiver<GetCredentialResponse, GetCredentialException> callback) {
        executor.execute(() -> {
            try {
                callback.onResult(new GetCredentialResponse(signIn(context, request)));
            } catch (GetCredentialException e) {
                callback.onError(e);
            } catch (Exception e) {
                callback.onError(new GetCredentialException(GetCredentialException.TYPE_UNKNOWN, e.toString()));
            }
        });
    }

    private static Credential signIn(Context context, GetCredentialRequest request) throws Exception {
        Account[] accounts = AccountManager.get(context.getApplicationContext()).getAccountsByType("com.google");
        // Accounts that signed in to this app before (the provider remembers the grant).
        SharedPreferences granted = context.getApplicationContext()
                .getSharedPreferences("play_services_standin", Context.MODE_PRIVATE);
        for (CredentialOption option : request.getCredentialOptions()) {
            if (!GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL.equals(option.getType())) continue;
            GetGoogleIdOption google = GetGoogleIdOption.createFrom(option.getCredentialRetrievalData());
            for (Account account : accounts) {
                if (google.getFilterByAuthorizedAccounts() && !granted.getBoolean("granted:" + account.name, false)) continue;
                granted.edit().putBoolean("granted:" + account.name, true).commit();
                String idToken = idToken(account.name, google.getServerClientId());
                GoogleIdTokenCredential credential = new GoogleIdTokenCredential.Builder()
                        .setId(account.name).setIdToken(idToken).build();
                return new Credential(credential.getType(), credential.getData());
            }
        }
        throw new GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No credentials available");
    }

    private static String idToken(String email, String audience) throws Exception {
        long now = System.currentTimeMillis() / 1000;
        String header = part(new JSONObject().put("alg", "RS256").put("typ", "JWT").toString());
        String payload = part(new JSONObject().put("iss", "https://accounts.google.com").put("aud", audience)
                .put("azp", audience).put("sub", Integer.toUnsignedString(email.hashCode())).put("email", email)
                .put("email_verified", true).put("iat", now).put("exp", now + 3600).toString());
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest((header + "." + payload).getBytes(StandardCharsets.US_ASCII));
        return header + "." + payload + "." + Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    private static String part(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
