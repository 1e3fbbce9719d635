/*
 * Maps one modifier chosen for an order item to and from JSON, ignoring unknown keys.
 * TableOrderItem.getRealModifierAddPrice multiplies each modifier's add price by its count and
 * sums the results, and the getters that return zero keep that product defined. getLANGUAGE_ETC
 * reaches language data by going from the modifier entity code to a MODIFIER_ENTITY row and then
 * to its ITEM. copy gives TableOrderItem.copy an independent instance.
 */
package com.norretix.uporder.network.model.order;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norretix.uporder.database.model.DaoSession;
import com.norretix.uporder.database.model.ITEM;
import com.norretix.uporder.database.model.LANGUAGE_ETC;
import com.norretix.uporder.database.model.MODIFIER_ENTITY;
import com.norretix.uporder.database.model.MODIFIER_ENTITYDao;

import org.apache.commons.lang3.builder.ToStringBuilder;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TableOrderModifierItem {
    @JsonProperty("TNO")
    String tno;

    @JsonProperty("Name")
    String name;

    @JsonProperty("Modifier_Grp_Code")
    String modifierGrpCode;

    @JsonProperty("Modifier_Grp_Name")
    String modifierGrpName;

    @JsonProperty("Modifier_Entity_Code")
    String modifierEntityCode;

    @JsonProperty("Add_Section")
    String addSection;

    /**
     * Price per unit of this modifier, multiplied by modifierItemCount in the parent's total.
     */
    @JsonProperty("Add_Price")
    Double addPrice;

    @JsonProperty("Add_SectionName")
    String addSectionName;

    /**
     * The JSON key QTY maps here as a Double. It starts at 0.0, so a modifier parsed without QTY
     * adds nothing: add price 500 with count 0.0 contributes 0.0.
     */
    @JsonProperty("QTY")
    Double modifierItemCount = 0d;

    public String getTno() {
        return tno;
    }

    public void setTno(String tno) {
        this.tno = tno;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModifierGrpCode() {
        return modifierGrpCode;
    }

    public void setModifierGrpCode(String modifierGrpCode) {
        this.modifierGrpCode = modifierGrpCode;
    }

    public String getModifierGrpName() {
        return modifierGrpName;
    }

    public void setModifierGrpName(String modifierGrpName) {
        this.modifierGrpName = modifierGrpName;
    }

    public String getModifierEntityCode() {
        return modifierEntityCode;
    }

    public void setModifierEntityCode(String modifierEntityCode) {
        this.modifierEntityCode = modifierEntityCode;
    }

    public String getAddSection() {
        return addSection;
    }

    public void setAddSection(String addSection) {
        this.addSection = addSection;
    }

    /**
     * An absent price reads as 0.0, so the modifier contributes nothing to the parent's sum.
     */
    public Double getAddPrice() {
        if(addPrice == null)
            return 0d;
        return addPrice;
    }

    public void setAddPrice(Double addPrice) {
        this.addPrice = addPrice;
    }

    public String getAddSectionName() {
        return addSectionName;
    }

    public void setAddSectionName(String addSectionName) {
        this.addSectionName = addSectionName;
    }

    /**
     * Also covers an explicit null from JSON or from the setter, which would replace the 0.0
     * default.
     */
    public Double getModifierItemCount() {
        if(modifierItemCount == null) return 0d;
        return modifierItemCount;
    }

    public void setModifierItemCount(Double modifierItemCount) {
        this.modifierItemCount = modifierItemCount;
    }

    /**
     * Runs a new query on each call with no caching, unlike TableOrderItem.getITEM. It returns
     * null when no entity matches the code or the entity has no ITEM.
     */
    public LANGUAGE_ETC getLANGUAGE_ETC(DaoSession daoSession) {
        MODIFIER_ENTITY modifierEntity = daoSession.getMODIFIER_ENTITYDao().queryBuilder()
                .where(MODIFIER_ENTITYDao.Properties.MODIFIER_ENTITY_CODE.eq(this.modifierEntityCode))
                .unique();
        if(modifierEntity == null) return null;

        ITEM item = modifierEntity.getITEM();
        if(item != null){
            return item.getLANGUAGE_ETC();
        }
        return null;
    }

    /**
     * Copies field by field; every field is a String or a boxed number, so sharing the values
     * gives the copy its own independent state.
     */
    public TableOrderModifierItem copy() {
        TableOrderModifierItem item = new TableOrderModifierItem();
        item.setTno(tno);
        item.setName(name);
        item.setModifierGrpCode(modifierGrpCode);
        item.setModifierGrpName(modifierGrpName);
        item.setModifierEntityCode(modifierEntityCode);
        item.setAddSection(addSection);
        item.setAddPrice(addPrice);
        item.setAddSectionName(addSectionName);
        item.setModifierItemCount(modifierItemCount);
        return item;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("tno", tno)
                .append("name", name)
                .append("modifierGrpCode", modifierGrpCode)
                .append("modifierGrpName", modifierGrpName)
                .append("modifierEntityCode", modifierEntityCode)
                .append("addSection", addSection)
                .append("addPrice", addPrice)
                .append("addSectionName", addSectionName)
                .toString();
    }
}
