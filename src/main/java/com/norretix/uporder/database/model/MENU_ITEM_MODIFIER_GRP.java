package com.norretix.uporder.database.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.Property;

/**
 * Entity mapped to table "MENU__ITEM_MODIFIER_GRP".
 */
@Entity(
        nameInDb = "MENU__ITEM_MODIFIER_GRP",
        indexes = {
                @Index(value = "ID", unique = true)
        })
public class MENU_ITEM_MODIFIER_GRP {

    @Id(autoincrement = true)
    private Long id;

    @NotNull
    @Property(nameInDb = "ITEM__CODE")
    String ITEM_CODE;
    @NotNull
    @Property(nameInDb = "MENU__GRP__CODE")
    String MENU_GRP_CODE;
    @NotNull
    @Property(nameInDb = "NAME")
    String NAME;
    @Property(nameInDb = "MINVALUE")
    Integer MINVALUE;
    @Property(nameInDb = "MAXVALUE")
    Integer MAXVALUE;
    @Generated
    public MENU_ITEM_MODIFIER_GRP(Long id, String ITEM_CODE, String MENU_GRP_CODE,
            String NAME, Integer MINVALUE, Integer MAXVALUE) {
        this.id = id;
        this.ITEM_CODE = ITEM_CODE;
        this.MENU_GRP_CODE = MENU_GRP_CODE;
        this.NAME = NAME;
        this.MINVALUE = MINVALUE;
        this.MAXVALUE = MAXVALUE;
    }
    @Generated
    public MENU_ITEM_MODIFIER_GRP() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getITEM_CODE() {
        return this.ITEM_CODE;
    }
    public void setITEM_CODE(String ITEM_CODE) {
        this.ITEM_CODE = ITEM_CODE;
    }
    public String getMENU_GRP_CODE() {
        return this.MENU_GRP_CODE;
    }
    public void setMENU_GRP_CODE(String MENU_GRP_CODE) {
        this.MENU_GRP_CODE = MENU_GRP_CODE;
    }
    public String getNAME() {
        return this.NAME;
    }
    public void setNAME(String NAME) {
        this.NAME = NAME;
    }
    public Integer getMINVALUE() {
        return this.MINVALUE;
    }
    public void setMINVALUE(Integer MINVALUE) {
        this.MINVALUE = MINVALUE;
    }
    public Integer getMAXVALUE() {
        return this.MAXVALUE;
    }
    public void setMAXVALUE(Integer MAXVALUE) {
        this.MAXVALUE = MAXVALUE;
    }

}
