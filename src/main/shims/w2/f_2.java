// Stands for androidx.room.EntityDeletionOrUpdateAdapter (room-runtime), under the name the decompiled code uses.
package w2;

public abstract class f_2 extends app.chart.WriteAdapter {
    public f_2(r_2 database) {
        super(database);
    }
}
