/*
 * Implements NotifyNeedReverificationUseCase with an empty body and declares no members of its
 * own.
 */
package app.runtime;

public final class NoOpHandler implements NotifyNeedReverificationUseCase {}
