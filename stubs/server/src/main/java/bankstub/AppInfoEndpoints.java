/*
 * Stand-in for the bank's API server (local tests only): app-start-info, read by the splash screen.
 */
package bankstub;

import com.google.gson.JsonObject;

final class AppInfoEndpoints {
    private AppInfoEndpoints() {}

    static void register(BankStubServer server) {
        server.on(Routes.APP_INFO, 0, AppInfoEndpoints::appStartInfo);
    }

    /**
     * Op 0, {}: the whole payload maps to the app's AppConfigEntity; the app needs an update when
     * update.force or update.has_offer is true.
     */
    static JsonObject appStartInfo(ApiCall call) {
        StubState.AppInfo info = call.state.appInfo;
        synchronized (info) {
            JsonObject update = new JsonObject();
            update.addProperty("action_title", info.actionTitle);
            update.addProperty("description", info.description);
            update.addProperty("force", info.force);
            update.addProperty("has_offer", info.hasOffer);
            update.addProperty("image", info.image);
            update.addProperty("last_version", info.lastVersion);
            update.addProperty("link", info.link);
            update.addProperty("title", info.title);
            JsonObject features = new JsonObject();
            features.addProperty("registration", info.registration);
            features.addProperty("transfer", info.transfer);
            JsonObject support = new JsonObject();
            support.addProperty("phone", info.supportPhone);
            JsonObject payload = new JsonObject();
            payload.addProperty("id", info.revision);
            payload.add("active_features", features);
            payload.add("support_contact", support);
            payload.add("update", update);
            return payload;
        }
    }
}
