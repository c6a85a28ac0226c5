package app.common;

/**
 * Companion objects of several classes, merged into one class; the id tells which one an instance
 * stands for (15: the export fragments' companions). They carry no state of their own.
 */
public final class ObjectPool {
    public final int id;

    public ObjectPool(int id) {
        this.id = id;
    }
}
