package com.norretix.uporder.database.model;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.ToOne;

@Entity(
        nameInDb = "MENU__ITEM",
        indexes = {
                @Index(value = "ITEM__CODE, MENU__GRP__CODE", unique = true)
        })
public class MENU_ITEM {

    @ToOne(joinProperty = "ITEM_CODE")
    ITEM ITEM;
    private transient String ITEM__resolvedKey;

    @ToOne(joinProperty = "MENU_GRP_CODE")
    MENU_GRP MENU_GRP;
    private transient String MENU_GRP__resolvedKey;
    @Id (autoincrement = true)
    private Long id;
    @NotNull
    @Property(nameInDb = "ITEM__CODE")
    String ITEM_CODE;
    @NotNull
    @Property(nameInDb = "MENU__GRP__CODE")
    String MENU_GRP_CODE;

    @Property(nameInDb = "LOCX")
    Integer LOCX;

    @Property(nameInDb = "LOCY")
    Integer LOCY;

    @Property(nameInDb = "LOCZ")
    Integer LOCZ;

    @Property(nameInDb = "COLOR")
    String COLOR;

    @Property(nameInDb = "FONT__COLOR")
    String FONT_COLOR;

    @Property(nameInDb = "SIZE__TYPE")
    String SIZE_TYPE;

    @Property(nameInDb = "MOD__DATE")
    String MOD_DATE;

    @Property(nameInDb = "MOD__EMP")
    String MOD_EMP;
    /** Used to resolve relations */
    @Generated
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated
    private transient MENU_ITEMDao myDao;

    @Generated
    public MENU_ITEM(Long id, String ITEM_CODE, String MENU_GRP_CODE, Integer LOCX,
            Integer LOCY, Integer LOCZ, String COLOR, String FONT_COLOR, String SIZE_TYPE,
            String MOD_DATE, String MOD_EMP) {
        this.id = id;
        this.ITEM_CODE = ITEM_CODE;
        this.MENU_GRP_CODE = MENU_GRP_CODE;
        this.LOCX = LOCX;
        this.LOCY = LOCY;
        this.LOCZ = LOCZ;
        this.COLOR = COLOR;
        this.FONT_COLOR = FONT_COLOR;
        this.SIZE_TYPE = SIZE_TYPE;
        this.MOD_DATE = MOD_DATE;
        this.MOD_EMP = MOD_EMP;
    }

    @Generated
    public MENU_ITEM() {
    }

    public String getITEM_CODE() {
        return ITEM_CODE;
    }

    public void setITEM_CODE(String ITEM_CODE) {
        this.ITEM_CODE = ITEM_CODE;
    }

    public String getMENU_GRP_CODE() {
        return MENU_GRP_CODE;
    }

    public void setMENU_GRP_CODE(String MENU_GRP_CODE) {
        this.MENU_GRP_CODE = MENU_GRP_CODE;
    }

    public Integer getLOCX() {
        return LOCX;
    }

    public void setLOCX(Integer LOCX) {
        this.LOCX = LOCX;
    }

    public Integer getLOCY() {
        return LOCY;
    }

    public void setLOCY(Integer LOCY) {
        this.LOCY = LOCY;
    }

    public Integer getLOCZ() {
        return LOCZ;
    }

    public void setLOCZ(Integer LOCZ) {
        this.LOCZ = LOCZ;
    }

    public String getCOLOR() {
        return COLOR;
    }

    public void setCOLOR(String COLOR) {
        this.COLOR = COLOR;
    }

    public String getFONT_COLOR() {
        return FONT_COLOR;
    }

    public void setFONT_COLOR(String FONT_COLOR) {
        this.FONT_COLOR = FONT_COLOR;
    }

    public String getSIZE_TYPE() {
        return SIZE_TYPE;
    }

    public void setSIZE_TYPE(String SIZE_TYPE) {
        this.SIZE_TYPE = SIZE_TYPE;
    }

    public String getMOD_DATE() {
        return MOD_DATE;
    }

    public void setMOD_DATE(String MOD_DATE) {
        this.MOD_DATE = MOD_DATE;
    }

    public String getMOD_EMP() {
        return MOD_EMP;
    }

    public void setMOD_EMP(String MOD_EMP) {
        this.MOD_EMP = MOD_EMP;
    }
    /**
     * To-one relationship, resolved on first access.
     */
    @Generated
    public ITEM getITEM() {
        String __key = this.ITEM_CODE;
        if (ITEM__resolvedKey == null || ITEM__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ITEMDao targetDao = daoSession.getITEMDao();
            ITEM ITEMNew = targetDao.load(__key);
            synchronized (this) {
                ITEM = ITEMNew;
                ITEM__resolvedKey = __key;
            }
        }
        return ITEM;
    }
    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void setITEM(ITEM ITEM) {
        if (ITEM == null) {
            throw new DaoException("To-one property 'ITEM_CODE' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.ITEM = ITEM;
            ITEM_CODE = ITEM.getITEM_CODE();
            ITEM__resolvedKey = ITEM_CODE;
        }
    }
    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    @Generated
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }
    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    @Generated
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }
    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    @Generated
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }
    /**
     * To-one relationship, resolved on first access.
     */
    @Generated
    public MENU_GRP getMENU_GRP() {
        String __key = this.MENU_GRP_CODE;
        if (MENU_GRP__resolvedKey == null || MENU_GRP__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MENU_GRPDao targetDao = daoSession.getMENU_GRPDao();
            MENU_GRP MENU_GRPNew = targetDao.load(__key);
            synchronized (this) {
                MENU_GRP = MENU_GRPNew;
                MENU_GRP__resolvedKey = __key;
            }
        }
        return MENU_GRP;
    }
    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void setMENU_GRP(MENU_GRP MENU_GRP) {
        if (MENU_GRP == null) {
            throw new DaoException("To-one property 'MENU_GRP_CODE' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.MENU_GRP = MENU_GRP;
            MENU_GRP_CODE = MENU_GRP.getMENU_GRP_CODE();
            MENU_GRP__resolvedKey = MENU_GRP_CODE;
        }
    }
    @Override
    public String toString() {
        return "MENU_ITEM{" +
                "ITEM_CODE='" + ITEM_CODE + '\'' +
                ", MENU_GRP_CODE='" + MENU_GRP_CODE + '\'' +
                ", ITEM=" + ITEM +
                ", MENU_GRP=" + MENU_GRP +
                ", LOCX=" + LOCX +
                ", LOCY=" + LOCY +
                ", LOCZ=" + LOCZ +
                ", COLOR='" + COLOR + '\'' +
                ", FONT_COLOR='" + FONT_COLOR + '\'' +
                ", SIZE_TYPE='" + SIZE_TYPE + '\'' +
                ", MOD_DATE='" + MOD_DATE + '\'' +
                ", MOD_EMP='" + MOD_EMP + '\'' +
                '}';
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMENU_ITEMDao() : null;
    }
}
