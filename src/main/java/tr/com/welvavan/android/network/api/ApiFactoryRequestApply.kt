package tr.com.welvavan.android.network.api

/**
 * The request option of ApiFactory's deprecated overloads: fills the request before it is sent.
 */
interface ApiFactoryRequestApply {
    fun apply(request: ApiRequest)
}
