/*
 * Interface with no methods; HybridClientRepository uses it as the value type of its registry.
 */
package tr.com.welvavan.android.hybrid.core.client;

public interface CoreWebClientCallback {
}
