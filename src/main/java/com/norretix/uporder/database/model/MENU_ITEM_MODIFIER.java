/*
 * Declares a modifier row with greenDAO annotations: an auto-increment id, required group code,
 * item code and name, and an optional added price.
 */
package com.norretix.uporder.database.model;

import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.Property;

public class MENU_ITEM_MODIFIER {

    @Id(autoincrement = true)
    private Long id;

    @NotNull
    @Property(nameInDb = "MENU__GRP__CODE")
    String MENU_GRP_CODE;
    @NotNull
    @Property(nameInDb = "ITEM__CODE")
    String ITEM_CODE;
    @NotNull
    @Property(nameInDb = "NAME")
    String NAME;
    @Property(nameInDb = "ADDPRICE")
    Double ADDPRICE;
}
