package app.symbols;

import com.google.protobuf.GeneratedMessageLite;
import com.landanor.velberel.model.proto.Palette;
import com.landanor.velberel.model.proto.PaletteElement;

import com.google.protobuf.G0_2;
import com.google.protobuf.U_2;
import com.google.protobuf.a0_2;

public  final class SymbolGroup extends U_2
    implements G0_2 {
  /**
   * Holds no fields of its own; the builder goes to the superclass.
   */
  public SymbolGroup(a0_2 builder) {
    super(builder);
  }

  /** Builder over a message whose class does not extend a0_2. */
  public SymbolGroup(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  // Builder accessor of the Palette message.
  public SymbolGroup addElement(PaletteElement value) {
    copyOnWrite();
    Palette.addElementTo((Palette) instance, value);
    return this;
  }
}
