/*
 * A no-argument click callback whose kind, fixed at construction, picks one of seven actions that
 * pair a shared Compose state with an event callback. Kinds 0, 1, 4, 5 and the default each send
 * one screen event and reset the state to false. Kinds 2 and 3 instead pass the state's current
 * string straight to the callback, with no event wrapper. Every path returns Unit.
 */
package com.teldavia.cards.screen.bradelor;

import androidx.compose.runtime.MutableState;

import com.teldavia.cards.screen.bradelor.event.BradeLorScreenEvent;
import com.teldavia.registration.screen.changepassword.event.ChangePasswordScreenEvent;
import com.teldavia.registration.screen.login.event.LoginScreenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BradeLorClickAction implements Function0 {
  /**
   * Selects the branch taken in invoke; any value outside 0 to 5 takes the default branch.
   */
  public final int getKind;

  public final MutableState getState;

  public final Function1 getOnEvent;

  public BradeLorClickAction(
      int param,
      MutableState state,
      Function1 onEvent) {
    this.getKind = param;
    this.getOnEvent = onEvent;
    this.getState = state;
  }

  @Override
  public final Object invoke() {
    // Kind 0 clears the state before it sends BackPressed. Kinds 1, 4, 5 and the default send
    // their event first and clear the state afterwards, so a callback that reads the state during
    // the call still sees the old value.
    switch (this.getKind) {
      case 0:
        this.getState.setValue(Boolean.FALSE);
        BradeLorScreenEvent.BackPressed backPressed = BradeLorScreenEvent.BackPressed.INSTANCE;
        this.getOnEvent.invoke(backPressed);
        break;
      case 1:
        ChangePasswordScreenEvent.SetupBiometric setupBiometric = new ChangePasswordScreenEvent.SetupBiometric(false);
        this.getOnEvent.invoke(setupBiometric);
        MutableState state = this.getState;
        Boolean bool = Boolean.FALSE;
        state.setValue(bool);
        break;
      case 2:
        // Casts the state's value to String, so kinds 2 and 3 need a state that holds text; a
        // Boolean state makes this cast throw ClassCastException.
        String newPin = (String) this.getState.getValue();
        this.getOnEvent.invoke(newPin);
        break;
      case 3:
        String confirmPin = (String) this.getState.getValue();
        this.getOnEvent.invoke(confirmPin);
        break;
      case 4:
        LoginScreenEvent.ForgotPinCode forgotPinCode = LoginScreenEvent.ForgotPinCode.INSTANCE;
        this.getOnEvent.invoke(forgotPinCode);
        MutableState state2 = this.getState;
        Boolean bool2 = Boolean.FALSE;
        state2.setValue(bool2);
        break;
      case 5:
        LoginScreenEvent.Logout logout = LoginScreenEvent.Logout.INSTANCE;
        this.getOnEvent.invoke(logout);
        MutableState state3 = this.getState;
        Boolean bool3 = Boolean.FALSE;
        state3.setValue(bool3);
        break;
      // Any kind other than 0 to 5, negatives included, ends up here and sends ChangeServer.
      default:
        LoginScreenEvent.ChangeServer changeServer = LoginScreenEvent.ChangeServer.INSTANCE;
        this.getOnEvent.invoke(changeServer);
        MutableState state4 = this.getState;
        Boolean bool4 = Boolean.FALSE;
        state4.setValue(bool4);
        break;
    }
    return Unit.INSTANCE;
  }
}
