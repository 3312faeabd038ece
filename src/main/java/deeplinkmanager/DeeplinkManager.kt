package deeplinkmanager

/**
 * The deeplink manager type under which the router is bound; the router resolves paths through
 * its static resolveDestination.
 */
interface DeeplinkManager
