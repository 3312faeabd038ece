/*
 * Defines the actions the menu screen sends to MenuScreenViewModel.onEvent, each handled by its
 * own branch there, with the data classes carrying that branch's input.
 */
package com.teldavia.home.screen.menu.event

import android.net.Uri
import com.teldavia.home.screen.menu.state.MenuItem
import event.ScreenEvent
import tr.com.welvavan.android.lang.domain.model.Lang

sealed interface MenuScreenEvent : ScreenEvent {
    data object Load : MenuScreenEvent
    data class ChangeLanguage(val lang: Lang) : MenuScreenEvent
    data class MenuItemClicked(val item: MenuItem) : MenuScreenEvent
    data class SetupBiometric(val enable: Boolean) : MenuScreenEvent
    data class UploadAvatar(val uri: Uri) : MenuScreenEvent
    data object BackPressed : MenuScreenEvent
}
