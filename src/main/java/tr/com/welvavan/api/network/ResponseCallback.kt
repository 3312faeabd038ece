package tr.com.welvavan.api.network

/**
 * What a service method that is not suspend returns; ApiServiceHandler starts no request for it.
 */
class ResponseCallback
