// Stand-in for LitePal (not served): the query object returned by LitePal.limit(int).
package org.litepal;

import org.litepal.crud.TableStore;

import java.util.List;

public final class FluentQuery {

    private final int limit;
    private int offset;

    FluentQuery(int limit) {
        this.limit = limit;
    }

    /** Skips the first {@code count} rows. */
    public FluentQuery offset(int count) {
        this.offset = count;
        return this;
    }

    /** The selected rows of the model's table, ordered by id. */
    public <T> List<T> find(Class<T> modelClass) {
        return TableStore.find(modelClass, limit, offset);
    }
}
