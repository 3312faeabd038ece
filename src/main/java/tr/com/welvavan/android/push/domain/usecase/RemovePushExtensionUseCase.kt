package tr.com.welvavan.android.push.domain.usecase

/**
 * Built with no arguments beside the push extension repository; declares no members.
 */
class RemovePushExtensionUseCase
