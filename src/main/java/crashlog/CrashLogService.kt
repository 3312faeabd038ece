package crashlog

import crashusecase.CrashLogConfigUseCase
import crashusecase.LogUseCase
import crashusecase.ReportExceptionUseCase
import crashusecase.SentryLogUseCase
import crashusecase.SetUserIdUseCase

/**
 * The crash log use cases the application registers as a lifecycle extension.
 */
class CrashLogService(
    val crashLogConfigUseCase: CrashLogConfigUseCase,
    val setUserIdUseCase: SetUserIdUseCase,
    val reportExceptionUseCase: ReportExceptionUseCase,
    val logUseCase: LogUseCase,
    val sentryLogUseCase: SentryLogUseCase
)
