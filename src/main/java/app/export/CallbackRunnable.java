/*
 * Adapts a Function0 to Runnable: run invokes the task and discards its return value, the same way
 * for every index.
 */
package app.export;

import app.functions.Function0;

public final class CallbackRunnable implements Runnable {
    public final int index;
    public final Function0 task;

    public CallbackRunnable(Function0 task, int index) {
        this.index = index;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.index) {
            default:
                this.task.invoke();
                return;
        }
    }
}
