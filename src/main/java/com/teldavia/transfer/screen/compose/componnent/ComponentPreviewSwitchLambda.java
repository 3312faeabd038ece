/*
 * Routes a Compose call to one of many preview bodies, chosen by an integer kind. invoke casts its
 * arguments to a Composer and an Integer. For kind 2 it calls
 * TransferScreenComposables.TransferPreview itself and returns Unit. For the other kinds it hands
 * both arguments to a lambda on a ComposableSingletons holder and returns that call's result.
 * Kinds 0 and 1 use the TransferView and VerifyTransferView holders in this package, kinds 3 to 28
 * use the shared com.teldavia.ui.compose holders, and every other value uses the
 * PullToRefreshLayout one.
 */
package com.teldavia.transfer.screen.compose.componnent;

import androidx.compose.runtime.Composer;

import com.teldavia.ui.compose.ComposableSingletons$AnnotatedClickableTextKt;
import com.teldavia.ui.compose.ComposableSingletons$AnnotatedStringBoldTextKt;
import com.teldavia.ui.compose.ComposableSingletons$AppLoaderKt;
import com.teldavia.ui.compose.ComposableSingletons$BottomSheetItemKt;
import com.teldavia.ui.compose.ComposableSingletons$ContactUsBottomSheetViewKt;
import com.teldavia.ui.compose.ComposableSingletons$EmptyViewKt;
import com.teldavia.ui.compose.ComposableSingletons$FilterButtonKt;
import com.teldavia.ui.compose.ComposableSingletons$GradientButtonKt;
import com.teldavia.ui.compose.ComposableSingletons$NumberRowTextKt;
import com.teldavia.ui.compose.ComposableSingletons$OrderCardViewKt;
import com.teldavia.ui.compose.ComposableSingletons$PageIndicatorKt;
import com.teldavia.ui.compose.ComposableSingletons$PartiallyLinkedTextKt;
import com.teldavia.ui.compose.ComposableSingletons$TeldaViaCardKt;
import com.teldavia.ui.compose.ComposableSingletons$TeldaViaCheckboxKt;
import com.teldavia.ui.compose.ComposableSingletons$TeldaViaDialogKt;
import com.teldavia.ui.compose.ComposableSingletons$TeldaViaInputTextFieldKt;
import com.teldavia.ui.compose.ComposableSingletons$PullToRefreshLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentPreviewSwitchLambda implements Function2 {
    /**
     * Set to any int by the two-argument constructor, or to 2 by the one-argument constructor.
     */
    public final int kind;

    /**
     * The byte argument is never read and kind comes straight from i, so passing 5 selects the
     * AppLoader lambda.
     */
    public ComponentPreviewSwitchLambda(byte unused, int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer2 = (Composer) obj;
        // Cast without a null check, and only kind 2 dereferences it, while every other kind
        // passes it on as is.
        Integer changed = (Integer) obj2;

        switch (kind) {
            // The labels 0 and 1 are byte constants, but they widen to int and match kinds 0 and 1
            // just like plain int labels.
            case (byte) 0:
                return ComposableSingletons$TransferViewKt.lambda1(composer2, changed);
            case (byte) 1:
                return ComposableSingletons$VerifyTransferViewKt.lambda1(composer2, changed);
            // Kind 2 checks the Integer for null and then passes b_2.D(1) instead of the incoming
            // value.
            case 2:
                changed.getClass();
                // For example, new ComponentPreviewSwitchLambda(0) also lands here, because that
                // constructor ignores its argument.
                TransferScreenComposables.TransferPreview(composer2, androidx.compose.runtime.b_2.D(1));
                return Unit.INSTANCE;
            case 3:
                return ComposableSingletons$AnnotatedClickableTextKt.lambda1(composer2,changed);
            case 4:
                return ComposableSingletons$AnnotatedStringBoldTextKt.lambda1(composer2,changed);
            case 5:
                return ComposableSingletons$AppLoaderKt.lambda1(composer2,changed);
            case 6:
                return ComposableSingletons$BottomSheetItemKt.lambda1(composer2,changed);
            // ContactUsBottomSheetView uses kinds 7 to 11, which call its lambdas in the order 1,
            // 5, 3, 2, 4.
            case 7:
                return ComposableSingletons$ContactUsBottomSheetViewKt.lambda1(composer2,changed);
            case 8:
                return ComposableSingletons$ContactUsBottomSheetViewKt.lambda5(composer2,changed);
            case 9:
                return ComposableSingletons$ContactUsBottomSheetViewKt.lambda3(composer2,changed);
            case 10:
                return ComposableSingletons$ContactUsBottomSheetViewKt.lambda2(composer2,changed);
            case 11:
                return ComposableSingletons$ContactUsBottomSheetViewKt.lambda4(composer2,changed);
            case 12:
                return ComposableSingletons$EmptyViewKt.lambda1(composer2,changed);
            // FilterButton's kinds 13 and 14 and NumberRowText's kinds 17 and 18 map to lambdas 1
            // and 2 in order.
            case 13:
                return ComposableSingletons$FilterButtonKt.lambda1(composer2,changed);
            case 14:
                return ComposableSingletons$FilterButtonKt.lambda2(composer2,changed);
            // GradientButton's kinds 15 and 16 map to lambdas 2 and 1, the reverse of their
            // numbering.
            case 15:
                return ComposableSingletons$GradientButtonKt.lambda2(composer2,changed);
            case 16:
                return ComposableSingletons$GradientButtonKt.lambda1(composer2,changed);
            case 17:
                return ComposableSingletons$NumberRowTextKt.lambda1(composer2,changed);
            case 18:
                return ComposableSingletons$NumberRowTextKt.lambda2(composer2,changed);
            case 19:
                return ComposableSingletons$OrderCardViewKt.lambda1(composer2,changed);
            case 20:
                return ComposableSingletons$PageIndicatorKt.lambda1(composer2,changed);
            case 21:
                return ComposableSingletons$PartiallyLinkedTextKt.lambda1(composer2,changed);
            case 22:
                return ComposableSingletons$TeldaViaCardKt.lambda1(composer2,changed);
            case 23:
                return ComposableSingletons$TeldaViaCardKt.lambda2(composer2,changed);
            case 24:
                return ComposableSingletons$TeldaViaCheckboxKt.lambda1(composer2,changed);
            case 25:
                return ComposableSingletons$TeldaViaDialogKt.lambda1(composer2,changed);
            // For TeldaViaInputTextField, kinds 26 to 28 map to lambdas 2, 3, 1.
            case 26:
                return ComposableSingletons$TeldaViaInputTextFieldKt.lambda2(composer2,changed);
            case 27:
                return ComposableSingletons$TeldaViaInputTextFieldKt.lambda3(composer2,changed);
            case 28:
                return ComposableSingletons$TeldaViaInputTextFieldKt.lambda1(composer2,changed);
            // Any kind above 28 or below 0, such as 29 or -1, reaches this branch.
            default:
                return ComposableSingletons$PullToRefreshLayoutKt.lambda1(composer2,changed);
        }
    }

    // Always builds the transfer preview variant.
    public ComponentPreviewSwitchLambda(int unused) {
        this.kind = 2;
    }
}
