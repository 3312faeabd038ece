package store

/**
 * The extensions registered with a repository, in the order they were added.
 */
class ExtensionStore(val extensions: ArrayList<Any> = ArrayList())
