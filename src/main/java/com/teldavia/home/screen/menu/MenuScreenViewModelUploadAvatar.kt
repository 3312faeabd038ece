package com.teldavia.home.screen.menu

import android.net.Uri
import app.model.ObjectWrapper
import app.model.TimestampedKey
import kotlinx.coroutines.flow.update
import tr.com.welvavan.android.base.architecture.Either

internal suspend fun MenuScreenViewModel.uploadAvatar(uri: Uri) {
    // A null error matches no update, so loading keeps its earlier value.
    when (val r = userProfileService.uploadAvatarUseCase(uri)) {
        is Either.Success<*> -> {
            // The local uri is shown as the avatar only after the upload succeeds.
            mutableState.update { it.copy(loading = false, avatar = uri, uploadErrorInfo = null) }
        }

        is Either.Error<*> -> {
            (r.error as TimestampedKey?)?.let { error ->
                mutableState.update {
                    it.copy(
                        loading = false,
                        uploadErrorInfo = ObjectWrapper(errorService.toErrorInfo(error))
                    )
                }
            }
        }
    }
}
