/*
 * Maps a fixed variant number onto thirty branches, each forwarding to one composable title, icon,
 * label, content or action entry from the about, FAQ, menu, intro, KYC, bottom sheet and form view
 * files. Each invoke casts its first argument to i_2 and its second to Integer, then returns
 * whatever the selected entry returns, or Unit.INSTANCE in the two branches that call a method
 * directly.
 */
package com.teldavia.home.screen.menu;

import androidx.compose.runtime.i_2;

import com.teldavia.intro.screen.ComposableSingletons$IntroScreenKt;
import com.teldavia.kyc.screen.ComposableSingletons$KycScreenKt;
import com.teldavia.kyc.screen.compose.bottomsheet.ComposableSingletons$FilePickerBottomSheetViewKt;
import com.teldavia.kyc.screen.compose.bottomsheet.ComposableSingletons$GuideUploadBottomSheetKt;
import com.teldavia.kyc.screen.compose.bottomsheet.ComposableSingletons$VerificationBottomSheetListKt;
import com.teldavia.kyc.screen.compose.componnent.ComposableSingletons$AddressViewKt;
import com.teldavia.kyc.screen.compose.componnent.ComposableSingletons$PersonalInformationViewKt;
import com.teldavia.kyc.screen.compose.componnent.ComposableSingletons$UploadDocumentViewKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

// Dispatches to one of the composable singleton lambdas, selected by variant.
public final class MenuSingletonsDispatcher implements Function2 {
    /**
     * Fixed at construction; 0 to 28 each select one named entry, and every other value, including
     * 29, negatives and large numbers, reaches the default branch.
     */
    public final int variant;
    
    public MenuSingletonsDispatcher(int variant) {
        this.variant = variant;
    }
    
    /**
     * Both arguments are cast before the switch, so a wrong type throws ClassCastException even in
     * branches that never use that argument.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        i_2 composer = (i_2) composerObject;
        Integer changed = (Integer) changedObject;
        // Branches follow source files: 0 about, 1 FAQ, 2 to 4 menu, 5 to 7 intro, 8 to 10 KYC, 11
        // to 14 file picker, 15 to 17 guide upload, 18 to 20 verification list, 22 and 23 address,
        // 24 to 27 personal information, 28 and default upload document.
        switch (variant) {
            case 0:
                return ComposableSingletons$AboutScreenKt.title(composer, changed);
            case 1:
                return ComposableSingletons$FaqScreenKt.title(composer, changed);
            case 2:
                return ComposableSingletons$MenuScreenKt.title(composer, changed);
            case 3:
                return ComposableSingletons$MenuScreenKt.icon(composer, changed);
            case 4:
                return ComposableSingletons$MenuScreenKt.content(composer, changed);
            case 5:
                return ComposableSingletons$IntroScreenKt.title(composer, changed);
            case 6:
                return ComposableSingletons$IntroScreenKt.content(composer, changed);
            case 7:
                return ComposableSingletons$IntroScreenKt.action(composer, changed);
            case 8:
                return ComposableSingletons$KycScreenKt.title(composer, changed);
            case 9:
                return ComposableSingletons$KycScreenKt.icon(composer, changed);
            case 10:
                {
                    // Unlike its neighbours, this branch never reads changed; it calls
                    // DefaultContent with b_2.D(1) and returns Unit.INSTANCE instead of the
                    // callee's result.
                    com.teldavia.kyc.screen.KycComposables.DefaultContent(composer, androidx.compose.runtime.b_2.D(1));
                    return Unit.INSTANCE;
                }
            case 11:
                return ComposableSingletons$FilePickerBottomSheetViewKt.title(composer, changed);
            case 12:
                return ComposableSingletons$FilePickerBottomSheetViewKt.icon(composer, changed);
            case 13:
                return ComposableSingletons$FilePickerBottomSheetViewKt.content(composer, changed);
            case 14:
                return ComposableSingletons$FilePickerBottomSheetViewKt.action(composer, changed);
            case 15:
                return ComposableSingletons$GuideUploadBottomSheetKt.title(composer, changed);
            case 16:
                return ComposableSingletons$GuideUploadBottomSheetKt.content(composer, changed);
            case 17:
                return ComposableSingletons$GuideUploadBottomSheetKt.action(composer, changed);
            case 18:
                return ComposableSingletons$VerificationBottomSheetListKt.title(composer, changed);
            case 19:
                return ComposableSingletons$VerificationBottomSheetListKt.icon(composer, changed);
            case 20:
                return ComposableSingletons$VerificationBottomSheetListKt.content(composer, changed);
            case 21:
                {
                    // Handled like case 10: changed is unused, c.c gets the composer and D(1), and
                    // Unit.INSTANCE is returned.
                    androidx.media3.common.audio.c.c(composer, androidx.compose.runtime.b_2.D(1));
                    return Unit.INSTANCE;
                }
            case 22:
                return ComposableSingletons$AddressViewKt.title(composer, changed);
            case 23:
                return ComposableSingletons$AddressViewKt.label(composer, changed);
            case 24:
                return ComposableSingletons$PersonalInformationViewKt.title(composer, changed);
            case 25:
                return ComposableSingletons$PersonalInformationViewKt.label(composer, changed);
            case 26:
                return ComposableSingletons$PersonalInformationViewKt.icon(composer, changed);
            case 27:
                return ComposableSingletons$PersonalInformationViewKt.content(composer, changed);
            case 28:
                return ComposableSingletons$UploadDocumentViewKt.title(composer, changed);
            // Reached by variant 29 and by any value outside 0 to 28, so for example -1 also draws
            // the UploadDocumentView content entry.
            default:
                return ComposableSingletons$UploadDocumentViewKt.content(composer, changed);
        }
    }
    
    /**
     * Gives the same object as the one-argument constructor; the first int is neither stored nor
     * read.
     */
    public MenuSingletonsDispatcher(int ignored, int variant) {
        this.variant = variant;
    }
}
