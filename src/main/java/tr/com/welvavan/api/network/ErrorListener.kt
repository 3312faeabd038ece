package tr.com.welvavan.api.network

/**
 * Marks a service method whose call ApiServiceHandler sends without an access token.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ErrorListener
