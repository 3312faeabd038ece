/*
 * Supplies the content slots of a contact-us bottom sheet as separate composable lambdas: drag
 * handle, title, description, close icon, and cancel and confirm labels, with text read through
 * the strings module's R. Another lambda renders a full-size ContactUsSheet whose action does
 * nothing.
 */
package com.teldavia.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.teldavia.strings.R

/**
 * The opt-in is required because BottomSheetDefaults.DragHandle is marked as experimental Material
 * 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal val titleContentBody: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
}

internal val descriptionContentBody: @Composable () -> Unit = {
    Text(stringResource(R.string.contact_us_whatsapp_no_install_description))
}

/**
 * The RowScope receiver lets both button labels go where a row-scoped content slot is expected, as
 * Material 3 button content is.
 */
internal val cancelButtonContentBody: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.general_cancel))
}

internal val confirmButtonContentBody: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.contact_us_whatsapp_no_install_confirm))
}

internal val titleTextContentBody: @Composable () -> Unit = {
    Text(stringResource(R.string.contact_us_whatsapp_no_install_title))
}

internal val emptyActionContentBody: @Composable () -> Unit = {
    ContactUsSheet(
        Modifier.fillMaxSize(),
        onAction = {},
    )
}

/**
 * R here is the strings module, so the drawable needs the fully qualified com.teldavia.ui.R.
 */
internal val closeIconContentBody: @Composable () -> Unit = {
    Icon(
        painter = painterResource(com.teldavia.ui.R.drawable.ic_close),
        contentDescription = stringResource(R.string.general_close),
    )
}
