package app.symbols;

import com.google.protobuf.U_2;
import com.google.protobuf.a0_2;

public  final class SymbolTable extends U_2
    implements SymbolTableOrBuilder {
  /**
   * Holds no fields of its own; the builder goes to the superclass.
   */
  public SymbolTable(a0_2 builder) {
    super(builder);
  }
}
