/*
 * Supplies three argument-free intro composables: a login section, a logo and the first intro
 * slide. Each one is wrapped in a fixed full-width, padded layout. The login section and logo take
 * their padding from PaddingTheme, while the slide uses fixed dp values.
 */
package com.teldavia.intro.screen

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.teldavia.strings.R.string
import com.teldavia.ui.R.drawable
import com.teldavia.ui.theme.PaddingTheme
import app.onboarding.model.Slide

@Composable
internal fun IntroNextButton() {
    // Horizontal and vertical padding are read from the active PaddingTheme on each composition,
    // so they follow whichever padding set is current.
    LoginSection(
        modifier = b_2.z(Modifier.fillMaxWidth())
            .padding(
                horizontal = PaddingTheme.currentPadding().extraMedium,
                vertical = PaddingTheme.currentPadding().small,
            ),
    )
}

@Composable
internal fun ThemedSpacer() {
    // The click handler is empty, so tapping the logo does nothing, and the side padding matches
    // the login section's horizontal padding.
    Logo(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = PaddingTheme.currentPadding().extraMedium,
                end = PaddingTheme.currentPadding().extraMedium,
                bottom = PaddingTheme.currentPadding().medium,
            ),
        onClick = {},
    )
}

@Composable
internal fun IntroSlideOne() {
    IntroSlide(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 15.dp),
        slide = Slide(
            title = stringResource(string.intro_slide_one_title),
            image = drawable.ic_intro_slide_one,
            content = stringResource(string.intro_slide_one_content)
        )
    )
}
