/*
 * Produces a value for ListPalettesFragment, chosen by kind. Kind 0 opens the database from the
 * fragment's context and returns a TableQuery over every palette row, most recently used first.
 * Any other kind returns a FragmentHolder wrapping the fragment, the type PaletteActionHandler
 * expects from the fragment's presenter.
 */
package app.palette;

import com.landanor.velberel.edit.palette.ListPalettesFragment;
import com.landanor.velberel.model.db.VelberelDatabase_Impl;

import java.util.TreeMap;

import app.db.DbSupport;
import app.functions.NoArgFunction;
import app.model.PaletteDao;
import app.model.TableQuery;
import app.reflect.PropertyRef;
import app.sqlite.PooledQuery;

public final class PaletteListFactory implements NoArgFunction {

    public final int kind;
    public final ListPalettesFragment fragment;

    @Override
    public final Object invoke() {
        ListPalettesFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                PropertyRef[] properties = ListPalettesFragment.delegatedProperties;
                // Needs the fragment attached, since requireContext supplies the context.
                PaletteDao dao = DbSupport.getDatabase(fragment.requireContext()).paletteDao();
                dao.getClass();
                TreeMap pool = PooledQuery.queryPool;
                PooledQuery query = DbSupport.acquireQuery(0, "SELECT * FROM palette ORDER BY lastUsedTime DESC");
                // The table list names palette, the only table the SQL reads.
                String[] tables = {"palette"};
                VelberelDatabase_Impl database = (VelberelDatabase_Impl) dao.database;
                return new TableQuery(query, database, tables, 0);
            }
            default: {
                PropertyRef[] properties = ListPalettesFragment.delegatedProperties;
                return new FragmentHolder(fragment);
            }
        }
    }

    public PaletteListFactory(ListPalettesFragment fragment, int param1) {
        kind = param1;
        this.fragment = fragment;
    }
}
