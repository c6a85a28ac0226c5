/*
 * Wraps a CableElement for editing through getter and setter pairs for width, split point, mid
 * purl count and two boolean flags. Each setter calls copyOnWrite and then a static CableElement
 * assign helper, with the instance as first argument; each getter reads the instance directly
 * without copying.
 */
package app.symbols;

import com.landanor.velberel.model.proto.CableElement;

import com.google.protobuf.G0_2;
import com.google.protobuf.U_2;
import com.google.protobuf.a0_2;

public  final class SymbolSet extends U_2
    implements G0_2 {
  /**
   * This is the only constructor; unlike the sibling wrappers, there is no overload taking a
   * GeneratedMessageLite.
   */
  public SymbolSet(a0_2 builder) {
    super(builder);
  }

  // Builder accessors of the CableElement message.
  public int getWidth() {
    return ((CableElement) instance).getWidth();
  }

  public void setWidth(int value) {
    copyOnWrite();
    CableElement.assignWidth((CableElement) instance, value);
  }

  public int getSplitPoint() {
    return ((CableElement) instance).getSplitPoint();
  }

  public void setSplitPoint(int value) {
    copyOnWrite();
    CableElement.assignSplitPoint((CableElement) instance, value);
  }

  public int getMidPurlCount() {
    return ((CableElement) instance).getMidPurlCount();
  }

  public void setMidPurlCount(int value) {
    copyOnWrite();
    CableElement.assignMidPurlCount((CableElement) instance, value);
  }

  public boolean getBackPullsLeft() {
    return ((CableElement) instance).getBackPullsLeft();
  }

  public void setBackPullsLeft(boolean value) {
    copyOnWrite();
    CableElement.assignBackPullsLeft((CableElement) instance, value);
  }

  public boolean getBackIsPurl() {
    return ((CableElement) instance).getBackIsPurl();
  }

  public void setBackIsPurl(boolean value) {
    copyOnWrite();
    CableElement.assignBackIsPurl((CableElement) instance, value);
  }
}
