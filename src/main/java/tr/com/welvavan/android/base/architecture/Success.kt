package tr.com.welvavan.android.base.architecture

import either.Either

data class Success<T, E>(val data: T): Either() {
}
