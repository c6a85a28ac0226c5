// Stands for kotlinx.coroutines.NotCompleted (marker of a continuation state that is not completed) (kotlinx-coroutines-core), under the name the decompiled code uses.

package p6;

public interface l0_2 {
    l0_2 ACTIVE = new l0_2() {
    };
}
