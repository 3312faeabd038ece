/*
 * Wraps a PushExtensionRepository and exposes it through the public repository property.
 */
package tr.com.welvavan.android.push.domain.usecase

import repository.PushExtensionRepository

class PushExtensionUseCase(val repository: PushExtensionRepository)
