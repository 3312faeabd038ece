/*
 * Composables for a profile menu screen and its Help and About subscreens. MenuScreen collects a
 * StateFlow of MenuScreenUiState, asks for a load once, and hands the current state to
 * MenuContent. MenuContent draws the header and language row, then passes the items through
 * MenuItemsGroup and MenuItemList down to MenuItemRow. Taps become MenuScreenEvent values sent to
 * onEvent, except Support, which only flips a local flag that shows the contact-us sheet. The Help
 * and About screens each draw a toolbar and catch the system back press, and both send back to the
 * Navigator.
 */
@file:JvmName("MenuScreenKt")

package com.teldavia.home.screen.menu

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.teldavia.home.screen.menu.event.MenuScreenEvent
import com.teldavia.ui.compose.ContactUsBottomSheet
import com.teldavia.ui.compose.RemoteImage
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.delay
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.teldavia.home.screen.menu.state.MenuItem
import com.teldavia.strings.R
import com.teldavia.ui.compose.ToolBar
import com.teldavia.ui.theme.AppShapes
import com.teldavia.ui.theme.LocalAppTypography
import com.teldavia.ui.theme.LocalTeldaviaDimens
import com.teldavia.ui.theme.LocalToolbarSize
import com.teldavia.ui.theme.TeldaviaPalette
import com.teldavia.ui.R as UiR
import app.menu.MenuScreenUiState
import kotlinx.coroutines.flow.StateFlow
import navigation.Navigator

/**
 * AboutContent accepts a null navigator, in which case its back actions do nothing; this wrapper
 * always passes a non-null one.
 */
@Composable
fun AboutScreen(modifier: Modifier, navigator: Navigator) {
    AboutContent(modifier = modifier, navigator = navigator)
}

@Composable
fun FaqItem(question: String, answer: String) {
    // Each card remembers its own flag, so cards open and close independently. Every card starts
    // collapsed and resets when it leaves composition.
    var expanded by remember { mutableStateOf(false) }
    Card(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            shape = AppShapes.cardShape,
            colors = CardDefaults.cardColors(containerColor = TeldaviaPalette.cardColor),
            elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
    ) {
        // Tapping the question toggles the answer
        Column(modifier = Modifier.fillMaxWidth().clickable { expanded = !expanded }) {
            Text(text = question)
            if (expanded) {
                Text(text = answer)
            }
        }
    }
}

/**
 * Thin wrapper like AboutScreen, always passing a non-null navigator into the nullable parameter
 * of HelpContent.
 */
@Composable
fun HelpScreen(modifier: Modifier, navigator: Navigator) {
    HelpContent(modifier = modifier, navigator = navigator)
}

@Composable
fun HelpContent(modifier: Modifier, navigator: Navigator?) {
    // Remembered so the scroll position survives recomposition of the FAQ list.
    val scrollState = rememberScrollState()
    Column(
            modifier = modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The background is applied before statusBarsPadding, so the toolbar colour also fills the
        // status bar inset. The height is applied after it, so the full toolbar is the inset plus
        // the toolbar height.
        ToolBar(
                modifier =
                        Modifier.fillMaxWidth()
                                .background(TeldaviaPalette.paletteColor15)
                                .statusBarsPadding()
                                .padding(horizontal = LocalTeldaviaDimens.current.toolbarPadding)
                                .height(LocalToolbarSize.current.height),
                title = stringResource(R.string.home_profile_help),
                onBackClick = { navigator?.navigateBack() }
        )

        // The padding comes after verticalScroll, so it scrolls along with the cards instead of
        // staying fixed around the viewport.
        Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(16.dp)
        ) {
            // Six fixed question and answer pairs from string resources; adding a question needs
            // both strings and another FaqItem call here.
            FaqItem(
                    question = stringResource(R.string.home_faq_item_one_title),
                    answer = stringResource(R.string.home_faq_item_one_content)
            )
            FaqItem(
                    question = stringResource(R.string.home_faq_item_two_title),
                    answer = stringResource(R.string.home_faq_item_two_content)
            )
            FaqItem(
                    question = stringResource(R.string.home_faq_item_three_title),
                    answer = stringResource(R.string.home_faq_item_three_content)
            )
            FaqItem(
                    question = stringResource(R.string.home_faq_item_four_title),
                    answer = stringResource(R.string.home_faq_item_four_content)
            )
            FaqItem(
                    question = stringResource(R.string.home_faq_item_five_title),
                    answer = stringResource(R.string.home_faq_item_five_content)
            )
            FaqItem(
                    question = stringResource(R.string.home_faq_item_six_title),
                    answer = stringResource(R.string.home_faq_item_six_content)
            )
        }
    }
    // While enabled, this consumes every system back press, so with a null navigator a back press
    // does nothing at all.
    BackHandler(enabled = true) { navigator?.navigateBack() }
}

