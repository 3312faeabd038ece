package tr.com.welvavan.android.base.architecture

import either.Either

data class Error<T, E>(val error: E): Either() {
}
