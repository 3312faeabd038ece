package tr.com.welvavan.api.network

/**
 * The argument every ApiServiceFactory service method takes; NetworkRequestParams is the one kind.
 */
interface RequestParams