/**
 * Fills the screen and shows only a centred, bold, dark grey "coming soon" label.
 */
@Composable
fun TransferComingSoon(
        state: MenuScreenUiState,
        onEvent: (MenuScreenEvent) -> Unit,
        activity: Activity?
) {
    Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
    ) {
        // align(Center) overrides the Box's TopStart alignment for this text alone.
        Text(
                text = stringResource(R.string.transfer_coming_soon),
                modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                color = Color.DarkGray,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.title.regular
        )
    }
}

@Composable
fun MenuScreen(state: StateFlow<MenuScreenUiState>, onEvent: (MenuScreenEvent) -> Unit) {
    // Can be null when the composition is not hosted by an activity; MenuContent then skips the
    // restart after a server change.
    val activity = LocalActivity.current
    val menuState by state.collectAsState()
    // Keyed on a constant, so Load is sent once each time MenuScreen enters composition and not on
    // recompositions.
    LaunchedEffect(true) { onEvent(MenuScreenEvent.Load) }
    // menuState is a delegated State read, so each new emission from the flow recomposes
    // MenuContent.
    MenuContent(state = menuState, onEvent = onEvent, activity = activity)
}

/**
 * The default state, with language "EN", lets the list be called without real state. The state is
 * only read for the language and biometric values.
 */
@Composable
fun MenuItemList(
        modifier: Modifier = Modifier,
        items: List<MenuItem>,
        state: MenuScreenUiState = MenuScreenUiState(language = "EN"),
        onAction: (MenuItem) -> Unit = {}
) {
    Column(
            modifier =
                    modifier.fillMaxWidth()
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // The when is an expression with no else branch, so it must cover every MenuItem case.
        // Adding a MenuItem won't compile until it gets a branch here.
        items.forEach { menuItem ->
            val value =
                    when (menuItem) {
                        // The app has the one server (TeldaViaApp.getServerUrl).
                        MenuItem.ChangeServer -> "prod"
                        // For example, language "en" is shown as "EN".
                        MenuItem.ChangeLanguage -> state.language.uppercase()
                        // What a tap does: enable while off, disable while on.
                        MenuItem.Biometric -> stringResource(if (state.userInfo?.setupBiometric == true) R.string.general_disable else R.string.general_enable)
                        // These rows show no value, though the value Text still takes its 10 dp
                        // end padding.
                        MenuItem.ChangePassCode,
                        MenuItem.Logout,
                        MenuItem.Support,
                        MenuItem.Help,
                        MenuItem.About -> ""
                    }

            // Only Logout is drawn in the error colour. The chosen colour tints the icon, the
            // title, the faded value and the arrow alike.
            MenuItemRow(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    icon = menuItem.icon,
                    title = stringResource(menuItem.title),
                    color =
                            if (menuItem == MenuItem.Logout) {
                                TeldaviaPalette.LocalColorScheme.current.errorColor
                            } else {
                                TeldaviaPalette.LocalColorScheme.current.blackLabel
                            },
                    value = value,
                    onClick = { onAction(menuItem) },
            )
        }
        // Adds empty height, statusBarHeight plus bottomSpacing, below the last row inside the
        // scrolling column.
        Spacer(modifier = Modifier.height(LocalTeldaviaDimens.current.statusBarHeight))
        Spacer(modifier = Modifier.height(LocalTeldaviaDimens.current.bottomSpacing))
    }
}

/**
 * One row, laid out as icon, title, value and trailing arrow, with the whole rounded card
 * clickable.
 */
