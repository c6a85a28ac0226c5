/*
 * Zero-argument function that does one of three things with target, chosen by kind. Kind 0 checks
 * that it is off the main thread and not inside a suspending transaction, then compiles the
 * QuerySpec's SQL on the writable database and returns the statement. Kind 1 asks a ValueHolder's
 * factory to build a result from the stored value and throws while that value is null. Every other
 * kind drains a DispatchLoop: each ObserverEntry's callback is invoked once for every key in its
 * set, and the set is then cleared. The pass repeats while DispatchLoop.hasPending reports more
 * work.
 */
package app.database.live;

import collection.MutableScatterSet;

import functions.Function0;

import internal.Lambda;

import vector.MutableVector;

import lang.Unit;

import saveable.ValueFactory;
import saveable.ValueHolder;

import snapshots.DispatchLoop;
import snapshots.ObserverEntry;

public final class ResultSupplier extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public ResultSupplier(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                QuerySpec querySpec = (QuerySpec) this.target;
                String sql = querySpec.sql();
                RoomDatabase roomDatabase = querySpec.database;
                roomDatabase.getClass();
                // Both assertions run before the open helper is touched, so a misuse fails before
                // any database is opened.
                roomDatabase.assertNotMainThread();
                roomDatabase.assertNotSuspendingTransaction();
                return roomDatabase.getOpenHelper().getWritableDatabase().compileStatement(sql);
            case 1:
                ValueHolder valueHolder = (ValueHolder) this.target;
                ValueFactory valueFactory = valueHolder.factory;
                Object obj = valueHolder.value;
                if (obj != null) {
                    return valueFactory.create(valueHolder, obj);
                }
                throw new IllegalArgumentException("Value should be initialized");
            default:
                do {
                    DispatchLoop dispatchLoop = (DispatchLoop) this.target;
                    // The lock serialises drains across threads. Because Java locks are reentrant,
                    // the dispatching flag is what makes a callback that re-enters on the same
                    // thread skip the inner pass.
                    synchronized (dispatchLoop.observers) {
                        if (!dispatchLoop.dispatching) {
                            dispatchLoop.dispatching = true;
                            try {
                                MutableVector mutableVector = dispatchLoop.observers;
                                int i = mutableVector.size;
                                int i2 = 0;
                                if (i > 0) {
                                    Object[] objArr = mutableVector.content;
                                    do {
                                        ObserverEntry observerEntry = (ObserverEntry) objArr[i2];
                                        MutableScatterSet scatterSet = observerEntry.keySet;
                                        Object[] objArr2 = scatterSet.elements;
                                        long[] jArr = scatterSet.metadata;
                                        // length is the index of the last metadata group scanned;
                                        // a metadata array shorter than 2 means nothing is
                                        // scanned.
                                        int length = jArr.length - 2;
                                        if (length >= 0) {
                                            int i3 = 0;
                                            // walk the control bytes in groups of eight, visiting only occupied slots
                                            while (true) {
                                                long j = jArr[i3];
                                                // A group with no occupied slot is skipped without
                                                // examining its bytes.
                                                if ((((~j) << 7) & j & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // Gives 8 slots for every group except the one at
                                                    // index length, where (~0)>>>31 is 1 and the count
                                                    // becomes 7.
                                                    int i4 = 8 - ((~(i3 - length)) >>> 31);
                                                    for (int i5 = 0; i5 < i4; i5++) {
                                                        // The slot index is group*8 plus the byte position;
                                                        // the low byte is checked and then shifted out for
                                                        // each slot.
                                                        if ((255 & j) < 128) {
                                                            Object obj3 = objArr2[(i3 << 3) + i5];
                                                            observerEntry.callback.invoke(obj3);
                                                        }
                                                        j >>= 8;
                                                    }
                                                    if (i4 != 8) {
                                                        break;
                                                    }
                                                }
                                                if (i3 == length) {
                                                    break;
                                                }
                                                i3++;
                                            }
                                        }
                                        // Clearing after dispatch means each key is delivered once
                                        // per drain; keys added during a pass wait for the next
                                        // one.
                                        scatterSet.clear();
                                        i2++;
                                    } while (i2 < i);
                                }
                            } finally {
                                dispatchLoop.dispatching = false;
                            }
                        }
                    }
                } while (DispatchLoop.hasPending((DispatchLoop) this.target));
                return Unit.INSTANCE;
        }
    }
}
