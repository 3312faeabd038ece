/*
 * Implements NotifySecurityWipeUseCase with an empty body and declares no members of its own.
 */
package app.runtime;

public final class DefaultHandler implements NotifySecurityWipeUseCase {}