@Composable
@JvmName("MenuItemRow")
fun MenuItemRow(
        modifier: Modifier,
        @DrawableRes icon: Int,
        title: String,
        color: Color = TeldaviaPalette.LocalColorScheme.current.blackLabel,
        value: String,
        onClick: () -> Unit = {},
) {
    // The order matters: the white card background and the click area cover the whole card
    // including the padding, and the padding only insets the content.
    Row(
            modifier =
                    modifier.fillMaxWidth()
                            .background(Color.White, AppShapes.cardShape)
                            .clickable { onClick() }
                            .padding(
                                    horizontal = LocalTeldaviaDimens.current.contentPadding,
                                    vertical = LocalTeldaviaDimens.current.contentPadding
                            ),
            verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative, with no description; the title Text carries the row's label for
        // accessibility.
        Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(25.dp),
                tint = color
        )
        // weight(1f) gives the title all the width left over, pushing the value and the arrow to
        // the end of the row.
        Text(
                text = title,
                modifier = Modifier.weight(1f).padding(start = 10.dp),
                color = color,
                fontWeight = FontWeight.Bold,
                style = LocalAppTypography.current.label.regular
        )
        // The value is drawn in the row colour at 60% alpha, so it reads as secondary next to the
        // title.
        Text(
                text = value,
                modifier = Modifier.padding(end = 10.dp),
                color = color.copy(alpha = 0.6f),
                style = LocalAppTypography.current.body.regular
        )
        Icon(
                painter = painterResource(id = UiR.drawable.ic_arrow_right),
                contentDescription = null,
                tint = color
        )
    }
}

@Composable
fun AboutContent(modifier: Modifier, navigator: Navigator?) {
    Column(
            modifier = modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ToolBar(
                modifier =
                        Modifier.fillMaxWidth()
                                .background(TeldaviaPalette.paletteColor15)
                                .statusBarsPadding()
                                .padding(horizontal = LocalTeldaviaDimens.current.toolbarPadding)
                                .height(LocalToolbarSize.current.height),
                title = stringResource(R.string.home_profile_about),
                onBackClick = { navigator?.navigateBack() }
        )
        Column(
                modifier =
                        Modifier.fillMaxSize()
                                .weight(0.7f)
                                .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(LocalTeldaviaDimens.current.contentPadding))
            // FillBounds stretches the cover to the full width and 200 dp height, whatever its
            // aspect ratio.
            Image(
                    painter = painterResource(id = UiR.drawable.about_cover),
                    contentDescription = stringResource(R.string.app_name),
                    modifier =
                            Modifier.fillMaxWidth()
                                    .height(200.dp)
                                    .padding(horizontal = LocalTeldaviaDimens.current.contentPadding),
                    contentScale = ContentScale.FillBounds
            )
            Spacer(modifier = Modifier.height(LocalTeldaviaDimens.current.statusBarHeight))
            // The padding is applied inside the fixed 200×40 dp size, so the logo is drawn
            // narrower by twice contentPadding.
            Image(
                    painter = painterResource(id = UiR.drawable.ic_logo),
                    contentDescription = stringResource(R.string.app_name),
                    modifier =
                            Modifier.size(width = 200.dp, height = 40.dp)
                                    .padding(horizontal = LocalTeldaviaDimens.current.contentPadding)
            )
            Spacer(modifier = Modifier.height(LocalTeldaviaDimens.current.statusBarHeight))
            Text(
                    text = stringResource(R.string.home_profile_about_description),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.bodyMedium
            )
        }
        Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 90.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = {}) {}
            IconButton(onClick = {}) {}
            IconButton(onClick = {}) {}
            IconButton(onClick = {}) {}
        }
        Spacer(modifier = Modifier.height(LocalTeldaviaDimens.current.statusBarHeight))
        HorizontalDivider(
                modifier =
                        Modifier.fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .background(Color.Black)
        )
        Text(
                text = stringResource(R.string.home_profile_about_copyright),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp).navigationBarsPadding(),
                style = LocalAppTypography.current.caption.regular
        )
    }
    // Same back routing as HelpContent: always enabled, and a no-op when the navigator is null.
    BackHandler(enabled = true) { navigator?.navigateBack() }
}

/**
 * The profile menu: the profile header (avatar, name, e-mail; a tap on the avatar picks a new
 * photo and uploads it), the language row, then the menu's items. Support opens the contact-us
 * sheet, Biometric switches biometric login, the others go to the view model. A server change
 * restarts the app.
 */
