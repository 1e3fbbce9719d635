/*
 * Holds a menu group code together with a use flag and who changed it and when, as plain mutable
 * fields with a full constructor and a no-argument one. No table mapping is defined for it here.
 * toString renders the fields through Apache Commons ToStringBuilder.
 */
package com.norretix.uporder.database.model;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class MENU_GRP_USE {
    String MENU_GRP_CODE;

    /**
     * Primitive, so it starts false after the no-argument constructor.
     */
    boolean USE_FLAG;

    String MOD_EMP;

    String MOD_DATE;

    public MENU_GRP_USE(String MENU_GRP_CODE, boolean USE_FLAG, String MOD_EMP,
                        String MOD_DATE) {
        this.MENU_GRP_CODE = MENU_GRP_CODE;
        this.USE_FLAG = USE_FLAG;
        this.MOD_EMP = MOD_EMP;
        this.MOD_DATE = MOD_DATE;
    }

    public MENU_GRP_USE() {
    }

    public String getMENU_GRP_CODE() {
        return this.MENU_GRP_CODE;
    }

    public void setMENU_GRP_CODE(String MENU_GRP_CODE) {
        this.MENU_GRP_CODE = MENU_GRP_CODE;
    }

    public boolean isUSE_FLAG() {
        return this.USE_FLAG;
    }

    public void setUSE_FLAG(boolean USE_FLAG) {
        this.USE_FLAG = USE_FLAG;
    }

    public String getMOD_EMP() {
        return this.MOD_EMP;
    }

    public void setMOD_EMP(String MOD_EMP) {
        this.MOD_EMP = MOD_EMP;
    }

    public String getMOD_DATE() {
        return this.MOD_DATE;
    }

    public void setMOD_DATE(String MOD_DATE) {
        this.MOD_DATE = MOD_DATE;
    }

    /**
     * Returns the same field as isUSE_FLAG, so both accessor styles see one value.
     */
    public boolean getUSE_FLAG() {
        return this.USE_FLAG;
    }

    @Override
    public String toString() {
        // The default style prints the class name and identity hash, then the four named fields in
        // brackets.
        return new ToStringBuilder(this)
                .append("MENU_GRP_CODE", MENU_GRP_CODE)
                .append("USE_FLAG", USE_FLAG)
                .append("MOD_EMP", MOD_EMP)
                .append("MOD_DATE", MOD_DATE)
                .toString();
    }
}
