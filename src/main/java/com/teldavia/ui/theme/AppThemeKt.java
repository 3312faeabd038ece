/*
 * Builds the app's Compose theme by choosing a color scheme from the Android version, choosing
 * typography and component dimensions from the screen size, and passing them with the caller's
 * content in one call at the end. Below API 31 it uses a scheme built once in the static
 * initializer from AppPalette constants. On API 31 to 33 it reads the tonal system color resources
 * into an o6_2 palette and maps its fields onto scheme positions. From API 34 it reads the named
 * light role colors directly. The screen's dp width and height pick one of three size classes, and
 * that one choice drives both the TypographySet and the ComponentDimens.
 */
package com.teldavia.ui.theme;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

import androidx.compose.material3.d_2;
import androidx.compose.material3.g0_2;
import androidx.compose.material3.g6_2;
import androidx.compose.material3.h0_2;
import androidx.compose.material3.i0_2;
import androidx.compose.material3.o6_2;
import androidx.compose.runtime.c2_2;
import androidx.compose.runtime.e2_2;
import androidx.compose.runtime.y_2;
import androidx.compose.ui.graphics.Color$Companion;
import androidx.compose.ui.graphics.u_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.o0_2;
import com.teldavia.kyc.screen.compose.componnent.ComponentLambda;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

/**
 * Abstract and holding only static members, so it serves as a holder for the shared fallback
 * scheme and the AppTheme entry point rather than being instantiated.
 */
public abstract class AppThemeKt {
  /**
   * Assigned once when the class is initialized and then shared by every AppTheme call on devices
   * below API 31. Being static final, the field itself cannot be reassigned afterwards.
   */
  public static final h0_2 fallbackColorScheme;

  static {
    // The dark call takes AppPalette's first three palette colors at argument positions 1, 6 and
    // 10, with black from the Color companion at positions 14, 16 and 20 and 0L in every other
    // color position.
    long darkPrimary = AppPalette.paletteColor01;
    long darkSecondary = AppPalette.paletteColor02;
    long darkTertiary = AppPalette.paletteColor03;
    Color$Companion colors = u_2.b;
    // The dark scheme is built but never used.
    i0_2.d(
        darkPrimary,
        0L,
        0L,
        0L,
        0L,
        darkSecondary,
        0L,
        0L,
        0L,
        darkTertiary,
        0L,
        0L,
        0L,
        colors.getBlack_0d7_KjU(),
        0L,
        colors.getBlack_0d7_KjU(),
        0L,
        0L,
        0L,
        colors.getBlack_0d7_KjU(),
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        -565794,
        15
    );
    // The fallback fills the same six positions as the dark call: primary at 1, secondary at 6,
    // tertiary at 10, and AppPalette.backgroundColor at 14, 16 and 20. Every other color argument
    // is 0L, and the last two ints match the dark call.
    long lightPrimary = AppPalette.paletteColor04;
    long lightSecondary = AppPalette.paletteColor05;
    long lightTertiary = AppPalette.paletteColor06;
    long background = AppPalette.backgroundColor;
    fallbackColorScheme = i0_2.g(
        lightPrimary,
        0L,
        0L,
        0L,
        0L,
        lightSecondary,
        0L,
        0L,
        0L,
        lightTertiary,
        0L,
        0L,
        0L,
        background,
        0L,
        background,
        0L,
        0L,
        0L,
        background,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        -565794,
        15
    );
  }

