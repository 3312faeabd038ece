package storage

import persist.PersistService

/**
 * The API client's store over PersistService; the client only holds it.
 */
class PersistCipherStore(val persistService: PersistService)
