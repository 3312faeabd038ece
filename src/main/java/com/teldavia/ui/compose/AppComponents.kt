package com.teldavia.ui.compose

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.teldavia.ui.theme.GradientColors
import com.teldavia.ui.theme.LocalAppTypography
import com.teldavia.ui.theme.LocalTeldaviaColorScheme
import com.teldavia.ui.theme.ShimmerColors
import com.teldavia.ui.theme.TeldaviaShapes
import java.util.Locale

// The kit's components under the names and parameters the screens call them by. Each one is the
// kit's own component (TeldaviaButton, PhoneInput, ToolBar, InfoDialog, EmptyState, PageIndicators,
// KeyValueRow, RemoteImage) with the caller's arguments passed on.

/** The filled primary button: ComposeComponents.TeldaviaButton (a loading or disabled button ignores clicks). */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    ComposeComponents.TeldaviaButton(
        text = text,
        modifier = modifier,
        isLoading = isLoading,
        enabled = enabled,
        onClick = onClick,
    )
}

/** The filled button with its animated colours: ComposeComponents.TeldaviaButton. */
@Composable
fun ComposeButtonMultiColor(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    ComposeComponents.TeldaviaButton(
        text = text,
        modifier = modifier,
        isLoading = isLoading,
        enabled = enabled,
        onClick = onClick,
    )
}

/** A rounded button in the given colours: the bordered ActionButton. */
@Composable
fun RoundedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color,
    contentColor: Color,
    cornerRadius: Dp = 8.dp,
) {
    ActionButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContentColor = containerColor,
        cornerRadius = cornerRadius,
    )
}

/**
 * The gradient button with enabled and loading states: the gradient fill only while enabled, a
 * spinner instead of the text while loading; a click while loading or disabled is ignored.
 */
@Composable
fun GradientSurface(
    modifier: Modifier,
    buttonText: String,
    enabled: Boolean,
    loading: Boolean = false,
    onClick: () -> Unit,
) {
    val fill = if (enabled) {
        Modifier.background(brush = Brush.linearGradient(colorStops = GradientColors.gradientStops))
    } else {
        Modifier.background(color = Color.LightGray)
    }
    Button(
        onClick = {
            if (enabled && !loading) {
                onClick()
            }
        },
        modifier = modifier.clip(TeldaviaShapes.shape).then(fill),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
        ),
    ) {
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), color = GradientColors.blackTextColor, strokeWidth = 2.dp)
        } else {
            Text(
                text = buttonText,
                color = GradientColors.blackTextColor,
                style = LocalAppTypography.current.extraSmall.style
            )
        }
    }
}

/**
 * The kit's text field (PhoneInput) under the parameters of the form screens: a read-only field
 * reports a tap through onClick; errorMessage is the supporting row.
 */
