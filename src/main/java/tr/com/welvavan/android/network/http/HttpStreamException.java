/*
 * IOException subtype with no added members. It can be told apart only by its class.
 */
package tr.com.welvavan.android.network.http;

import java.io.IOException;

public final class HttpStreamException extends IOException {
}
