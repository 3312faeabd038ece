/*
 * Declares an empty private object, visible only inside this file.
 */
package tr.com.welvavan.android.network.api

private object ApiCallRetryStrategyCompanion