@Composable
fun AppTextField(
    modifier: Modifier = Modifier.fillMaxWidth(),
    value: String,
    onValueChange: (String) -> Unit,
    label: String = "",
    placeholderText: String = "",
    onClick: (() -> Unit)? = null,
    readOnly: Boolean = false,
    isError: Boolean = false,
    errorMessage: String? = null,
    showCountryCode: Boolean = false,
    selectedCountryCode: String? = null,
    countryCodes: List<String>? = null,
    onCountryCodeChange: ((String) -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    maxLength: Int? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    PhoneInput(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        onFocus = onClick,
        label = label.ifEmpty { placeholderText },
        countryCode = selectedCountryCode,
        showCountryCode = showCountryCode,
        onCountrySelected = onCountryCodeChange,
        items = countryCodes,
        isError = isError,
        isReadOnly = readOnly,
        supportingText = errorMessage,
        leadingContent = leadingIcon,
        trailingContent = trailingIcon,
        keyboardOptions = keyboardOptions,
        maxLength = maxLength,
        visualTransformation = visualTransformation,
    )
}

/** The toolbar with a back arrow and a title: ToolBar. */
@Composable
fun AppToolbar(
    modifier: Modifier = Modifier,
    title: String,
    onNavigationIconClick: () -> Unit,
) {
    ToolBar(modifier = modifier, title = title, onBackClick = onNavigationIconClick)
}

/** The toolbar with an optional back arrow and a title: ToolBar. */
@Composable
fun TeldaviaTopBar(
    modifier: Modifier = Modifier,
    text: String,
    showBackIcon: Boolean = true,
    onBackClick: () -> Unit,
) {
    ToolBar(modifier = modifier, title = text, showBack = showBackIcon, onBackClick = onBackClick)
}

/** The info dialog: InfoDialog with the icon given (0 = the default success icon). */
@Composable
fun AppInfoDialog(
    icon: Int,
    title: String,
    content: String,
    buttonText: String? = null,
    onClick: () -> Unit,
) {
    if (buttonText == null) {
        if (icon == 0) {
            InfoDialog(title = title, description = content, onDismiss = onClick)
        } else {
            InfoDialog(icon = icon, title = title, description = content, onDismiss = onClick)
        }
    } else {
        if (icon == 0) {
            InfoDialog(title = title, description = content, buttonText = buttonText, onDismiss = onClick)
        } else {
            InfoDialog(icon = icon, title = title, description = content, buttonText = buttonText, onDismiss = onClick)
        }
    }
}

/** The empty state (inbox icon and a message): EmptyState. */
@Composable
fun EmptyMessage(modifier: Modifier = Modifier, message: String) {
    EmptyState(modifier = modifier, message = message)
}

/** The empty state with no message: EmptyState. */
@Composable
fun EmptyContent(modifier: Modifier = Modifier) {
    EmptyState(modifier = modifier, message = "")
}

/** Page dots: PageIndicators. */
@Composable
fun PagerIndicator(
    modifier: Modifier = Modifier,
    pageCount: Int,
    currentPage: Int,
    dotSize: Dp = 5.dp,
    spacing: Dp = 3.dp,
) {
    PageIndicators(
        modifier = modifier,
        pageCount = pageCount,
        currentPage = currentPage,
        indicatorSize = dotSize,
        activePageWidth = spacing,
    )
}

/** Page dots on the cards screen: PageIndicators. */
@Composable
fun PageIndicatorsMyCards(
    modifier: Modifier = Modifier,
    pageSize: Int,
    index: Int,
    indicatorSize: Dp = 5.dp,
    spacing: Dp = 3.dp,
) {
    PageIndicators(
        modifier = modifier,
        pageCount = pageSize,
        currentPage = index,
        indicatorSize = indicatorSize,
        activePageWidth = spacing,
    )
}

/** A label and its value on one row: KeyValueRow. */
@Composable
fun LabelValueRow(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    labelStyle: TextStyle? = null,
    valueStyle: TextStyle? = null,
) {
    KeyValueRow(
        modifier = modifier,
        key = label,
        value = value,
        keyTextStyle = labelStyle,
        valueTextStyle = valueStyle,
    )
}

/** An avatar image loaded from headerImage, with the bearer token when one is given: RemoteImage. */
@Composable
fun RemoteImage(
    modifier: Modifier,
    headerImage: String?,
    token: String?,
    enableFallback: Boolean,
) {
    RemoteImage(
        modifier = modifier,
        url = headerImage,
        token = token,
        authenticated = !token.isNullOrEmpty(),
    )
}

/** The transaction kind of a name such as "Withdraw" (TransactionState). */
fun String.toCardType(): TransactionState = toComponentType()

/**
 * A shimmer sweep over the element: a linear gradient of the three colours that moves from
 * -2 to +2 widths every second, sized once the element is laid out.
 */
fun Modifier.shimmerEffect(colors: ShimmerColors): Modifier = composed {
    var size by remember { mutableStateOf(IntSize.Zero) }
    val infiniteTransition = rememberInfiniteTransition()
    val startOffsetX by infiniteTransition.animateFloat(
        initialValue = -2f * size.width,
        targetValue = 2f * size.width,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1000)),
    )
    background(
        brush = Brush.linearGradient(
            colors = listOf(colors.startColor, colors.centerColor, colors.endColor),
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + size.width, size.height.toFloat()),
        ),
    ).onGloballyPositioned { size = it.size }
}

/** shimmerEffect under its other name. */
fun Modifier.shimmer(colors: ShimmerColors): Modifier = shimmerEffect(colors)

/** The filled, rounded "add new card" button of the new-card promotion: the bordered ActionButton in the given colours. */
@Composable
fun AddNewCardButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textColor: Color,
    containerColor: Color,
) {
    ActionButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        containerColor = containerColor,
        contentColor = textColor,
        disabledContentColor = containerColor,
        cornerRadius = 24.dp,
    )
}

/** PhoneInput under the parameters of the personal-information form: showError with errorText as the supporting row. */
@Composable
fun PhoneInput(
    value: String,
    label: String,
    countryCode: String? = null,
    showCountryCode: Boolean = false,
    countries: List<String>? = null,
    showError: Boolean = false,
    errorText: String? = null,
    keyboardOptions: KeyboardOptions,
    maxLength: Int? = null,
    onMobileChange: (String) -> Unit,
    onCountryCodeChange: ((String) -> Unit)? = null,
) {
    PhoneInput(
        value = value,
        onValueChange = onMobileChange,
        label = label,
        countryCode = countryCode,
        showCountryCode = showCountryCode,
        onCountrySelected = onCountryCodeChange,
        items = countries,
        isError = showError,
        supportingText = errorText,
        keyboardOptions = keyboardOptions,
        maxLength = maxLength,
    )
}
