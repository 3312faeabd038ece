/*
 * A no-argument callback whose three uses depend on which constructor built it. Kind 0 sends a
 * BradeLor event built from a card ID and the PIN text held in a state. Kind 1 looks up a card by
 * index and passes its ID to a click callback. Kind 2 builds one object-kind serial descriptor for
 * each enum entry. The general-purpose fields getValue and getSource hold different types for each
 * kind, and invoke casts them back, so each kind must come from its own constructor.
 */
package com.teldavia.cards.screen.bradelor;

import androidx.compose.runtime.MutableState;

import app.card.dto.CardDto;

import com.teldavia.cards.screen.bradelor.event.BradeLorScreenEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PinSubmitAction implements Function0 {
  public final int getKind;

  public final Object getValue;

  public final int getIndex;

  public final Object getSource;

  public PinSubmitAction(
      int index,
      MutableState value,
      Function1 onEvent) {
    this.getKind = 0;
    this.getValue = onEvent;
    // In kind 0 getIndex is the card ID placed in the event, not a position in a list.
    this.getIndex = index;
    this.getSource = value;
  }

  public PinSubmitAction(int param, String digits, EnumDescriptor enumDesc) {
    this.getKind = 2;
    // In kind 2 getIndex is the number of descriptors to build, and getValue is the serial name
    // prefix.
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
        // The PIN is read when the callback runs, not at construction, so the event carries the
        // latest text in the state.
        String pin = (String) ((MutableState) this.getSource).getValue();
        int cardId = this.getIndex;
        BradeLorScreenEvent.BradeLor bradeLor = new BradeLorScreenEvent.BradeLor(cardId, pin);
        onEvent.invoke(bradeLor);
        break;
      case 1:
        Function1 onCardClicked = (Function1) this.getValue;
        List cardList = (List) this.getSource;
        int cardIndex = this.getIndex;
        // The list is read at click time. cardIndex must be within its bounds, or List.get throws
        // IndexOutOfBoundsException.
        CardDto cardDto = (CardDto) cardList.get(cardIndex);
        onCardClicked.invoke(cardDto.getId());
        break;
      default:
        String serialName = (String) this.getValue;
        PluginGeneratedSerialDescriptor descriptor = (EnumDescriptor) this.getSource;
        String separator = ".";
        int count = this.getIndex;
        // Example: serialName "Color" with count 2 and element names RED and BLUE gives
        // descriptors named Color.RED and Color.BLUE, each of kind OBJECT with no child elements.
        // A count of 0 gives an empty array.
        SerialDescriptor[] elements = new SerialDescriptor[count];
        for (int i = 0; i < count; i++) {
          String memberName = descriptor.getElementName(i);
          elements[i] = SerialDescriptorsKt.buildSerialDescriptor(serialName + separator + memberName, StructureKind.OBJECT.INSTANCE,
              new SerialDescriptor[0], builder -> Unit.INSTANCE);
        }
        // Kind 2 alone returns the descriptor array instead of Unit.
        return elements;
    }
    return Unit.INSTANCE;
  }
}
