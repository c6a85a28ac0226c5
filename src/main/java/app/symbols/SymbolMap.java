package app.symbols;

import com.google.protobuf.U_2;
import com.google.protobuf.a0_2;

public  final class SymbolMap extends U_2
    implements SymbolMapOrBuilder {
  /**
   * Holds no fields of its own; the builder goes to the superclass.
   */
  public SymbolMap(a0_2 builder) {
    super(builder);
  }
}
