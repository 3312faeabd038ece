/*
 * Draws an error text line through material3 g6_2.b in the blackLabel color of the palette read
 * from AppPalette.paletteLocal. The style depends on kind. Kind 0 uses the large regular
 * typography from AppTypography.LocalTypography and draws nothing for a null or empty text. Any
 * other kind uses the extra-large bold typography and always passes the text on. Both read their
 * values through composerImpl.k.
 */
package com.teldavia.ui.compose.error;

import androidx.compose.material3.g6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.o0_2;

import com.teldavia.ui.theme.AppPalette;
import com.teldavia.ui.theme.AppTypography;
import com.teldavia.ui.theme.Colors;
import com.teldavia.ui.theme.Typography;

import i8.n_2;

import kotlin.Unit;

/**
 * 에러 텍스트를 그리는 컴포저블 람다. kind 0 은 텍스트가 비어 있지 않을 때만 그리고,
 * 그 외에는 항상 그린다.
 */
public final class ErrorTextContent implements n_2 {
    public final int kind;
    public final String text;

    public ErrorTextContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                {
                    Composer iComposer = (Composer) o1;
                    int changed = (Integer) o2;
                    // parametersChanged is false only when changed & 3 equals 2, as with changed 2
                    // or 6; flags keeps just bit 0.
                    boolean parametersChanged = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) iComposer;
                    if (composerImpl.N(flags, parametersChanged)) {
                        String text = this.text;
                        // Both null and "" take the else path. A single space has length 1, so it
                        // is drawn.
                        if (text != null && text.length() != 0) {
                            // Each branch calls W with its own key. Both branches then reach the
                            // single p(false) call below.
                            composerImpl.W(-459667466);
                            o0_2 typographyRegular = ((Typography) composerImpl.k(AppTypography.LocalTypography)).large.regular;
                            g6_2.b(text, null, ((Colors) composerImpl.k(AppPalette.paletteLocal)).blackLabel,
                                    0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0,
                                    null, typographyRegular, composerImpl, 0, 0,
                                    65530);
                        } else {
                            // No text call happens in this branch; only this distinct key is
                            // passed to W.
                            composerImpl.W(-461798003);
                        }
                        composerImpl.p(false);
                    } else {
                        composerImpl.Q();
                    }
                    return Unit.INSTANCE;
                }
            // Unlike kind 0, there is no null or empty check, so this.text reaches g6_2.b exactly
            // as stored, including null.
            default:
                {
                    Composer iComposer = (Composer) o1;
                    int changed = (Integer) o2;
                    boolean parametersChanged = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) iComposer;
                    if (composerImpl.N(flags, parametersChanged)) {
                        o0_2 typographyBold = ((Typography) composerImpl.k(AppTypography.LocalTypography)).extraLarge.bold;
                        long jW = ((Colors) composerImpl.k(AppPalette.paletteLocal)).blackLabel;
                        g6_2.b(this.text, null, jW,
                                0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0,
                                null, typographyBold, composerImpl, 0, 0,
                                65530);
                    } else {
                        composerImpl.Q();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
