package com.teldavia.cards.screen.bradelor;

import androidx.compose.runtime.j1;

import app.card.dto.CardDto;

import com.teldavia.cards.screen.bradelor.event.BradeLorScreenEvent$BradeLor;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.StructureKind$OBJECT;
import kotlinx.serialization.internal.d1_2;
import kotlinx.serialization.internal.y_2;

/**
 * Action chosen by the constructor used; getValue, getSource and getIndex hold different things
 * for each kind.
 */
public final class PinSubmitAction implements Function0 {
  public final int getKind;

  public final Object getValue;

  public final int getIndex;

  public final Object getSource;

  public PinSubmitAction(
      int index,
      j1 value,
      Function1 onEvent) {
    this.getKind = 0;
    this.getValue = onEvent;
    // In kind 0, the index is the card id sent with the change request.
    this.getIndex = index;
    this.getSource = value;
  }

  public PinSubmitAction(int param, String digits, y_2 enumDesc) {
    this.getKind = 2;
    this.getIndex = param;
    this.getValue = digits;
    this.getSource = enumDesc;
  }

  public PinSubmitAction(int index, Function1 value, List source) {
    this.getKind = 1;
    this.getValue = value;
    this.getSource = source;
    this.getIndex = index;
  }

  @Override
  public final Object invoke() {
    switch (this.getKind) {
      case 0:
        Function1 onEvent = (Function1) this.getValue;
        // The PIN is read when the action runs, not when it is built.
        String pin = (String) ((j1) this.getSource).getValue();
        int cardId = this.getIndex;
        BradeLorScreenEvent$BradeLor bradeLor = new BradeLorScreenEvent$BradeLor(cardId, pin);
        onEvent.invoke(bradeLor);
        break;
      case 1:
        Function1 onCardClicked = (Function1) this.getValue;
        List cardList = (List) this.getSource;
        int cardIndex = this.getIndex;
        // Throws if cardIndex is outside the list, so the list must still hold that position when
        // this runs.
        CardDto cardDto = (CardDto) cardList.get(cardIndex);
        onCardClicked.invoke(cardDto.cardId);
        break;
      default:
        String serialName = (String) this.getValue;
        d1_2 descriptor = (y_2) this.getSource;
        String separator = ".";
        int count = this.getIndex;
        // Builds count object descriptors, each named serialName + "." + member name; for example,
        // "Color" and "RED" give "Color.RED".
        kotlinx.serialization.descriptors.e_2[] elements = new kotlinx.serialization.descriptors.e_2[count];
        for (int i = 0; i < count; i++) {
          String memberName = descriptor.e[i];
          elements[i] = com.google.firebase.b_2.g(serialName + separator + memberName, StructureKind$OBJECT.INSTANCE,
              new kotlinx.serialization.descriptors.e_2[0]);
        }
        // Returns the descriptor array instead of Unit, unlike the other kinds.
        return elements;
    }
    return Unit.INSTANCE;
  }
}
