/*
 * Holds one immutable snapshot of the menu screen's state, which is replaced field by field
 * through the data class copy().
 */
package app.menu

import android.net.Uri

import app.model.ErrorInfo
import app.model.ObjectWrapper
import com.teldavia.home.screen.menu.state.MenuItem
import tr.com.welvavan.android.lang.domain.model.Lang

import user.model.UserInfo

/**
 * With no arguments every default applies: not loading, empty strings and lists, and a null user,
 * avatar and errors.
 */
data class MenuScreenUiState(
    val loading: Boolean = false,
    val userInfo: UserInfo? = null,
    val language: String = "",
    val server: String = "",
    val avatar: Uri? = null,
    val bottomSheetLoading: Boolean = false,
    val supportedLang: List<Lang> = emptyList(),
    val items: List<MenuItem> = emptyList(),
    val serverChanged: Boolean = false,
    val uploadErrorInfo: ObjectWrapper<ErrorInfo>? = null,
    val biometricErrorInfo: ErrorInfo? = null,
)
