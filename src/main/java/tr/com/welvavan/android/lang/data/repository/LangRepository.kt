package tr.com.welvavan.android.lang.data.repository

import persist.PersistService
import tr.com.welvavan.android.lang.domain.model.Lang

internal class LangRepository(
    private val persistService: PersistService
) {
    /**
     * Starts empty for every repository instance; entries live only in memory.
     */
    private val cachedLangs = mutableListOf<Lang>()
}
