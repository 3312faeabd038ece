/*
 * Android string resource identifiers for Firebase and Google service settings such as API keys,
 * app ID, sender ID, storage bucket and project ID; the fields hold IDs, not the strings
 * themselves.
 */
package com.teldavia.app;

public final class R$string {
    private R$string() {
    }

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131820626;
    public static int gcm_defaultSenderId = 2131820723;
    public static int google_api_key = 2131820774;
    public static int google_app_id = 2131820775;
    public static int google_crash_reporting_api_key = 2131820776;
    public static int google_storage_bucket = 2131820777;
    public static int project_id = 2131820960;
}
