/*
 * A coroutine body that answers whether a palette has an element whose count is exactly 1. invoke
 * makes a fresh instance through create, passing the given continuation, and runs invokeSuspend on
 * it with Unit. invokeSuspend first rethrows a failed incoming result, then scans the palette's
 * elements and returns a Boolean.
 */
package app.editor2;

import app.knit.chart.Palette2;
import app.knit.chart.PaletteElement2;
import collections.ArrayUtils;
import concurrency.CoroutineScope;
import core.Unit;
import app.context.Continuation;
import functions.Function2;
import suspending.ContinuationImpl;
import app.velberel.util.StitchUtils;

import java.util.Iterator;

public final class ElementFlagScanner extends ContinuationImpl implements Function2 {
  public final Palette2 palette;

  public ElementFlagScanner(Palette2 palette2, Continuation dVar) {
    super(2, dVar);
    this.palette = palette2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    CoroutineScope cn = (CoroutineScope) obj;
    return ((ElementFlagScanner) this.create((Continuation) obj2, cn)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Continuation dVar, Object obj) {
    // Every create returns a new instance bound to the same palette, so one run's state is never
    // reused by the next.
    return new ElementFlagScanner(this.palette, dVar);
  }

  @Override
  public final Object invokeSuspend(Object o) {
    StitchUtils.throwIfFailed(o);
    Iterator iterator = ArrayUtils.toMutableList(this.palette.elements).iterator();
    Object obj;
    // Looks for the first element whose count is exactly one
    do {
       // obj is reset to null before each step, so running out of elements leaves it null and the
       // result false. Example: counts 3, 1, 2 stop at the second element and give true; counts 0,
       // 2, or no elements at all, give false.
       obj = null;
       if (!iterator.hasNext()) {
          break;
       }
       obj = iterator.next();
    } while (((PaletteElement2) obj).getCount() != 1);
    return obj != null;
  }
}
