/*
 * A Compose content callback that takes a Composer and a changed-flags int, and branches on a kind
 * fixed at construction. Kind 0 draws an eye icon whose image and description follow the shared
 * visibility state. Any other kind draws a button: its click runs a kind-0 ToggleStateAction that
 * flips that state, and its content is a nested kind-0 instance. Each kind does its drawing only
 * when the check on the changed bits passes and otherwise calls Q.
 */
package com.teldavia.cards.screen.bradelor;

import androidx.compose.foundation.layout.w1;
import androidx.compose.material3.z1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.j1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier$Companion;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Dp$Companion;

import com.teldavia.ui.R$drawable;
import com.teldavia.ui.theme.TeldaviaColorScheme;
import com.teldavia.ui.theme.TeldaviaPalette;

import density.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import resources.ServiceLocator;

public final class BradeLorContent implements Function2 {
  public final int getKind;

  public final j1 getVisible;

  public BradeLorContent(j1 visible, int param) {
    this.getKind = param;
    this.getVisible = visible;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Only kind 0 draws the icon; every other kind takes the button branch.
    switch (this.getKind) {
      case 0:
        Composer composer = (Composer) obj;
        int $changed = (Integer) obj2;
        // Example: changed 2 gives flag 2, so the second check argument is false. Changed 3 gives
        // 3 & 3 = 3, which differs from 2, so that argument is true.
        int flag = $changed & 3;
        int decision = 2;
        androidx.compose.runtime.j jVar = (androidx.compose.runtime.j) composer;
        if (jVar.N($changed & 1, flag != decision)) {
          Modifier$Companion companion = Modifier.Companion;
          Dp$Companion companion2 = Dimens.dpCompanion;
          Modifier kVar = w1.m(companion, 24);
          Painter painter;
          // The icon and the description read the same state. True shows ic_eye_dismiss with "Hide
          // password", and false shows ic_eye with "Show password", so the image and the spoken
          // text always agree.
          if ((Boolean) this.getVisible.getValue()) {
            jVar.W(-402313557);
            painter = ServiceLocator.loadPainter(R$drawable.ic_eye_dismiss, jVar, 0);
            jVar.p(false);
          } else {
            jVar.W(-402214605);
            painter = ServiceLocator.loadPainter(R$drawable.ic_eye, jVar, 0);
            jVar.p(false);
          }
          String contentDescription = ((Boolean) this.getVisible.getValue()).booleanValue() ? "Hide password" : "Show password";
          // The tint is the blackLabel color of the TeldaviaColorScheme obtained through
          // TeldaviaPalette.paletteLocal, so it follows whichever scheme that lookup returns.
          TeldaviaColorScheme teldaviaColorScheme = (TeldaviaColorScheme) jVar.k(TeldaviaPalette.paletteLocal);
          long tint = teldaviaColorScheme.blackLabel;
          z1_2.a(painter, contentDescription, kVar, tint, jVar, 384, 0);
        } else {
          jVar.Q();
        }
        return Unit.INSTANCE;
      default:
        Composer composer2 = (Composer) obj;
        int changed = (Integer) obj2;
        int flag2 = changed & 3;
        int decision2 = 2;
        androidx.compose.runtime.j jVar2 = (androidx.compose.runtime.j) composer2;
        if (jVar2.N(changed & 1, flag2 != decision2)) {
          Object val = jVar2.K();
          // When K returns Composer.Companion.getEmpty(), a kind-0 ToggleStateAction over the same
          // state is built and passed to h0. Otherwise the value from K is used again as the click
          // action, so it is not rebuilt on each pass.
          if (val == Composer.Companion.getEmpty()) {
            val = new ToggleStateAction(this.getVisible, 0);
            jVar2.h0(val);
          }
          // Button content is a kind-0 BradeLorContent over the same state, so the icon and
          // the toggle share one value.
          androidx.compose.material3.d_2.i((Function0) val, null, false, null, null,
              androidx.compose.runtime.internal.c.e(-58402343, jVar2, new BradeLorContent(this.getVisible, 0)),
              jVar2, 196614, 30);
        } else {
          jVar2.Q();
        }
        return Unit.INSTANCE;
    }
  }
}
