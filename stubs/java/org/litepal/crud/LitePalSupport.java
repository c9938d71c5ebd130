// Stand-in for LitePal (not served): base class of the app's models; save() writes the public fields as one row.
package org.litepal.crud;

public class LitePalSupport {

    /** Inserts this model as a new row. False if the write failed. */
    public boolean save() {
        return TableStore.save(this);
    }
}
