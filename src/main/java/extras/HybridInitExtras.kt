package extras

/**
 * Extra data for HybridClient.init; the client does not read it.
 */
interface HybridInitExtras
