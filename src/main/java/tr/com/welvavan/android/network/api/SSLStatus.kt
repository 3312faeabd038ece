/*
 * Lists the TLS modes whose ordinal ApiUrlManager stores, so reordering changes stored values.
 */
package tr.com.welvavan.android.network.api

enum class SSLStatus {
    NoSSL,
    ForceSSL,
    PreferSSL;

    companion object {
        fun getByCode(apiStatus: Int?): SSLStatus {
            // 0 gives NoSSL and 2 gives PreferSSL. Any other code, null included, gives ForceSSL.
            return when (apiStatus) {
                0 -> NoSSL
                else -> when (apiStatus) {
                    2 -> PreferSSL
                    else -> ForceSSL
                }
            }
        }
    }
}
