/*
 * A two-argument Compose callback that calls one of three composables again with arguments
 * captured at construction. Kind 0 calls BradeLorScreenContent, kind 1 calls
 * TransferScreenContent, and any other kind calls useErrorHandler. The Composer comes from the
 * first argument and the second argument is ignored. Each call passes one captured int with bit 0
 * set through RecomposeScopeImplKt.updateChangedFlags, but which field plays that role depends on
 * the kind.
 */
package com.teldavia.cards.screen.bradelor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import events.BottomBarEvent;

import com.teldavia.transfer.screen.TransferScreenKt;
import com.teldavia.ui.compose.error.ErrorComposablesKt;
import com.teldavia.ui.compose.error.ErrorConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.bradelor.BradeLorScreenUiState;

import app.transfer.state.TransferScreenUiState;

public final class ScreenContentWrapper implements Function2 {
  public final int getKind;

  public final Object getModifier;

  /**
   * In kind 0 this is passed unchanged as a plain argument. In the other kinds it is the value
   * that gets bit 0 set before updateChangedFlags.
   */
  public final int getFlags;

  public final Object getData;

  public final Function1 getOnAction;

  /**
   * Plays the opposite role to getFlags: in kind 0 it gets bit 0 set, and in the other kinds it is
   * passed unchanged as the last int argument.
   */
  public final int getChanged;

  public ScreenContentWrapper(
      Modifier modifier,
      int flags,
      BradeLorScreenUiState data,
      Function1 onAction,
      int changed) {
    this.getKind = 0;
    this.getModifier = modifier;
    this.getFlags = flags;
    this.getData = data;
    this.getOnAction = onAction;
    this.getChanged = changed;
  }

  /**
   * General constructor for the transfer and error-handler kinds. Building kind 0 this way works
   * only if modifier is a Modifier and data is a BradeLorScreenUiState, because invoke casts them.
   */
  public ScreenContentWrapper(
      Object modifier,
      Object data,
      Function1 onAction,
      int flags,
      int changed,
      int kind) {
    this.getKind = kind;
    this.getModifier = modifier;
    this.getData = data;
    this.getOnAction = onAction;
    this.getFlags = flags;
    this.getChanged = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.getKind) {
      case 0:
        Modifier modifier = (Modifier) this.getModifier;
        BradeLorScreenUiState data = (BradeLorScreenUiState) this.getData;
        Composer composer = (Composer) obj;
        // Example: getChanged 6 becomes 6 | 1 = 7 before updateChangedFlags, while getFlags is
        // passed as is.
        int invoke$lambda$0 = RecomposeScopeImplKt.updateChangedFlags(this.getChanged | 1);
        BradeLorScreenKtKt.BradeLorScreenContent(modifier, this.getFlags, data, this.getOnAction, composer, invoke$lambda$0);
        break;
      case 1:
        Modifier modifier2 = (Modifier) this.getModifier;
        TransferScreenUiState data2 = (TransferScreenUiState) this.getData;
        Composer composer2 = (Composer) obj;
        // Here the roles swap: getFlags gets bit 0 set, and getChanged goes through unchanged as
        // the trailing argument.
        int invoke$lambda$1 = RecomposeScopeImplKt.updateChangedFlags(this.getFlags | 1);
        TransferScreenKt.TransferScreenContent(modifier2, data2, this.getOnAction, composer2, invoke$lambda$1, this.getChanged);
        break;
      default:
        // In this branch getModifier holds a BottomBarEvent and getData an ErrorConfiguration; any
        // other types throw ClassCastException on these casts.
        BottomBarEvent event = (BottomBarEvent) this.getModifier;
        ErrorConfiguration config = (ErrorConfiguration) this.getData;
        Composer composer3 = (Composer) obj;
        int invoke$lambda$2 = RecomposeScopeImplKt.updateChangedFlags(this.getFlags | 1);
        ErrorComposablesKt.useErrorHandler(event, config, this.getOnAction, composer3, invoke$lambda$2, this.getChanged);
        break;
    }
    return Unit.INSTANCE;
  }
}
