package intro

import tr.com.welvavan.android.lang.domain.model.Lang

/**
 * State of the intro screen: the language in use and the languages offered. Compared by value,
 * so change it with copy().
 */
data class IntroScreenState(
    val currentLang: Lang,
    val availableLangs: List<Lang>,
)
