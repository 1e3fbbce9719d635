package com.norretix.uporder.database.model;

/**
 * Translated text row; field order matches the LANGUAGE__ETC columns read by LANGUAGE_ETCDao.
 * TAB_NAME, GCODE and SNO name the row whose text this is (for example "ITEM", an item code and
 * "0"); KOR, ENG and JAP hold the text for language index 0, 1 and 2.
 */
public class LANGUAGE_ETC {

    /**
     * Null until the first insert, when LANGUAGE_ETCDao writes the SQLite row id back.
     */
    private Long id;
    String TAB_NAME;
    String GCODE;
    String SNO;
    String KOR;
    String ENG;
    String JAP;

    public LANGUAGE_ETC() {
    }

    /**
     * LANGUAGE_ETCDao.readEntity passes columns 0 to 6 to this constructor by position. Swapping
     * two String parameters still compiles but mixes up the languages.
     */
    public LANGUAGE_ETC(Long id, String TAB_NAME, String GCODE, String SNO, String KOR, String ENG, String JAP) {
        this.id = id;
        this.TAB_NAME = TAB_NAME;
        this.GCODE = GCODE;
        this.SNO = SNO;
        this.KOR = KOR;
        this.ENG = ENG;
        this.JAP = JAP;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTAB_NAME() {
        return TAB_NAME;
    }

    public void setTAB_NAME(String TAB_NAME) {
        this.TAB_NAME = TAB_NAME;
    }

    public String getGCODE() {
        return GCODE;
    }

    public void setGCODE(String GCODE) {
        this.GCODE = GCODE;
    }

    public String getSNO() {
        return SNO;
    }

    public void setSNO(String SNO) {
        this.SNO = SNO;
    }

    public String getKOR() {
        return KOR;
    }

    public void setKOR(String KOR) {
        this.KOR = KOR;
    }

    public String getENG() {
        return ENG;
    }

    public void setENG(String ENG) {
        this.ENG = ENG;
    }

    public String getJAP() {
        return JAP;
    }

    public void setJAP(String JAP) {
        this.JAP = JAP;
    }
}
