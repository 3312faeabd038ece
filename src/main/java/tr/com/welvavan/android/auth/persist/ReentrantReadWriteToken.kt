package tr.com.welvavan.android.auth.persist

import androidx.annotation.IntDef
import model.AuthEntity

interface ReentrantReadWriteToken {

    fun saveEntity(entity: AuthEntity): Boolean

    /**
     * The stored token of [type] (ACCESS or REFRESH), or null.
     */
    fun getToken(@Type type: Int): String?

    /**
     * The access token's expiry in epoch seconds (auth_ext); 0 when none is stored.
     */
    fun getExpireDate(): Long

    /**
     * Seconds before the expiry at which the token already counts as expired (auth_ex_offset).
     */
    fun getOffset(): Long

    companion object {
        const val ACCESS = 0
        const val REFRESH = 3

        /**
         * Source-retention lint check: annotated Int parameters should be ACCESS or REFRESH.
         * Nothing is enforced at runtime.
         */
        @IntDef(ACCESS, REFRESH)
        @Retention(AnnotationRetention.SOURCE)
        annotation class Type
    }
}
