/*
 * Checks which palette, typography, component sizes and default text style AppTheme provides to
 * its content, for screen sizes set by Robolectric qualifiers. renderTheme composes AppTheme on a
 * new activity with content that copies each composition local into a field. It idles the looper
 * so those fields are filled before the assertions read them. The size class depends on the
 * configured screen, so each test sets its own qualifiers.
 */
package com.teldavia.ui.theme

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.TextStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppThemeTest {
    /**
     * Each field stays null until renderTheme's content has run; the !! in the assertions fails if
     * it never did.
     */
    private var palette: Colors? = null
    private var typography: Typography? = null
    private var sizes: Dimen? = null
    private var textStyle: TextStyle? = null

    /** Renders AppTheme as MainActivity's root content calls it, and records what its content reads. */
    private fun renderTheme() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // AppTheme is called with the composer and a flags argument passed explicitly, so the
            // content lambda is wrapped with composableLambdaInstance to fit that call.
            val content = composableLambdaInstance(1, true) @androidx.compose.runtime.Composable {
                palette = AppPalette.paletteLocal.current
                typography = AppTypography.localTypography.current
                sizes = ComponentSizes.LocalComponentSizes.current
                textStyle = LocalTextStyle.current
            }
            AppTheme(false, content, currentComposer, 0)
        }
        ShadowLooper.idleMainLooper()
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun contentReadsTheAppPaletteTheRobotoCondensedTextStyleAndTheMediumSizeClass() {
        renderTheme()
        assertSame(AppPalette.paletteScheme, palette)
        assertEquals(AppPalette.paletteScheme.link, palette!!.link)
        // The default text style's font family is expected to be the very robotoCondensed
        // instance, not an equal copy.
        assertSame(RobotoCondensedFonts.robotoCondensed, textStyle!!.fontFamily)
        assertSame(AppTypography.typography, typography)
        assertSame(ComponentSizes.compactSizes, sizes)
    }

    @Test
    @Config(qualifiers = "w900dp-h600dp")
    fun aScreenUnder640dpTallGetsTheSmallTypographyWhateverItsWidth() {
        renderTheme()
        assertSame(AppTypography.smallTypography, typography)
        // The small table is the base one divided by 1.2: body 14 sp becomes about 11.67 sp.
        assertEquals(14f / 1.2f, typography!!.extraSmall.body.fontSize.value, 0.001f)
    }
}
