package app.symbols;

import com.google.protobuf.G0_2;
import com.google.protobuf.U_2;
import com.google.protobuf.a0_2;

public  final class SymbolList extends U_2
    implements G0_2 {
  /**
   * Holds no fields of its own; the builder goes to the superclass.
   */
  public SymbolList(a0_2 builder) {
    super(builder);
  }
}
