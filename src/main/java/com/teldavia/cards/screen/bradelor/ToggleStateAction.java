/*
 * A no-argument callback that updates one shared Boolean Compose state, with the update picked by
 * a kind set at construction. Kinds 0, 2, 15, 16, 17 and 18 flip the current value, and kind 5
 * sets true. All other kinds, including any kind outside 0 to 28, set false. BradeLorContent
 * builds a kind-0 instance to toggle password visibility.
 */
package com.teldavia.cards.screen.bradelor;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
  public final int getKind;

  /**
   * Must hold a non-null Boolean, because the flip kinds cast and unbox its value; null throws
   * NullPointerException and other types throw ClassCastException.
   */
  public final MutableState getState;

  public ToggleStateAction(MutableState state, int param) {
    this.getKind = param;
    this.getState = state;
  }

  @Override
  public final Object invoke() {
    switch (this.getKind) {
      case 0:
        MutableState $visible = this.getState;
        // Each call reads the latest value before writing, so two calls in a row flip it back:
        // false to true, then true to false.
        $visible.setValue(!(Boolean) $visible.getValue());
        break;
      case 1:
        // Setting false is idempotent: a state that is already false stays false, however many
        // times this runs.
        this.getState.setValue(Boolean.FALSE);
        break;
      case 2:
        MutableState showPassword = this.getState;
        showPassword.setValue(!(Boolean) showPassword.getValue());
        break;
      case 3:
        this.getState.setValue(Boolean.FALSE);
        break;
      case 4:
        this.getState.setValue(Boolean.FALSE);
        break;
      case 5:
        // Kind 5 alone sets true, and repeated calls leave it true.
        this.getState.setValue(Boolean.TRUE);
        break;
      case 6:
        this.getState.setValue(Boolean.FALSE);
        break;
      case 7:
        this.getState.setValue(Boolean.FALSE);
        break;
      case 8:
        this.getState.setValue(Boolean.FALSE);
        break;
      case 9:
        this.getState.setValue(Boolean.FALSE);
        break;
      case 10:
        this.getState.setValue(Boolean.FALSE);
        break;
      case 11:
        this.getState.setValue(Boolean.FALSE);
        break;
      case 12:
        this.getState.setValue(Boolean.FALSE);
        break;
      case 13:
        this.getState.setValue(Boolean.FALSE);
        break;
      case 14:
        this.getState.setValue(Boolean.FALSE);
        break;
      case 15:
        MutableState $visible2 = this.getState;
        $visible2.setValue(!(Boolean) $visible2.getValue());
        break;
      case 16:
        MutableState showPassword2 = this.getState;
        showPassword2.setValue(!(Boolean) showPassword2.getValue());
        break;
      case 17:
        MutableState showConfirmPassword = this.getState;
        showConfirmPassword.setValue(!(Boolean) showConfirmPassword.getValue());
        break;
      case 18:
        MutableState $visible3 = this.getState;
        $visible3.setValue(!(Boolean) $visible3.getValue());
        break;
      case 19:
        this.getState.setValue(Boolean.FALSE);
        break;
      case 20:
        this.getState.setValue(Boolean.FALSE);
        break;
      case 21:
        this.getState.setValue(Boolean.FALSE);
        break;
      case 22:
        this.getState.setValue(Boolean.FALSE);
        break;
      case 23:
        this.getState.setValue(Boolean.FALSE);
        break;
      case 24:
        this.getState.setValue(Boolean.FALSE);
        break;
      case 25:
        this.getState.setValue(Boolean.FALSE);
        break;
      case 26:
        this.getState.setValue(Boolean.FALSE);
        break;
      case 27:
        this.getState.setValue(Boolean.FALSE);
        break;
      case 28:
        this.getState.setValue(Boolean.FALSE);
        break;
      default:
        // Negative kinds and kinds of 29 and above end up here and set false.
        this.getState.setValue(Boolean.FALSE);
        break;
    }
    return Unit.INSTANCE;
  }
}
