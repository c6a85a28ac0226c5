// Stands for androidx.compose.animation.core.SpringSpec (animation-core), under the name the decompiled code uses.
package d0;

public final class E_2 implements composeshim.Wrapper {
    public final Object spec;

    public E_2(Object spec) {
        this.spec = spec;
    }

    @Override
    public Object unwrap() {
        return spec;
    }
}
