// Stands for kotlin.sequences.SequencesKt (kotlin-stdlib), under the name the decompiled code uses.
// g0 = generateSequence(seed, next), h0 = mapNotNull, f0 = firstOrNull.
package n6;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class h {
    private h() {
    }

    public static Sequence g0(Object seed, Function1 nextFunction) {
        return SequencesKt.generateSequence(seed, nextFunction);
    }

    public static Sequence h0(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    public static Object f0(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
