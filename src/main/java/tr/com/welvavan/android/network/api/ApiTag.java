/*
 * Empty interface declaring no methods. It serves only as a type.
 */
package tr.com.welvavan.android.network.api;

public interface ApiTag {
}
