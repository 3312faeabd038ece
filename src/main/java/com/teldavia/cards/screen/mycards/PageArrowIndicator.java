/*
 * Draws the right-arrow icon for a pager and sets its tint by comparing pagerState.f() with the
 * last index of pages. A match gives light grey, and anything else gives dark grey. With four
 * pages the comparison value is 3; with an empty list it is -1, so the arrow stays dark grey.
 */
package com.teldavia.cards.screen.mycards;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.z1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

import resources.ServiceLocator;

import com.teldavia.ui.R$drawable;

import i8.n_2;

import java.util.List;

import kotlin.Unit;

public final class PageArrowIndicator implements n_2 {
    public final PagerState pagerState;
    public final List pages;

    public PageArrowIndicator(androidx.compose.foundation.pager.b_2 pagerState, List list) {
        this.pagerState = pagerState;
        this.pages = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only the low two bits of the incoming integer matter here. A value of 2 gives false,
        // while 0, 1 and 3 give true. force keeps just the lowest bit.
        boolean changed = (intValue & 3) != 2;
        int force = intValue & 1;
        androidx.compose.runtime.j composerImpl = (androidx.compose.runtime.j) composer;
        // When composerImpl.N returns false, no icon is emitted in this call.
        if (composerImpl.N(force, changed)) {
            // The arrow is greyed out on the last page
            z1_2.a(ServiceLocator.C(R$drawable.ic_right_arrow, composerImpl, 0), null, null, this.pagerState.f() == this.pages.size() - 1 ? Color.Companion.getLightGray_0d7_KjU() : Color.Companion.getDarkGray_0d7_KjU(), composerImpl, 48, 4);
        } else {
            composerImpl.Q();
        }
        return Unit.INSTANCE;
    }
}
