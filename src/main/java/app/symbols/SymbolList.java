/*
 * Wraps a Chart message for editing: getters read the held instance directly, and every mutator
 * first calls copyOnWrite and then passes the instance to a static Chart accessor. Scalar and
 * message fields are replaced through void setters. Palette elements and notes are appended
 * through adders that return this, so several additions can be chained.
 */
package app.symbols;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.landanor.velberel.model.proto.Chart;
import com.landanor.velberel.model.proto.ChartNote;
import com.landanor.velberel.model.proto.Guidelines;
import com.landanor.velberel.model.proto.PaletteElement;
import symbols.KnittingStyle;

import com.google.protobuf.G0_2;
import com.google.protobuf.U_2;
import com.google.protobuf.a0_2;

public  final class SymbolList extends U_2
    implements G0_2 {
  /**
   * Both constructors pass their argument unchanged to U_2; this one takes an a0_2.
   */
  public SymbolList(a0_2 builder) {
    super(builder);
  }

  /** Builder over a message whose class does not extend a0_2. */
  public SymbolList(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  // Builder accessors of the Chart message.
  public int getWidth() {
    return ((Chart) instance).getWidth();
  }

  public void setWidth(int value) {
    // copyOnWrite has to run before the static accessor, because the accessor writes straight into
    // the cast instance.
    copyOnWrite();
    Chart.accessSetWidth((Chart) instance, value);
  }

  public int getHeight() {
    return ((Chart) instance).getHeight();
  }

  public void setHeight(int value) {
    copyOnWrite();
    Chart.accessSetHeight((Chart) instance, value);
  }

  public int getTotalRowCount() {
    return ((Chart) instance).getTotalRowCount();
  }

  public void setTotalRowCount(int value) {
    copyOnWrite();
    Chart.accessSetTotalRowCount((Chart) instance, value);
  }

  public String getName() {
    return ((Chart) instance).getName();
  }

  public void setName(String value) {
    copyOnWrite();
    Chart.accessSetName((Chart) instance, value);
  }

  public KnittingStyle getKnittingStyle() {
    return ((Chart) instance).getKnittingStyle();
  }

  public void setKnittingStyle(KnittingStyle value) {
    copyOnWrite();
    Chart.accessSetKnittingStyle((Chart) instance, value);
  }

  public Guidelines getRowGuidelines() {
    return ((Chart) instance).getRowGuidelines();
  }

  public void setRowGuidelines(Guidelines value) {
    copyOnWrite();
    Chart.accessSetRowGuidelines((Chart) instance, value);
  }

  public Guidelines getColGuidelines() {
    return ((Chart) instance).getColGuidelines();
  }

  public void setColGuidelines(Guidelines value) {
    copyOnWrite();
    Chart.accessSetColGuidelines((Chart) instance, value);
  }

  public ByteString getContent() {
    return ((Chart) instance).getContent();
  }

  public void setContent(ByteString value) {
    copyOnWrite();
    Chart.accessSetContent((Chart) instance, value);
  }

  /**
   * Appends rather than replaces, so calling it twice with the same element adds it twice. It
   * returns this for chaining, unlike the setters.
   */
  public SymbolList addPaletteElement(PaletteElement value) {
    copyOnWrite();
    Chart.accessAddPaletteElement((Chart) instance, value);
    return this;
  }

  public SymbolList addNote(ChartNote value) {
    copyOnWrite();
    Chart.accessAddNote((Chart) instance, value);
    return this;
  }
}
