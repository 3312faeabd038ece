package provided

import tr.com.welvavan.android.hybrid.domain.usecase.JavascriptUseCase

/**
 * One class that stands for several provided instances, told apart by kind: 10 is the
 * convert-javascript-params use case, 11 the get-javascript-call use case (9 the dialog
 * repository).
 */
class ProvidedInstance(@JvmField val kind: Int) : JavascriptUseCase
