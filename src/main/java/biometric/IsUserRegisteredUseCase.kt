package biometric

/**
 * Written from its callers: the component builds it with no arguments (after resolving the
 * biometric repository) and BiometricAuthenticator takes it without keeping it.
 */
class IsUserRegisteredUseCase
