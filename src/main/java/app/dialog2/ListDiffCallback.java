/*
 * Diff callback over two list snapshots: j and k report the new and old sizes, and each comparison
 * takes an old index first, then a new index.
 */
package app.dialog2;

import java.util.List;

public final class ListDiffCallback extends v2.n_2
{
    public final List old;
    public final List news;

    public ListDiffCallback(final List old, final List news) {
        super();
        g6.j_2.e((Object)old, "old");
        g6.j_2.e((Object)news, "new");
        this.old = old;
        this.news = news;
    }

    @Override
    public int j() {
        return this.news.size();
    }

    @Override
    public int k() {
        return this.old.size();
    }

    @Override
    public boolean a(final int n, final int n2) {
        return g6.j_2.a(this.old.get(n), this.news.get(n2));
    }

    @Override
    public boolean c(final int n, final int n2) {
        // Compares by reference identity, so equal but distinct objects fail here, unlike in a.
        return this.old.get(n) == this.news.get(n2);
    }
}
