/*
 * Base for a unit of work with a fixed index and size, run against a TaskContext through apply.
 */
package tasks;

import context.TaskContext;

public abstract class Task {
    public final int index;
    public final int size;

    public Task(int index, int size) {
        this.index = index;
        this.size = size;
    }

    public abstract void apply(TaskContext taskContext);
}
