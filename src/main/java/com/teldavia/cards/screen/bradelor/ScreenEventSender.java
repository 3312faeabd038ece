/*
 * A no-argument callback that sends one fixed value to a captured event callback; the value is
 * picked by a kind set at construction. The kinds cover the BradeLor, my cards, KYC, change
 * password, forget password, login, transactions and transfer screens, plus error handling.
 * Several kinds send the same event: 0 and 1, 5 and 6, 12 to 15, 17 to 19, 20 and 22, and 25 and
 * 26. Any kind outside 0 to 28 sends MyCardsScreenEvent.BackPressed, and every path returns Unit.
 */
package com.teldavia.cards.screen.bradelor;

import com.teldavia.cards.screen.bradelor.event.BradeLorScreenEvent;
import com.teldavia.cards.screen.mycards.event.MyCardsScreenEvent;
import com.teldavia.kyc.model.VerificationStep;
import com.teldavia.kyc.screen.event.KycScreenEvent;
import com.teldavia.registration.screen.changepassword.event.ChangePasswordScreenEvent;
import com.teldavia.registration.screen.forgetpassword.event.ForgetPasswordScreenEvent;
import com.teldavia.registration.screen.login.event.LoginScreenEvent;
import com.teldavia.transactions.screen.event.TransactionsScreenEvent;
import com.teldavia.transfer.screen.event.TransferScreenEvent;
import com.teldavia.ui.compose.error.ErrorAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenEventSender implements Function0 {
  /**
   * Fixed at construction. It must match the value type the callback accepts, because the cases
   * pass events of different screens and bare values.
   */
  public final int getKind;

  public final Function1 getOnEvent;

  public ScreenEventSender(Function1 onEvent, int param) {
    this.getKind = param;
    this.getOnEvent = onEvent;
  }

  @Override
  public final Object invoke() {
    // Kinds that share an event send the same singleton instance, so the callback cannot tell
    // which kind fired it.
    switch (this.getKind) {
      case 0:
        BradeLorScreenEvent.BackPressed backPressed = BradeLorScreenEvent.BackPressed.INSTANCE;
        this.getOnEvent.invoke(backPressed);
        break;
      case 1:
        BradeLorScreenEvent.BackPressed backPressed2 = BradeLorScreenEvent.BackPressed.INSTANCE;
        this.getOnEvent.invoke(backPressed2);
        break;
      case 2:
        MyCardsScreenEvent.OrderCard orderCard = MyCardsScreenEvent.OrderCard.INSTANCE;
        this.getOnEvent.invoke(orderCard);
        break;
      case 3:
        MyCardsScreenEvent.Refresh refresh = MyCardsScreenEvent.Refresh.INSTANCE;
        this.getOnEvent.invoke(refresh);
        break;
      case 4:
        // Passes null rather than an event, so the callback for kind 4 must accept a null
        // argument.
        this.getOnEvent.invoke(null);
        break;
      case 5:
        KycScreenEvent.BackPressed backPressed3 = KycScreenEvent.BackPressed.INSTANCE;
        this.getOnEvent.invoke(backPressed3);
        break;
      case 6:
        KycScreenEvent.BackPressed backPressed4 = KycScreenEvent.BackPressed.INSTANCE;
        this.getOnEvent.invoke(backPressed4);
        break;
      case 7:
        KycScreenEvent.GetCountries getCountries = KycScreenEvent.GetCountries.INSTANCE;
        this.getOnEvent.invoke(getCountries);
        break;
      case 8:
        KycScreenEvent.GetJobs getJobs = KycScreenEvent.GetJobs.INSTANCE;
        this.getOnEvent.invoke(getJobs);
        break;
      case 9:
        // Builds a new NextStep on every call, always with VerificationStep.VerifyIdentity as its
        // target.
        KycScreenEvent.NextStep nextStep = new KycScreenEvent.NextStep(VerificationStep.VerifyIdentity.INSTANCE);
        this.getOnEvent.invoke(nextStep);
        break;
      case 10:
        // Sends a bare Boolean rather than an event; kind 28 sends the false value.
        this.getOnEvent.invoke(Boolean.TRUE);
        break;
      case 11:
        // Sends true here; BradeLorClickAction kind 1 sends the same event with false.
        ChangePasswordScreenEvent.SetupBiometric setupBiometric = new ChangePasswordScreenEvent.SetupBiometric(true);
        this.getOnEvent.invoke(setupBiometric);
        break;
      case 12:
        ChangePasswordScreenEvent.BackPressed backPressed5 = ChangePasswordScreenEvent.BackPressed.INSTANCE;
        this.getOnEvent.invoke(backPressed5);
        break;
      case 13:
        ChangePasswordScreenEvent.BackPressed backPressed6 = ChangePasswordScreenEvent.BackPressed.INSTANCE;
        this.getOnEvent.invoke(backPressed6);
        break;
      case 14:
        ChangePasswordScreenEvent.BackPressed backPressed7 = ChangePasswordScreenEvent.BackPressed.INSTANCE;
        this.getOnEvent.invoke(backPressed7);
        break;
      case 15:
        ChangePasswordScreenEvent.BackPressed backPressed8 = ChangePasswordScreenEvent.BackPressed.INSTANCE;
        this.getOnEvent.invoke(backPressed8);
        break;
      case 16:
        // Kinds 16 and 21 both ask for the verify code to be sent again, but to the forget
        // password screen and the login screen.
        ForgetPasswordScreenEvent.ResendVerifyCode resendVerifyCode = ForgetPasswordScreenEvent.ResendVerifyCode.INSTANCE;
        this.getOnEvent.invoke(resendVerifyCode);
        break;
      case 17:
        ForgetPasswordScreenEvent.BackPressed backPressed9 = ForgetPasswordScreenEvent.BackPressed.INSTANCE;
        this.getOnEvent.invoke(backPressed9);
        break;
      case 18:
        ForgetPasswordScreenEvent.BackPressed backPressed10 = ForgetPasswordScreenEvent.BackPressed.INSTANCE;
        this.getOnEvent.invoke(backPressed10);
        break;
      case 19:
        ForgetPasswordScreenEvent.BackPressed backPressed11 = ForgetPasswordScreenEvent.BackPressed.INSTANCE;
        this.getOnEvent.invoke(backPressed11);
        break;
      case 20:
        LoginScreenEvent.BackPressed backPressed12 = LoginScreenEvent.BackPressed.INSTANCE;
        this.getOnEvent.invoke(backPressed12);
        break;
      case 21:
        LoginScreenEvent.ResendVerifyCode resendVerifyCode2 = LoginScreenEvent.ResendVerifyCode.INSTANCE;
        this.getOnEvent.invoke(resendVerifyCode2);
        break;
      case 22:
        LoginScreenEvent.BackPressed backPressed13 = LoginScreenEvent.BackPressed.INSTANCE;
        this.getOnEvent.invoke(backPressed13);
        break;
      case 23:
        // The only kind that starts a biometric login; it carries no data, so the callback must
        // work out the rest itself.
        LoginScreenEvent.LoginWithBiometric loginWithBiometric = LoginScreenEvent.LoginWithBiometric.INSTANCE;
        this.getOnEvent.invoke(loginWithBiometric);
        break;
      case 24:
        TransactionsScreenEvent.BackPressed backPressed14 = TransactionsScreenEvent.BackPressed.INSTANCE;
        this.getOnEvent.invoke(backPressed14);
        break;
      case 25:
        TransferScreenEvent.BackPressed backPressed15 = TransferScreenEvent.BackPressed.INSTANCE;
        this.getOnEvent.invoke(backPressed15);
        break;
      case 26:
        TransferScreenEvent.BackPressed backPressed16 = TransferScreenEvent.BackPressed.INSTANCE;
        this.getOnEvent.invoke(backPressed16);
        break;
      case 27:
        // Sends ErrorAction.ErrorShown, which belongs to the error-handling flow and is not a
        // screen event.
        ErrorAction.ErrorShown errorShown = ErrorAction.ErrorShown.INSTANCE;
        this.getOnEvent.invoke(errorShown);
        break;
      case 28:
        // Counterpart of kind 10: the same callback shape, with false instead of true.
        this.getOnEvent.invoke(Boolean.FALSE);
        break;
      // Any kind not listed, including negatives and values of 29 and above, sends
      // MyCardsScreenEvent.BackPressed without raising an error.
      default:
        MyCardsScreenEvent.BackPressed backPressed17 = MyCardsScreenEvent.BackPressed.INSTANCE;
        this.getOnEvent.invoke(backPressed17);
        break;
    }
    return Unit.INSTANCE;
  }
}