  /**
   * Composable entry point that wraps content in the app theme. changed is ORed with 0x36 before
   * the skip check, but the original changed value, not the ORed one, is what gets stored in the
   * ComponentLambda at the end. The color source is chosen by SDK_INT alone.
   */
  public static final void AppTheme(boolean dynamicColor, androidx.compose.runtime.internal.b_2 content,
      androidx.compose.runtime.i_2 parentComposer, int changed) {
    androidx.compose.runtime.j composer = (androidx.compose.runtime.j) parentComposer;
    composer.Y(-1267241881);
    // Worked case: with changed = 0, dirty is 0x36 and dirty & 0x93 is 0x12 (18), which is not
    // 146, so the theme is built. The check is false only when changed has bit 0x80 set and bit
    // 0x01 clear, which gives 0x92 (146), and then the else branch runs instead.
    int dirty = changed | 0x36;
    if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
      // Read once and compared against both thresholds, 31 and 34, so a single value decides which
      // of the three color paths runs.
      int sdkInt = Build.VERSION.SDK_INT;
      h0_2 colorScheme;
      // The android.R.color.system_* resources read in the other branch were added in API 31, so
      // older devices take the prebuilt fallbackColorScheme instead.
      if (sdkInt < 31) {
        composer.W(1951280919);
        composer.p(false);
        colorScheme = fallbackColorScheme;
      } else {
        // Dynamic colors from the system palette
        composer.W(359962336);
        // This Context resolves every android.R.color value in both dynamic branches, each of
        // which goes through the same g0_2.a instance.
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        // API 31 to 33 offer only the tonal palette resources (accent1 to 3 and neutral1 to 2, in
        // steps 0 to 1000). Named role colors such as system_primary_light exist only from API 34,
        // which is why the code splits here.
        if (sdkInt < 34) {
          g0_2 colorResources = g0_2.a;
          colorResources.a(context, android.R.color.system_neutral1_0);
          colorResources.a(context, android.R.color.system_neutral1_10);
          d_2.A(98.0f, colorResources.a(context, android.R.color.system_neutral1_600));
          d_2.A(96.0f, colorResources.a(context, android.R.color.system_neutral1_600));
          colorResources.a(context, android.R.color.system_neutral1_50);
          d_2.A(94.0f, colorResources.a(context, android.R.color.system_neutral1_600));
          d_2.A(92.0f, colorResources.a(context, android.R.color.system_neutral1_600));
          colorResources.a(context, android.R.color.system_neutral1_100);
          d_2.A(87.0f, colorResources.a(context, android.R.color.system_neutral1_600));
          colorResources.a(context, android.R.color.system_neutral1_200);
          colorResources.a(context, android.R.color.system_neutral1_300);
          colorResources.a(context, android.R.color.system_neutral1_400);
          colorResources.a(context, android.R.color.system_neutral1_500);
          colorResources.a(context, android.R.color.system_neutral1_600);
          colorResources.a(context, android.R.color.system_neutral1_700);
          d_2.A(24.0f, colorResources.a(context, android.R.color.system_neutral1_600));
          d_2.A(22.0f, colorResources.a(context, android.R.color.system_neutral1_600));
          colorResources.a(context, android.R.color.system_neutral1_800);
          d_2.A(17.0f, colorResources.a(context, android.R.color.system_neutral1_600));
          d_2.A(12.0f, colorResources.a(context, android.R.color.system_neutral1_600));
          colorResources.a(context, android.R.color.system_neutral1_900);
          d_2.A(6.0f, colorResources.a(context, android.R.color.system_neutral1_600));
          d_2.A(4.0f, colorResources.a(context, android.R.color.system_neutral1_600));
          colorResources.a(context, android.R.color.system_neutral1_1000);
          // The neutral2 values kept in locals become the first 21 palette inputs. Some hold d_2.A
          // applied to a float and the neutral2 600 color; for example, neutralPaletteColor9_8
          // takes 98.0f and neutralPaletteColor9_6_11 takes 6.0f. The rest hold a step resource
          // directly, such as neutralPaletteColor9_50 from system_neutral2_50.
          long neutralPaletteColor0 = colorResources.a(context, android.R.color.system_neutral2_0);
          colorResources.a(context, android.R.color.system_neutral2_10);
          long neutralPaletteColor9_8 = d_2.A(98.0f, colorResources.a(context, android.R.color.system_neutral2_600));
          long neutralPaletteColor9_6 = d_2.A(96.0f, colorResources.a(context, android.R.color.system_neutral2_600));
          long neutralPaletteColor9_50 = colorResources.a(context, android.R.color.system_neutral2_50);
          long neutralPaletteColor9_4 = d_2.A(94.0f, colorResources.a(context, android.R.color.system_neutral2_600));
          long neutralPaletteColor9_2 = d_2.A(92.0f, colorResources.a(context, android.R.color.system_neutral2_600));
          long neutralPaletteColor9_100 = colorResources.a(context, android.R.color.system_neutral2_100);
          long neutralPaletteColor9_87 = d_2.A(87.0f, colorResources.a(context, android.R.color.system_neutral2_600));
          long neutralPaletteColor9_200 = colorResources.a(context, android.R.color.system_neutral2_200);
          colorResources.a(context, android.R.color.system_neutral2_300);
          long neutralPaletteColor9_400 = colorResources.a(context, android.R.color.system_neutral2_400);
          long neutralPaletteColor9_500 = colorResources.a(context, android.R.color.system_neutral2_500);
          colorResources.a(context, android.R.color.system_neutral2_600);
          long neutralPaletteColor9_700 = colorResources.a(context, android.R.color.system_neutral2_700);
          long neutralPaletteColor9_24 = d_2.A(24.0f, colorResources.a(context, android.R.color.system_neutral2_600));
          long neutralPaletteColor9_22 = d_2.A(22.0f, colorResources.a(context, android.R.color.system_neutral2_600));
          long neutralPaletteColor9_800 = colorResources.a(context, android.R.color.system_neutral2_800);
          long neutralPaletteColor9_17 = d_2.A(17.0f, colorResources.a(context, android.R.color.system_neutral2_600));
          long neutralPaletteColor9_12 = d_2.A(12.0f, colorResources.a(context, android.R.color.system_neutral2_600));
          long neutralPaletteColor9_900 = colorResources.a(context, android.R.color.system_neutral2_900);
          long neutralPaletteColor9_6_11 = d_2.A(6.0f, colorResources.a(context, android.R.color.system_neutral2_600));
          long neutralPaletteColor9_4_11 = d_2.A(4.0f, colorResources.a(context, android.R.color.system_neutral2_600));
          long neutralPaletteColor9_1000 = colorResources.a(context, android.R.color.system_neutral2_1000);
          // Each accent family contributes the same seven steps to the palette: 0, 100, 200, 600,
          // 700, 800 and 900.
          long accent1PaletteColor9_0 = colorResources.a(context, android.R.color.system_accent1_0);
          colorResources.a(context, android.R.color.system_accent1_10);
          colorResources.a(context, android.R.color.system_accent1_50);
          long accent1PaletteColor9_100 = colorResources.a(context, android.R.color.system_accent1_100);
          long accent1PaletteColor9_200 = colorResources.a(context, android.R.color.system_accent1_200);
          colorResources.a(context, android.R.color.system_accent1_300);
          colorResources.a(context, android.R.color.system_accent1_400);
          colorResources.a(context, android.R.color.system_accent1_500);
          long accent1PaletteColor9_600 = colorResources.a(context, android.R.color.system_accent1_600);
          long accent1PaletteColor9_700 = colorResources.a(context, android.R.color.system_accent1_700);
          long accent1PaletteColor9_800 = colorResources.a(context, android.R.color.system_accent1_800);
          long accent1PaletteColor9_900 = colorResources.a(context, android.R.color.system_accent1_900);
          colorResources.a(context, android.R.color.system_accent1_1000);
          long accent2PaletteColor9_0 = colorResources.a(context, android.R.color.system_accent2_0);
          colorResources.a(context, android.R.color.system_accent2_10);
          colorResources.a(context, android.R.color.system_accent2_50);
          long accent2PaletteColor9_100 = colorResources.a(context, android.R.color.system_accent2_100);
          long accent2PaletteColor9_200 = colorResources.a(context, android.R.color.system_accent2_200);
          colorResources.a(context, android.R.color.system_accent2_300);
          colorResources.a(context, android.R.color.system_accent2_400);
          colorResources.a(context, android.R.color.system_accent2_500);
          long accent2PaletteColor9_600 = colorResources.a(context, android.R.color.system_accent2_600);
          long accent2PaletteColor9_700 = colorResources.a(context, android.R.color.system_accent2_700);
          long accent2PaletteColor9_800 = colorResources.a(context, android.R.color.system_accent2_800);
          long accent2PaletteColor9_900 = colorResources.a(context, android.R.color.system_accent2_900);
          colorResources.a(context, android.R.color.system_accent2_1000);
          long accent3PaletteColor9_0 = colorResources.a(context, android.R.color.system_accent3_0);
          colorResources.a(context, android.R.color.system_accent3_10);
          colorResources.a(context, android.R.color.system_accent3_50);
          long accent3PaletteColor9_100 = colorResources.a(context, android.R.color.system_accent3_100);
          long accent3PaletteColor9_200 = colorResources.a(context, android.R.color.system_accent3_200);
          colorResources.a(context, android.R.color.system_accent3_300);
          colorResources.a(context, android.R.color.system_accent3_400);
          colorResources.a(context, android.R.color.system_accent3_500);
          long accent3PaletteColor9_600 = colorResources.a(context, android.R.color.system_accent3_600);
          long accent3PaletteColor9_700 = colorResources.a(context, android.R.color.system_accent3_700);
          long accent3PaletteColor9_800 = colorResources.a(context, android.R.color.system_accent3_800);
          long accent3PaletteColor9_900 = colorResources.a(context, android.R.color.system_accent3_900);
          colorResources.a(context, android.R.color.system_accent3_1000);
          // The o6_2 constructor is positional and takes 42 longs: the 21 neutral values in the
          // order read above, then seven each from accent1, accent2 and accent3. Inserting or
          // swapping one argument shifts every later field, so the mapping in the next call would
          // pick up the wrong colors with no compile error.
          o6_2 palette = new o6_2(
              neutralPaletteColor0,
              neutralPaletteColor9_8,
              neutralPaletteColor9_6,
              neutralPaletteColor9_50,
              neutralPaletteColor9_4,
              neutralPaletteColor9_2,
              neutralPaletteColor9_100,
              neutralPaletteColor9_87,
              neutralPaletteColor9_200,
              neutralPaletteColor9_400,
              neutralPaletteColor9_500,
              neutralPaletteColor9_700,
              neutralPaletteColor9_24,
              neutralPaletteColor9_22,
              neutralPaletteColor9_800,
              neutralPaletteColor9_17,
              neutralPaletteColor9_12,
              neutralPaletteColor9_900,
              neutralPaletteColor9_6_11,
              neutralPaletteColor9_4_11,
              neutralPaletteColor9_1000,
              accent1PaletteColor9_0,
              accent1PaletteColor9_100,
              accent1PaletteColor9_200,
              accent1PaletteColor9_600,
              accent1PaletteColor9_700,
              accent1PaletteColor9_800,
              accent1PaletteColor9_900,
              accent2PaletteColor9_0,
              accent2PaletteColor9_100,
              accent2PaletteColor9_200,
              accent2PaletteColor9_600,
              accent2PaletteColor9_700,
              accent2PaletteColor9_800,
              accent2PaletteColor9_900,
              accent3PaletteColor9_0,
              accent3PaletteColor9_100,
              accent3PaletteColor9_200,
              accent3PaletteColor9_600,
              accent3PaletteColor9_700,
              accent3PaletteColor9_800,
              accent3PaletteColor9_900
          );
          // Palette fields fill the 32 color positions in a fixed order, and some are reused:
          // palette.b at positions 14, 16 and 26, palette.m at 15 and 17, palette.r at 1 and 20,
          // and palette.g at 18 and 29.
          colorScheme = i0_2.g(
              palette.r,
              palette.o,
              palette.p,
              palette.s,
              palette.q,
              palette.v,
              palette.t,
              palette.u,
              palette.w,
              palette.z,
              palette.x,
              palette.y,
              palette.A,
              palette.b,
              palette.m,
              palette.b,
              palette.m,
              palette.g,
              palette.k,
              palette.r,
              palette.l,
              palette.d,
              palette.j,
              palette.i,
              palette.n,
              palette.b,
              palette.e,
              palette.f,
              palette.g,
              palette.c,
              palette.a,
              palette.h,
              62914560,
              0
          );
        } else {
          // From API 34 each argument comes straight from the matching named light resource. The
          // three inverse positions use dark resources instead: system_primary_dark at 5, and
          // system_surface_dark and system_on_surface_dark at 21 and 22.
          g0_2 colorResources = g0_2.a;
          long primary = colorResources.a(context, android.R.color.system_primary_light);
          long onPrimary = colorResources.a(context, android.R.color.system_on_primary_light);
          long primaryContainer = colorResources.a(context, android.R.color.system_primary_container_light);
          long onPrimaryContainer = colorResources.a(context, android.R.color.system_on_primary_container_light);
          long inversePrimary = colorResources.a(context, android.R.color.system_primary_dark);
          long secondary = colorResources.a(context, android.R.color.system_secondary_light);
          long onSecondary = colorResources.a(context, android.R.color.system_on_secondary_light);
          long secondaryContainer = colorResources.a(context, android.R.color.system_secondary_container_light);
          long onSecondaryContainer = colorResources.a(context, android.R.color.system_on_secondary_container_light);
          long tertiary = colorResources.a(context, android.R.color.system_tertiary_light);
          long onTertiary = colorResources.a(context, android.R.color.system_on_tertiary_light);
          long tertiaryContainer = colorResources.a(context, android.R.color.system_tertiary_container_light);
          long onTertiaryContainer = colorResources.a(context, android.R.color.system_on_tertiary_container_light);
          long background = colorResources.a(context, android.R.color.system_background_light);
          long onBackground = colorResources.a(context, android.R.color.system_on_background_light);
          long surface = colorResources.a(context, android.R.color.system_surface_light);
          long onSurface = colorResources.a(context, android.R.color.system_on_surface_light);
          long surfaceVariant = colorResources.a(context, android.R.color.system_surface_variant_light);
          long onSurfaceVariant = colorResources.a(context, android.R.color.system_on_surface_variant_light);
          long inverseSurface = colorResources.a(context, android.R.color.system_surface_dark);
          long inverseOnSurface = colorResources.a(context, android.R.color.system_on_surface_dark);
          long outline = colorResources.a(context, android.R.color.system_outline_light);
          long outlineVariant = colorResources.a(context, android.R.color.system_outline_variant_light);
          long surfaceBright = colorResources.a(context, android.R.color.system_surface_bright_light);
          long surfaceDim = colorResources.a(context, android.R.color.system_surface_dim_light);
          long surfaceContainer = colorResources.a(context, android.R.color.system_surface_container_light);
          long surfaceContainerHigh = colorResources.a(context, android.R.color.system_surface_container_high_light);
          long surfaceContainerHighest = colorResources.a(context, android.R.color.system_surface_container_highest_light);
          long surfaceContainerLow = colorResources.a(context, android.R.color.system_surface_container_low_light);
          long surfaceContainerLowest = colorResources.a(context, android.R.color.system_surface_container_lowest_light);
          // As in the palette path, position 20 gets the same value as position 1, here by reading
          // system_primary_light a second time. Position 25 is passed 0L. Positions 26 to 32 take
          // bright, container, high, highest, low, lowest and dim in that order, so reordering the
          // locals above would not matter but reordering these arguments would.
          colorScheme = i0_2.g(
              primary,
              onPrimary,
              primaryContainer,
              onPrimaryContainer,
              inversePrimary,
              secondary,
              onSecondary,
              secondaryContainer,
              onSecondaryContainer,
              tertiary,
              onTertiary,
              tertiaryContainer,
              onTertiaryContainer,
              background,
              onBackground,
              surface,
              onSurface,
              surfaceVariant,
              onSurfaceVariant,
              colorResources.a(context, android.R.color.system_primary_light),
              inverseSurface,
              inverseOnSurface,
              outline,
              outlineVariant,
              0L,
              surfaceBright,
              surfaceContainer,
              surfaceContainerHigh,
              surfaceContainerHighest,
              surfaceContainerLow,
              surfaceContainerLowest,
              surfaceDim,
              331350016,
              0
          );
        }
        composer.p(false);
      }
      // A new Function0 is built from view and handed to h0 only when the check on view returns
      // true or when the object returned by K equals the Empty marker. Otherwise that earlier
      // object is reused as-is, and either way it goes to b_2.i.
      View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
      boolean viewChanged = composer.i(view);
      Object effect = composer.K();
      if (viewChanged || effect == androidx.compose.runtime.i_2.a.getEmpty()) {
        effect = new androidx.navigation.compose.k(view, 6);
        composer.h0(effect);
      }
      androidx.compose.runtime.b_2.i((Function0) effect, composer);
      // Choose the size class from the screen dimensions
      y_2 localConfiguration = AndroidCompositionLocals_androidKt.a;
      // Both values are in dp from the current Configuration, which follows the device's
      // orientation, so rotating swaps them and can change the size class.
      int screenWidthDp = ((Configuration) composer.k(localConfiguration)).screenWidthDp;
      int screenHeightDp = ((Configuration) composer.k(localConfiguration)).screenHeightDp;
      Size size;
      // Height is tested first, so any screen under 640 dp tall is Small whatever its width. For
      // example, 900x500 is Small, 800x900 is Large, and 600x800 is Medium because 600 is not
      // greater than 600.
      if (screenHeightDp < 640) {
        size = new Size$Small(screenWidthDp, screenHeightDp);
      } else if (screenWidthDp > 600) {
        size = new Size$Large(screenWidthDp, screenHeightDp);
      } else {
        size = new Size$Medium(screenWidthDp, screenHeightDp);
      }
      size.getWidth();
      size.getHeight();
      size.getName();
      // Computed once and used by both selections below, so typography and component sizes always
      // come from the same size class.
      boolean isLarge = size instanceof Size$Large;
      TypographySet typography;
      if (isLarge) {
        typography = AppTypography.largeTypography;
      } else if (size instanceof Size$Medium) {
        typography = AppTypography.mediumTypography;
      } else {
        // size was set to one of the three subtypes just above, so this throw cannot be reached
        // from this method; it only covers any other Size subtype.
        if (!(size instanceof Size$Small)) {
          throw new NoWhenBranchMatchedException();
        }
        typography = AppTypography.smallTypography;
      }
      ComponentDimens sizeSet;
      if (isLarge) {
        sizeSet = ComponentSizes.largeSizes;
      } else if (size instanceof Size$Medium) {
        sizeSet = ComponentSizes.mediumSizes;
      } else {
        if (!(size instanceof Size$Small)) {
          throw new NoWhenBranchMatchedException();
        }
        sizeSet = ComponentSizes.smallSizes;
      }
      y_2 localTextStyle = g6_2.a;
      // One call passes four paired values along with the wrapped content:
      // AppPalette.paletteScheme, the current text style run through o0_2.e with
      // RobotoCondensedFonts.robotoCondensed, the chosen typography and the chosen sizes.
      // colorScheme is not among the pairs; it reaches content only through the
      // androidx.navigation.compose.c object that captures both.
      androidx.compose.runtime.b_2.b(new c2_2[]{
          AppPalette.paletteLocal.b(AppPalette.paletteScheme),
          localTextStyle.b(o0_2.e((o0_2) composer.k(localTextStyle), 0L, 0L, null, null, RobotoCondensedFonts.robotoCondensed, 0L, null, 0, 0L, 16777183)),
          AppTypography.LocalTypography.b(typography),
          ComponentSizes.LocalComponentSizes.b(sizeSet)
      }, androidx.compose.runtime.internal.c.e(-633442393, composer, new androidx.navigation.compose.c(colorScheme, 8, content)),
          composer, 56);
      // Set only after the themed content is emitted, so the ComponentLambda below stores true
      // after this branch and the caller's own value after the else branch.
      dynamicColor = true;
    } else {
      // Reached only when the flag check comes out false, for example with changed = 0x80. No
      // colors, View or Configuration values are read on this path.
      composer.Q();
    }
    // When the returned object is non-null, its d field gets a ComponentLambda holding
    // dynamicColor, content, the original changed flags and the constant 2. Whatever runs that
    // lambda therefore starts from changed rather than from dirty.
    e2_2 endRestartGroup = composer.t();
    if (endRestartGroup != null) {
      endRestartGroup.d = new ComponentLambda(dynamicColor, content, changed, 2);
    }
  }
}
