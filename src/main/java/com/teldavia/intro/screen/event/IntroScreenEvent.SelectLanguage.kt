package com.teldavia.intro.screen.event

import tr.com.welvavan.android.lang.domain.model.Lang

/**
 * Equality follows the chosen Lang, so equal selections compare equal.
 */
data class SelectLanguage(val lang: Lang) : IntroScreenEvent
