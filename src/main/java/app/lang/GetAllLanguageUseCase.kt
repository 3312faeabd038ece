/*
 * Returns the repository's cached languages that are enabled. It throws IllegalStateException when
 * none are, including when the cache is empty.
 */
package app.lang

import tr.com.welvavan.android.lang.data.repository.LangRepository
import tr.com.welvavan.android.lang.domain.model.Lang

class GetAllLanguageUseCase(private val languageRepository: LangRepository) {

    fun getEnabledLanguages(): List<Lang> {
        val list = languageRepository.cachedLangs.filter { it.isEnable }
        if (list.isEmpty()) {
            error("Language config not set yet.")
        } else {
            return list
        }
    }
}
