/*
 * A no-argument value function that calls the loader's f0() on every invoke and reads from the
 * object it returns, so it never keeps a copy. Kind 0 calls q(), kind 1 calls f(), and any other
 * kind calls d().
 */
package chart.preview;

import functions.ValueFunction;

import internal.LambdaBase;

public final class ChartDataProvider extends LambdaBase implements ValueFunction {
    public final int kind;
    public final ChartBitmapLoader owner;

    public ChartDataProvider(ChartBitmapLoader chartBitmapLoader, int kind) {
        super(0);
        this.kind = kind;
        this.owner = chartBitmapLoader;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.f0().q();
            case 1:
                return this.owner.f0().f();
            default:
                return this.owner.f0().d();
        }
    }
}
