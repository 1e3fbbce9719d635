package com.norretix.uporder.database.model;

/**
 * Item-to-printer row. No code in the app reads or writes its columns yet (nothing syncs it), so it
 * holds only the row id that ITEM_PRINTERDao keys the ITEM__PRINTER table by.
 */
public class ITEM_PRINTER {

    private Long id;

    public ITEM_PRINTER() {
    }

    /**
     * A null id leaves the next insert to take a new SQLite row id.
     */
    public ITEM_PRINTER(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
