package hybrid

/**
 * Answers the web app shown in the web view of a web id: calls its function named by method with
 * the data strings.
 */
interface HybridBridgeService {
    fun trigger(webId: Long, method: String, vararg data: String)
}
