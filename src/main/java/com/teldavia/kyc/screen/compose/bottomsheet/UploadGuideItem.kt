/*
 * Draws one full-width, start-aligned, clickable text line of the upload guide inside a lazy list.
 * The kind given at construction picks the string, colour, weight and type size. Every branch
 * wraps onClick in a SplashActionWrapper, each with its own integer, and a tap goes through that
 * wrapper rather than calling onClick directly. The wrapper is remembered across recompositions,
 * so one instance handles every tap until a different onClick arrives. The LazyItemScope argument
 * only satisfies the function type and is not read.
 */
package com.teldavia.kyc.screen.compose.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import com.teldavia.android.presentation.splash.SplashActionWrapper
import com.teldavia.strings.R
import com.teldavia.ui.theme.LocalTypography
import com.teldavia.ui.theme.paletteLocal

// kind selects which line of the upload guide this item shows.
class UploadGuideItem(
    val onClick: () -> Unit,
    val kind: Int
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(
        itemScope: LazyItemScope
    ) {
        // Kinds 0 and 4 share the bold, error-coloured large style. Kinds 2 and 3 share the medium
        // style. Kind 1 and the else branch share the extra-small black style. Any kind outside 0
        // to 4, such as -1 or 7, shows the else branch's string.
        when (kind) {
            0 -> {
                // Keying remember on onClick rebuilds the wrapper only when a new onClick instance
                // is passed. A caller that creates a fresh lambda on every recomposition therefore
                // gets a fresh wrapper each time.
                val actionWrapper = remember(onClick) { SplashActionWrapper(onClick, 19) }
                // The clickable lambda calls the remembered wrapper, so the integer paired with
                // this branch travels with the click.
                Text(
                    text = stringResource(R.string.kyc_upload_document_guide_contract),
                    modifier = Modifier.fillMaxWidth().clickable(onClick = { actionWrapper.invoke() }),
                    color = paletteLocal.current.errorColor,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    style = LocalTypography.current.large.body,
                )
            }
            1 -> {
                // Same remember pattern as kind 0, with this kind's own integer; the keys must
                // match for the wrapper to be reused.
                val actionWrapper = remember(onClick) { SplashActionWrapper(onClick, 13) }
                Text(
                    text = stringResource(R.string.kyc_upload_contract_guide_requirement),
                    modifier = Modifier.fillMaxWidth().clickable(onClick = { actionWrapper.invoke() }),
                    color = paletteLocal.current.blackLabel,
                    textAlign = TextAlign.Start,
                    style = LocalTypography.current.extraSmall.body,
                )
            }
            2 -> {
                // Kinds 2 and 3 differ only in string and wrapper integer, so a style change here
                // likely belongs in both.
                val actionWrapper = remember(onClick) { SplashActionWrapper(onClick, 15) }
                Text(
                    text = stringResource(R.string.kyc_upload_document_guide_description_one),
                    modifier = Modifier.fillMaxWidth().clickable(onClick = { actionWrapper.invoke() }),
                    color = paletteLocal.current.blackLabel,
                    textAlign = TextAlign.Start,
                    style = LocalTypography.current.medium.body,
                )
            }
            3 -> {
                val actionWrapper = remember(onClick) { SplashActionWrapper(onClick, 17) }
                Text(
                    text = stringResource(R.string.kyc_upload_document_guide_description_two),
                    modifier = Modifier.fillMaxWidth().clickable(onClick = { actionWrapper.invoke() }),
                    color = paletteLocal.current.blackLabel,
                    textAlign = TextAlign.Start,
                    style = LocalTypography.current.medium.body,
                )
            }
            4 -> {
                // Kind 4 repeats kind 0's emphasis styling but has a different string and integer.
                val actionWrapper = remember(onClick) { SplashActionWrapper(onClick, 16) }
                Text(
                    text = stringResource(R.string.kyc_upload_document_guide_requirements),
                    modifier = Modifier.fillMaxWidth().clickable(onClick = { actionWrapper.invoke() }),
                    color = paletteLocal.current.errorColor,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    style = LocalTypography.current.large.body,
                )
            }
            else -> {
                // This branch catches every kind not listed above, so new kinds need their own
                // branch or they render as this line.
                val actionWrapper = remember(onClick) { SplashActionWrapper(onClick, 14) }
                Text(
                    text = stringResource(R.string.kyc_upload_document_guide_requirement),
                    modifier = Modifier.fillMaxWidth().clickable(onClick = { actionWrapper.invoke() }),
                    color = paletteLocal.current.blackLabel,
                    textAlign = TextAlign.Start,
                    style = LocalTypography.current.extraSmall.body,
                )
            }
        }
    }
}
