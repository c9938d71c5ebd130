// Stand-in for LitePal (not served): base class of the app's models; save() writes the public fields as one row.
package org.litepal.crud;

public class LitePalSupport {

    /** Row id once saved or loaded (0 = not in the database); transient so Gson and serialization skip it. */
    transient long savedId;

    /** Inserts this model, or updates its row if it was saved or loaded before. False if the write failed. */
    public boolean save() {
        return TableStore.save(this);
    }
}
