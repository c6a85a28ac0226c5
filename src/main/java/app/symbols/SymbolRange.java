/*
 * Wraps a Guidelines message for editing: one int field with a getter and setter, and a bulk adder
 * for the specified values. Every mutation calls copyOnWrite before the static Guidelines helper.
 */
package app.symbols;

import com.google.protobuf.GeneratedMessageLite;
import com.landanor.velberel.model.proto.Guidelines;
import java.util.ArrayList;

import com.google.protobuf.G0_2;
import com.google.protobuf.U_2;
import com.google.protobuf.a0_2;

public  final class SymbolRange extends U_2
    implements G0_2 {
  public SymbolRange(a0_2 builder) {
    super(builder);
  }

  /** Builder over a message whose class does not extend a0_2. */
  public SymbolRange(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  // Builder accessors of the Guidelines message.
  public int getRegular() {
    return ((Guidelines) instance).getRegular();
  }

  public void setRegular(int value) {
    copyOnWrite();
    Guidelines.setRegularOn((Guidelines) instance, value);
  }

  public SymbolRange addAllSpecified(Iterable<Integer> values) {
    copyOnWrite();
    // The values are copied once into a new list, so any Iterable works. An empty one adds nothing
    // but still triggers copyOnWrite.
    ArrayList<Integer> list = new ArrayList<>();
    for (Integer value : values) {
      list.add(value);
    }
    Guidelines.addAllSpecifiedTo((Guidelines) instance, list);
    return this;
  }
}
