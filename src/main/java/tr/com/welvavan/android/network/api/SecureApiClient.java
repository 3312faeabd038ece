/*
 * An ApiFactory that keeps an HTTP configuration, a public key and several services in public
 * final fields, each set once in the constructor. The build method does no work of its own. It
 * hands this client, the request class and the builder to SecureApiCallsKt.newApiCall and returns
 * the ApiCall that comes back. As a result, every call it builds gets this same instance and its
 * fields as its first argument.
 */
package tr.com.welvavan.android.network.api;

import config.PlatformConfig;
import java.security.PublicKey;
import language.LanguageService;
import language.LocalizedStringService;
import persist.PersistService;
import app.runtime.NotifyNeedReverificationUseCase;
import app.runtime.NotifySecurityWipeUseCase;
import storage.PersistCipherStore;
import storage.PlatformStorage;
import app.network.time.ServerTimeManager;
import tr.com.welvavan.android.network.http.HttpConfig;
import tr.com.welvavan.android.security.device.DeviceSecurityChecker;

public final class SecureApiClient implements ApiFactory {

    public final HttpConfig httpClient;

    public final PublicKey publicKey;

    public final LanguageService signer;

    public final LocalizedStringService keyHolder;

    public final PersistCipherStore deviceInfo;

    public final PlatformStorage clientInfo;

    public final DeviceSecurityChecker deviceSecurity;

    public final ServerTimeManager hashProvider;

    public final ApiSettings settings;

    public final ApiUrlManager routeProvider;

    public SecureApiClient(HttpConfig httpClient,
                           PublicKey publicKey, LanguageService signer,
                           LocalizedStringService keyHolder, PersistCipherStore deviceInfo,
                           PlatformStorage clientInfo,
                           DeviceSecurityChecker deviceSecurity,
                           ServerTimeManager hashProvider, ApiSettings settings,
                           PersistService secureCache,
                           ApiUrlManager routeProvider, PlatformConfig config,
                           NotifySecurityWipeUseCase securityWipeNotifier,
                           NotifyNeedReverificationUseCase notTriggerImpl) {
        // Only references are assigned. No argument is checked for null here.
        this.httpClient = httpClient;
        this.publicKey = publicKey;
        this.signer = signer;
        this.keyHolder = keyHolder;
        this.deviceInfo = deviceInfo;
        this.clientInfo = clientInfo;
        this.deviceSecurity = deviceSecurity;
        this.hashProvider = hashProvider;
        this.settings = settings;
        this.routeProvider = routeProvider;
    }

    /**
     * The generic bounds tie Req to ApiRequest and Res to ApiResponse, so reqClass and builder
     * must agree on the same Req.
     */
    @Override
    public <Req extends ApiRequest, Res extends ApiResponse> ApiCall build(Class<Req> reqClass,
                                                                        ApiFactory.Builder<Req, Res> builder) {
        return SecureApiCallsKt.newApiCall(this, reqClass, builder);
    }
}
