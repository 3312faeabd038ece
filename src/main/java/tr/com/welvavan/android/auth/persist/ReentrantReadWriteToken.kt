package tr.com.welvavan.android.auth.persist

import androidx.annotation.IntDef
import model.AuthEntity

interface ReentrantReadWriteToken {

    fun saveEntity(entity: AuthEntity): Boolean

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
