/*
 * Hands back a value chosen by the kind fixed at construction. The choices are singleton
 * composable lambdas from several bottom sheets, the dialogs and the OTP view; theme objects such
 * as the palette, sizes and typography; and a few library values. Most branches read a static
 * field or call a static accessor. Cases 10 and 27 build a new object on every call. Kinds outside
 * 0 to 28, negatives included, fall to the default.
 */
package com.teldavia.ui.compose;

import com.teldavia.home.screen.compose.bottomsheet.ComposableSingletons$CardSettingBottomSheetViewKt;
import com.teldavia.home.screen.compose.bottomsheet.ComposableSingletons$DepositBottomSheetKt;
import com.teldavia.home.screen.compose.bottomsheet.ComposableSingletons$FilePickerBottomSheetViewKt;
import com.teldavia.home.screen.compose.bottomsheet.ComposableSingletons$VerifyMobileBottomSheetKt;
import com.teldavia.ui.compose.bottomsheet.ComposableSingletons$RequestNewCardBottomSheetKt;
import com.teldavia.ui.compose.bottomsheet.ComposableSingletons$SetupBiometricBottomSheetKt;
import com.teldavia.ui.compose.error.ComposableSingletons$AppDialogsKt;
import com.teldavia.ui.theme.AppPalette;
import com.teldavia.ui.theme.AppTypography;
import com.teldavia.ui.theme.ComponentSizes;
import com.teldavia.ui.theme.Padding;
import com.branolio.registration.ui.componnet.ComposableSingletons$OtpVerificationCodeViewKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

// Returns the fixed lambda or value selected by kind.
public final class SingletonSupplier implements Function0 {
    private final int kind;

    public SingletonSupplier(int kind) {
        this.kind = kind;
    }

    @Override public Object invoke() {
        switch (kind) {
            // Cases 0 to 7 and 12 to 26 return lambdas taken from ComposableSingletons holders in
            // several packages.
            case 0:  return ComposableSingletons$PullToRefreshLayoutKt.emptyRefreshContent();
            case 1:  return ComposableSingletons$ToolBarKt.NoOp();
            case 2:  return ComposableSingletons$AppDialogsKt.emptyDialogFour();
            case 3:  return ComposableSingletons$AppDialogsKt.emptyDialogFive();
            case 4:  return ComposableSingletons$AppDialogsKt.emptyDialogTwo();
            case 5:  return ComposableSingletons$AppDialogsKt.emptyDialogOne();
            case 6:  return ComposableSingletons$AppDialogsKt.emptyDialogThree();
            case 7:  return ComposableSingletons$AppDialogsKt.emptyDialogSix();
            // Cases 8, 9 and 11 return static theme fields, so every caller receives the same
            // object reference.
            case 8:  return AppPalette.paletteScheme;
            case 9:  return ComponentSizes.compactSizes;
            // Unlike the neighbouring theme cases, this creates a new Padding each time, so two
            // invocations never return the same instance.
            case 10: return new Padding();
            case 11: return AppTypography.typography;
            case 12: return ComposableSingletons$OtpVerificationCodeViewKt.codeFieldContent();
            case 13: return ComposableSingletons$OtpVerificationCodeViewKt.codeCellContent();
            case 14: return androidx.compose.runtime.b_2.u("");
            case 15: return ComposableSingletons$CardSettingBottomSheetViewKt.noOpAction();
            case 16: return ComposableSingletons$CardSettingBottomSheetViewKt.noOpCallback();
            case 17: return ComposableSingletons$DepositBottomSheetKt.noOpCallback();
            case 18: return ComposableSingletons$DepositBottomSheetKt.noOpAction();
            case 19: return ComposableSingletons$FilePickerBottomSheetViewKt.noOpAction();
            case 20: return ComposableSingletons$VerifyMobileBottomSheetKt.noOpDismiss();
            case 21: return ComposableSingletons$VerifyMobileBottomSheetKt.noOpCallback();
            case 22: return ComposableSingletons$VerifyMobileBottomSheetKt.noOpAction();
            case 23: return ComposableSingletons$RequestNewCardBottomSheetKt.emptyContentThree();
            case 24: return ComposableSingletons$RequestNewCardBottomSheetKt.emptyContentOne();
            case 25: return ComposableSingletons$SetupBiometricBottomSheetKt.emptyBiometricOne();
            case 26: return ComposableSingletons$SetupBiometricBottomSheetKt.emptyBiometricTwo();
            case 27: {
                // Indexes every entry by its c field.
                Iterable e = kotlin.text.b_2.i;
                // The size hint is derived from e and floored at 16, so an empty or small iterable
                // still gets an initial capacity of 16.
                int mapCap = kotlin.collections.f0_2.M(kotlin.collections.p_2.V(e, 10));
                if (mapCap < 16) mapCap = 16;
                // LinkedHashMap keeps insertion order; when two entries share the same c, the
                // later one replaces the value while the key keeps its first position.
                Map m = new LinkedHashMap<>(mapCap);
                Iterator it = e.iterator();
                while (it.hasNext()) {
                    Object element = it.next();
                    kotlin.text.b_2 it2 = (kotlin.text.b_2) element;
                    m.put(it2.c, element);
                }
                // Each invocation builds a separate map, though the entry objects in it are the
                // same ones held by e.
                return m;
            }
            // Kind 28 and the default branch read two different json fields; the default also
            // answers every unknown kind.
            case 28: return kotlinx.serialization.json.y_2.b;
            default: return kotlinx.serialization.json.t_2.b;
        }
    }
}
