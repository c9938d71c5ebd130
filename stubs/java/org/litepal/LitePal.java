// Stand-in for LitePal (not served): initialize(Context), findAll and limit/offset/find over android.database.sqlite.
package org.litepal;

import android.content.Context;

import org.litepal.crud.TableStore;

import java.util.List;

public final class LitePal {

    private LitePal() {
    }

    /** Remembers the context; the database itself is opened lazily on the first find or save. */
    public static void initialize(Context context) {
        TableStore.init(context);
    }

    /** Every row of the model's table, ordered by id. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return TableStore.find(modelClass, -1, 0);
    }

    /** Starts a query returning at most {@code count} rows. */
    public static FluentQuery limit(int count) {
        return new FluentQuery(count);
    }
}
