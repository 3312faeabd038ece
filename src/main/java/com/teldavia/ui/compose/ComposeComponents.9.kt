package com.teldavia.ui.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.teldavia.ui.R
import com.teldavia.ui.theme.LocalAppTypography
import com.teldavia.ui.theme.LocalTeldaviaPalette

/*
 * A bordered text field with a floating label, an optional country code selector,
 * optional leading and trailing content and a supporting message with an info icon.
 */
@Composable
fun PhoneInput(
    modifier: Modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 65.dp),
    value: String,
    onValueChange: (String) -> Unit,
    onFocus: (() -> Unit)? = null,
    label: String,
    countryCode: String? = null,
    showCountryCode: Boolean = false,
    onCountrySelected: ((String) -> Unit)? = null,
    items: List<String>? = null,
    isError: Boolean = false,
    isMultiLine: Boolean = false,
    isReadOnly: Boolean = false,
    supportingText: String? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLength: Int? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // This reads the same interaction source passed to BasicTextField, so the border and label
    // follow the field's own focus.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // This is attached to the Box in the decoration, so it only works once the text field has been
    // composed.
    val focusRequester = remember { FocusRequester() }
    val isExpanded = remember { mutableStateOf(false) }
    val selectedCountryCode = remember { mutableStateOf(countryCode) }

    // The border is 1.dp when idle and 1.3.dp when focused or in error. Changes animate rather
    // than jump.
    val borderWidth by animateDpAsState(
        targetValue = if (!isFocused && !isError) 1.dp else 1.3.dp,
        label = "borderWidthAnimation",
    )
    val borderColor by animateColorAsState(
        targetValue = when {
            // An error colour takes priority over the focus colour. The label below uses the same
            // order.
            isError -> LocalTeldaviaPalette.current.error
            isFocused -> MaterialTheme.colorScheme.primary
            else -> MaterialTheme.colorScheme.outline
        },
        label = "borderColorAnimation",
    )
    val labelColor by animateColorAsState(
        targetValue = when {
            isError -> LocalTeldaviaPalette.current.error
            isFocused -> LocalTeldaviaPalette.current.textPrimary
            else -> MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
        },
        label = "labelColorAnimation",
    )

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable {
                // Only multi-line fields take focus from a tap on the surrounding area. Otherwise
                // the tap only notifies onFocus, and focus comes from tapping the text itself.
                if (isMultiLine) focusRequester.requestFocus() else onFocus?.invoke()
            },
    ) {
        // The clip and the border use the same shape, so the border follows the clipped corners.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.small)
                .border(borderWidth, borderColor, MaterialTheme.shapes.small),
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                leadingContent?.invoke()
                Column(
                    modifier = if (isMultiLine) {
                        // The caller's modifier is applied to this inner column, not the outer
                        // one, so the default minimum height of 65.dp and the full width apply
                        // here. The weight lets this column take the width left over by the
                        // leading and trailing content.
                        modifier.weight(0.5f).padding(horizontal = 8.dp, vertical = 16.dp)
                    } else {
                        modifier.weight(0.5f).padding(horizontal = 8.dp)
                    },
                    verticalArrangement = if (isMultiLine) Arrangement.Top else Arrangement.Center,
                ) {
                    // The label floats above the field once there is a value
                    if (value.isNotEmpty()) {
                        // This shows only for a non-empty value, and the placeholder copy shows
                        // only for an empty one, so the label appears exactly once.
                        Text(
                            text = label,
                            modifier = Modifier.padding(bottom = 2.dp),
                            color = labelColor,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Country code dropdown
                        if (showCountryCode) {
                            Row(
                                modifier = Modifier
                                    .clickable { isExpanded.value = !isExpanded.value }
                                    .padding(end = 8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The code shown comes from the countryCode parameter, so a pick
                                // from the menu appears only once the caller passes the new code
                                // back, for example from onCountrySelected. Null shows "--".
                                Text(
                                    text = countryCode ?: "--",
                                    fontWeight = FontWeight.Bold,
                                    style = LocalAppTypography.current.body.medium,
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                Icon(
                                    painter = painterResource(R.drawable.ic_arrow_down),
                                    contentDescription = "Select Country Code",
                                )
                                // The menu is declared inside the code selector row, so it is
                                // anchored to that row.
                                DropdownMenu(
                                    expanded = isExpanded.value,
                                    onDismissRequest = { isExpanded.value = false },
                                ) {
                                    // With null or empty items, the menu opens with no entries.
                                    items?.forEach { item ->
                                        DropdownMenuItem(
                                            text = { Text(text = item) },
                                            onClick = {
                                                selectedCountryCode.value = item
                                                onCountrySelected?.invoke(item)
                                                isExpanded.value = false
                                            },
                                        )
                                    }
                                }
                            }
                        }
                        BasicTextField(
                            value = value,
                            onValueChange = { newValue ->
                                if (maxLength == null || newValue.length <= maxLength) {
                                    onValueChange(newValue)
                                }
                            },
                            enabled = !isReadOnly,
                            readOnly = isReadOnly,
                            textStyle = MaterialTheme.typography.titleMedium.copy(
                                color = LocalTeldaviaPalette.current.textPrimary,
                                textAlign = TextAlign.Start,
                            ),
                            keyboardOptions = keyboardOptions,
                            keyboardActions = keyboardActions,
                            singleLine = singleLine,
                            visualTransformation = visualTransformation,
                            interactionSource = interactionSource,
                            cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
                            decorationBox = { innerTextField ->
                                Box(modifier = Modifier.focusRequester(focusRequester)) {
                                    // Without a value the label acts as placeholder
                                    if (value.isEmpty()) {
                                        Text(
                                            text = label,
                                            color = labelColor,
                                        )
                                    }
                                    innerTextField()
                                }
                            },
                        )
                    }
                }
                trailingContent?.invoke()
            }
        }
        // The supporting message always uses the error colour and info icon, whatever isError
        // says.
        if (supportingText != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = LocalTeldaviaPalette.current.error,
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = supportingText,
                    color = LocalTeldaviaPalette.current.error,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}
