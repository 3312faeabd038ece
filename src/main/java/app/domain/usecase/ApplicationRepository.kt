package app.domain.usecase

import app.model.TimestampedKey
import appmodel.AppConfig
import tr.com.welvavan.android.base.architecture.Either

/**
 * The app-level calls the splash and transfer screens make: register the install, and load the
 * app's start info.
 */
interface ApplicationRepository {
    suspend fun checkUser(): Either<Boolean, TimestampedKey>

    suspend fun getApplicationInfo(): Either<AppConfig, TimestampedKey>
}
