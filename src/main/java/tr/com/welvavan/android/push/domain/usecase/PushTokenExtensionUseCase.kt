/*
 * Wraps a PushTokenExtensionRepository and exposes it through the public repository property.
 */
package tr.com.welvavan.android.push.domain.usecase

import repository.PushTokenExtensionRepository

class PushTokenExtensionUseCase(val repository: PushTokenExtensionRepository)
