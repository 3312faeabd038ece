/*
 * Empty interface with no methods; it declares no behaviour for implementers to provide.
 */
package tr.com.welvavan.android.hybrid.domain.usecase;

public interface JavascriptUseCase {
}
