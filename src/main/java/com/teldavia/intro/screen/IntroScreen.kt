/*
 * Draws the intro screen from top to bottom: a logo, a language picker, and a login section that
 * holds a four-page slide pager above an action button. On first composition it asks for the
 * language setup through onEvent, and the caller passes the languages back in as a parameter.
 * Events go out only through onEvent: picking a language sends SelectLanguage, and the button
 * sends Accept before it runs onClickLogin. The pager's remembered state is the only state this
 * code keeps itself.
 */
package com.teldavia.intro.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.teldavia.strings.R
import com.teldavia.ui.R as UiR
import com.teldavia.ui.compose.ActionButton
import com.teldavia.ui.compose.LanguageList
import com.teldavia.ui.compose.PageIndicators
import com.teldavia.ui.theme.LocalColors
import com.teldavia.ui.theme.LocalPadding
import com.teldavia.ui.theme.LocalTypography
import com.teldavia.ui.theme.currentPadding
import app.onboarding.model.Slide
import com.teldavia.intro.screen.event.IntroScreenEvent
import tr.com.welvavan.android.lang.domain.model.Lang

const val defaultIndex = 0
const val defaultOffset = 0

@Composable
fun IntroScreen(
    modifier: Modifier,
    onEvent: (IntroScreenEvent) -> Unit,
    onClickLogin: () -> Unit,
    languages: List<Lang>,
) {
    // The key is the constant true, so this runs once when IntroScreen enters composition and not
    // on recomposition. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(true) {
        onEvent(IntroScreenEvent.GetLangConfig)
    }
    // LoginSection is the only child with a weight, so its 0.8 share gives it all of the height
    // left over after the logo, title and list are measured.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // statusBarsPadding keeps the logo below the status bar, and LoginSection uses
        // navigationBarsPadding, so the content clears both system bars.
        Logo(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(
                    top = currentPadding().large,
                    start = currentPadding().extraLarge,
                    end = currentPadding().extraLarge,
                )
        )
        // The languages GetLangConfig filled in; a tap chooses that one.
        Text(stringResource(R.string.select_lang_text_title), Modifier.padding(horizontal = currentPadding().extraLarge), style = LocalTypography.current.large.paragraph)
        LanguageList(Modifier.padding(horizontal = currentPadding().extraLarge), languages) { onEvent(IntroScreenEvent.SelectLanguage(it)) }
        // Accept is sent before onClickLogin runs, so the event handler sees the acceptance before
        // the caller's login action starts.
        LoginSection(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.8f)
                .padding(
                    bottom = currentPadding().mediumLarge,
                    start = currentPadding().extraLarge,
                    end = currentPadding().extraLarge,
                )
                .navigationBarsPadding(),
            onClickLogin = {
                onEvent(IntroScreenEvent.Accept)
                onClickLogin()
            }
        )

    }

}

@Composable
fun Logo(modifier: Modifier) {
    // Arrangement.Center places the logo in the middle of the full-width row, and the app name
    // serves as its accessibility label.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(UiR.drawable.ic_logo),
            contentDescription = stringResource(R.string.app_name),
            modifier = Modifier
        )
    }

}


@Composable
fun LoginSection(
    modifier: Modifier,
    onClickLogin: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With weight(1f), the pager takes the height that is left once the button and the bottom
        // spacer are measured.
        SlidePager(
            modifier = Modifier.weight(1f)
        )
        ActionButton(
           modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
            text = stringResource(R.string.intro_slide_button_title),
            onClick = onClickLogin,
        )
        Spacer(modifier = Modifier.height(LocalPadding.current.extraLarge))
    }
}

/**
 * Pager of the intro slides, with indicators of the selected page.
 */

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SlidePager(modifier: Modifier) {

    // The page count is fixed at 4 and must match the size of slideItemList, because pages look up
    // slides by index. With a count of 5, page index 4 would make slideItemList[4] throw.
    val pagerState = rememberPagerState { 4 }

    // The list is not remembered, so it is rebuilt on every recomposition, and each rebuild reads
    // its strings again through stringResource.
    val slideItemList = listOf(
        Slide(
            stringResource(R.string.intro_slide_one_title),
            UiR.drawable.ic_intro_slide_one,
            stringResource(R.string.intro_slide_one_content)
        ),
        Slide(
            stringResource(R.string.intro_slide_two_title),
            UiR.drawable.ic_intro_slide_two,
            stringResource(R.string.intro_slide_two_content)
        ),

        Slide(
            stringResource(R.string.intro_slide_three_title),
            UiR.drawable.ic_intro_slide_three,
            stringResource(R.string.intro_slide_three_content)
        ),

        Slide(
            stringResource(R.string.intro_slide_four_title),
            UiR.drawable.ic_intro_slide_four,
            stringResource(R.string.intro_slide_four_content)
        ),
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // PageSize.Fill makes each page as wide as the pager, so exactly one slide shows at a
        // time.
        HorizontalPager(
            state = pagerState,
            pageSize = PageSize.Fill,
        ) { index ->
            Slide(
                modifier = Modifier,
                slide = slideItemList[index],
            )
        }
        Spacer(modifier = Modifier.height(LocalPadding.current.large))

        // This hides the indicators when there is only one page; with the fixed count of 4 they
        // always appear.
        if (pagerState.pageCount > 1) {
            // currentPage is read from pagerState, so the indicators recompose when the settled
            // page changes.
            PageIndicators(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = LocalPadding.current.small),
                pageCount = pagerState.pageCount,
                currentPage = pagerState.currentPage,
            )
        }
    }

}


/**
 * Slide item
 */
@Composable
fun Slide(
    modifier: Modifier,
    slide: Slide
) {
    // Spacers around the title, image and description give the slide fixed gaps taken from the
    // theme's padding values.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(LocalPadding.current.large))
        Text(
            text = slide.title,
            modifier = Modifier.width(250.dp),
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold,
            color = LocalColors.current.blackLabel,
            style = LocalTypography.current.large.heading,
        )
        Spacer(modifier = Modifier.height(LocalPadding.current.large))

        // ContentScale.FillBounds stretches the picture to fill the 250 by 250 dp box and does not
        // keep its aspect ratio.
        Image(
            painter = painterResource(slide.image),
            contentDescription = "",
            modifier = Modifier
                .width(250.dp)
                .height(250.dp),
            contentScale = ContentScale.FillBounds,
        )

        Spacer(modifier = Modifier.height(LocalPadding.current.large))
        Text(
            text = slide.description,
            modifier = Modifier.width(260.dp),
            color = LocalColors.current.blackLabel,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.large.paragraph,
        )
        Spacer(modifier = Modifier.height(LocalPadding.current.medium))
    }
}