@Composable
fun MenuContent(state: MenuScreenUiState, onEvent: (MenuScreenEvent) -> Unit, activity: Activity?) {
    // Held with remember, not in the view model state, so the sheet's visibility is lost if the
    // composition is recreated.
    var showContactUs by remember { mutableStateOf(false) }
    // GetContent returns a null uri when the user cancels the picker, and then no upload event is
    // sent.
    val pickPhoto = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { onEvent(MenuScreenEvent.UploadAvatar(it)) }
    }
    // The effect restarts whenever serverChanged changes, but it only acts when the flag is true
    // and an activity exists.
    LaunchedEffect(state.serverChanged) {
        if (state.serverChanged && activity != null) {
            // If serverChanged flips back or the screen leaves composition during this half
            // second, the coroutine is cancelled and no restart happens.
            delay(500)
            // Gets the launcher intent of the app's own package so its component can seed a fresh
            // task.
            val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
            // makeRestartActivityTask builds an intent that clears the task and starts that
            // component as its new root.
            activity.startActivity(Intent.makeRestartActivityTask(intent?.component))
            // Ends the process right after the restart intent is sent, so the app comes back up as
            // a new process.
            Runtime.getRuntime().exit(0)
        }
    }
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
        ) {
            // The photo just uploaded, else the profile's avatar document (the user icon while none loads).
            val upload = stringResource(R.string.general_upload)
            RemoteImage(
                    modifier = Modifier.size(56.dp).semantics { contentDescription = upload }.clickable { pickPhoto.launch("image/*") },
                    headerImage = state.avatar?.toString() ?: state.userInfo?.avatar,
                    token = state.userInfo?.authToken,
                    enableFallback = true
            )
            Column(modifier = Modifier.padding(start = 12.dp)) {
                // Joins only the parts that are not null, so a missing last name shows just the
                // first name, and no names at all gives an empty line.
                Text(
                        text = listOfNotNull(state.userInfo?.firstName, state.userInfo?.lastName).joinToString(" "),
                        fontWeight = FontWeight.Bold
                )
                // A null user or e-mail shows as an empty string.
                Text(text = state.userInfo?.email.orEmpty(), color = Color.Gray)
            }
        }
        MenuItemRow(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                icon = MenuItem.ChangeLanguage.icon,
                title = stringResource(MenuItem.ChangeLanguage.title),
                value = state.language.uppercase(),
                onClick = {
                    // Each tap moves to the next supported language.
                    val languages = state.supportedLang
                    if (languages.isNotEmpty()) {
                        // With languages [en, fr, de] and current "fr", the index is 1, so next is
                        // 2 and de is chosen. From "de", (2+1)%3 = 0 wraps to en. A language not
                        // in the list gives index -1, so next is 0, the first entry.
                        val next = (languages.indexOfFirst { it.languageCode == state.language } + 1) % languages.size
                        onEvent(MenuScreenEvent.ChangeLanguage(languages[next]))
                    }
                },
        )
        // The state is passed so the rows can show the language and biometric values. Support
        // stays local, and every other item except Biometric goes to the view model unchanged.
        MenuItemsGroup(Modifier.fillMaxWidth(), state.items, { item ->
            when (item) {
                MenuItem.Support -> showContactUs = true
                // Sends the target setting: currently on sends false, while off or unknown (null)
                // sends true.
                MenuItem.Biometric -> onEvent(MenuScreenEvent.SetupBiometric(state.userInfo?.setupBiometric != true))
                else -> onEvent(MenuScreenEvent.MenuItemClicked(item))
            }
        }, state)
    }
    // Drawn after the Column, so the sheet sits above the menu; dismissing it clears the flag and
    // removes it.
    if (showContactUs) {
        ContactUsBottomSheet(onDismiss = { showContactUs = false })
    }
}

/**
 * The menu's rows, one per item, their values from [state]; [onAction] gets the item tapped (null:
 * the rows do nothing).
 */
@Composable
fun MenuItemsGroup(modifier: Modifier, items: List<MenuItem>, onAction: ((MenuItem) -> Unit)?, state: MenuScreenUiState = MenuScreenUiState(language = "EN")) {
    // Wraps the nullable callback in a non-null lambda, so with a null onAction every tap invokes
    // nothing.
    MenuItemList(modifier = modifier, items = items, state = state, onAction = { onAction?.invoke(it) })
}
