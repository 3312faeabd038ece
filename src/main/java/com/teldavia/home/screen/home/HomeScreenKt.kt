/*
 * Private composables for the home screen: two gray eye icons, a no-card cover image, and wrappers
 * that pass a new HomeScreenUiState, modifiers, resource ids or handlers on to other composables.
 * Both handlers return Unit and ignore their argument, so any event or navigation item handed to
 * them is dropped.
 */
package com.teldavia.home.screen.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.teldavia.home.navigation.HomeNavigationItem
import com.teldavia.strings.R
import com.teldavia.ui.R as UiR
import com.teldavia.ui.theme.CardShape
import event.ScreenEvent
import app.flow.HomeScreenUiState

@Composable
private fun getTopBarContent() {
    net.bytebuddy.agent.a_2.f(HomeScreenUiState(), null, null)
}

@Composable
private fun getEyeDismissIconContent() {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    Icon(
        painter = painterResource(id = UiR.drawable.ic_eye_dismiss),
        tint = Color.Gray,
        contentDescription = null
    )
}

@Composable
private fun getEyeIconContent() {
    Icon(
        painter = painterResource(id = UiR.drawable.ic_eye),
        contentDescription = null,
        tint = Color.Gray
    )
}

@Composable
private fun getPlaceholderContent() {
    net.bytebuddy.agent.a_2.e(null)
}

@Composable
private fun LazyItemScope.getLazyItemContent(
    index: Int,
) {
    io.sentry.config.a_2.I()
}

@Composable
private fun ColumnScope.getNoCardCoverCard() {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // FillBounds stretches the image to the box size regardless of aspect ratio, and the clip
        // after fillMaxSize cuts its corners to CardShape.
        Image(
            modifier = Modifier
                .fillMaxSize()
                .clip(CardShape),
            painter = painterResource(id = UiR.drawable.no_card_cover),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * Matches the navigation callback's shape so it can be passed by reference.
 */
private fun getNavigationIgnoredHandler(item: HomeNavigationItem) = Unit

@Composable
private fun getTokenExpiredContent() {
    net.bytebuddy.agent.a_2.g(
        UiR.drawable.ic_inbox,
        R.string.auth_access_token_expired_error,
        Modifier.fillMaxWidth(),
    )
}

@Composable
private fun getPaddedContent() {
    net.bytebuddy.agent.a_2.d(
        Modifier.fillMaxWidth()
    )
}

@Composable
private fun getScreenContent() {
    // A HomeScreenUiState built with default arguments is created on every recomposition, and the
    // two handlers are passed as function references.
    net.bytebuddy.agent.a_2.b(Modifier, HomeScreenUiState(), ::getEventIgnoredHandler, ::getNavigationIgnoredHandler)
}

private fun getEventIgnoredHandler(event: ScreenEvent) = Unit
