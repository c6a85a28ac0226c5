// Stands for androidx.compose.ui.Modifier (ui), under the name the decompiled code uses: holds a real modifier
// and is one itself (every call forwarded); d(other) = then(other).
package B0;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class m_2 implements Modifier, composeshim.Wrapper {
    public final Modifier modifier;

    protected m_2(Modifier modifier) {
        this.modifier = modifier;
    }

    /** A real modifier under this name (as the most specific of the names, a1.U_2). */
    public static m_2 of(Modifier modifier) {
        if (modifier instanceof m_2) {
            return (m_2) modifier;
        }
        return new a1.U_2(modifier);
    }

    /** The real modifier behind a modifier. */
    public static Modifier real(Object modifier) {
        return modifier == null ? Modifier.Companion : (Modifier) composeshim.Wrapper.unwrap(modifier);
    }

    /** then(other) */
    public final m_2 d(Object other) {
        return of(modifier.then(real(other)));
    }

    @Override
    public final <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return modifier.foldIn(initial, operation);
    }

    @Override
    public final <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return modifier.foldOut(initial, operation);
    }

    @Override
    public final boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return modifier.any(predicate);
    }

    @Override
    public final boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return modifier.all(predicate);
    }

    @Override
    public final Modifier then(Modifier other) {
        return modifier.then(real(other));
    }

    @Override
    public final Object unwrap() {
        return modifier;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof m_2 && ((m_2) other).modifier.equals(modifier);
    }

    @Override
    public final int hashCode() {
        return modifier.hashCode();
    }
}
