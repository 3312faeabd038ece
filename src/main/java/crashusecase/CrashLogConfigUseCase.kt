package crashusecase

import app.context.AppContextHolder
import crashlog.CrashLogConfig

/**
 * The crash log configuration: Sentry and Crashlytics on, test mode off.
 */
class CrashLogConfigUseCase(private val appContextHolder: AppContextHolder) {
    operator fun invoke(): CrashLogConfig = CrashLogConfig()
}
