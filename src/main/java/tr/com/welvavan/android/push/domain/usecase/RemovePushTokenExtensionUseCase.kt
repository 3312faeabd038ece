package tr.com.welvavan.android.push.domain.usecase

/**
 * Built with no arguments beside the push token extension repository; declares no members.
 */
class RemovePushTokenExtensionUseCase
