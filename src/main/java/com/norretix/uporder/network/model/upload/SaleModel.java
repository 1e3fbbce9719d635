/*
 * Bundles one sale for upload: a header object, typed lists of items, modifiers, SaleAc and
 * SaleAcDetail records, and many untyped sections held as lists or single maps of String to
 * Object. Only the constructor fills the typed parts. The untyped list sections start empty and
 * the single-map sections start null, and nothing here changes them later. Unless same-package
 * code assigns them, Jackson writes them as [] and null, subject to the mapper's inclusion
 * setting.
 */
package com.norretix.uporder.network.model.upload;

import com.annimon.stream.Optional;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Jackson writes listed properties in this order. A field whose name is absent from the list, such
 * as Sale_Modifiers, is written after all the listed ones.
 */
@JsonPropertyOrder(value = {"Sale_H", "Sale_Items", "Sale_AC", "Sale_AC_Detail", "Sale_Addpoint", "Sale_Tips", "Sale_Discounts", "Sale_Flexgifts",
        "Sale_Item_Commission", "Sale_Item_Package", "Sale_Item_Log", "Sale_Item_Customer_Analisys", "Sale_Item_Discounts",
        "Sale_Charge", "Sale_CustomerInfo", "OrderCancel_Item", "Sale_Partnership", "Sale_Customer_Analysis", "Sale_Rebate",
        "Sale_Delivery", "Sale_Partnership_Points", "Sale_Layaway", "Sale_Service_Points", "Sale_AC_Signs", "Sale_Tip_Distributions"})
public class SaleModel {

    @JsonProperty
    SaleH Sale_H;
    @JsonProperty
    List<SaleItem> Sale_Items;            // 매출상품 정보
    @JsonProperty
    List<SaleModifier> Sale_Modifiers;
    @JsonProperty
    List<SaleAc> Sale_ACs;
    @JsonProperty
    List<SaleAcDetail> Sale_AC_Details;
    @JsonProperty
    List<Map<String, Object>> Sale_Addpoints = new ArrayList<>();
    @JsonProperty
    List<Map<String, Object>> Sale_Tips = new ArrayList<>();
    @JsonProperty
    List<Map<String, Object>> Sale_Discounts = new ArrayList<>();
    @JsonProperty
    List<Map<String, Object>> Sale_Flexgifts = new ArrayList<>();
    @JsonProperty
    List<Map<String, Object>> Sale_Item_Commission = new ArrayList<>();
    @JsonProperty
    List<Map<String, Object>> Sale_Item_Package = new ArrayList<>();
    @JsonProperty
    List<Map<String, Object>> Sale_Item_Log = new ArrayList<>();
    @JsonProperty
    List<Map<String, Object>> Sale_Item_Customer_Analisys = new ArrayList<>();
    @JsonProperty
    List<Map<String, Object>> Sale_Item_Discounts = new ArrayList<>();
    @JsonProperty
    List<Map<String, Object>> Sale_Charge = new ArrayList<>();
    @JsonProperty
    List<Map<String, Object>> Sale_CustomerInfo = new ArrayList<>();
    @JsonProperty
    List<Map<String, Object>> OrderCancel_Item = new ArrayList<>();
    @JsonProperty
    Map<String, Object> Sale_Partnership;
    @JsonProperty
    Map<String, Object> Sale_Customer_Analysis;
    @JsonProperty
    Map<String, Object> Sale_Rebate;
    @JsonProperty
    Map<String, Object> Sale_Delivery;
    @JsonProperty
    List<Map<String, Object>> Sale_Partnership_Points = new ArrayList<>();
    @JsonProperty
    Map<String, Object> Sale_Layaway;
    @JsonProperty
    List<Map<String, Object>> Sale_Service_Points = new ArrayList<>();
    @JsonProperty
    List<Map<String, Object>> Sale_AC_Signs = new ArrayList<>();
    @JsonProperty
    List<Map<String, Object>> Sale_Tip_Distributions = new ArrayList<>();

    public SaleModel(SaleH Sale_H, List<SaleItem> Sale_Items, List<SaleModifier> Sale_Modifiers, List<SaleAc> Sale_ACs, List<SaleAcDetail> Sale_AC_Details) {
        this.Sale_H = Sale_H;
        // Sale_Items gets no empty-list default, so a null passed here stays null in the output.
        this.Sale_Items = Sale_Items;
        // A null argument becomes a new empty list, so the key is written as []. A non-null list
        // is stored as the same reference, so the caller's later changes to it appear in the
        // upload. The orElse argument is built before the null check, so each call allocates one
        // empty ArrayList that is thrown away whenever a list is supplied.
        this.Sale_Modifiers = Optional.ofNullable(Sale_Modifiers).orElse(new ArrayList<>());
        this.Sale_ACs = Optional.ofNullable(Sale_ACs).orElse(new ArrayList<>());
        this.Sale_AC_Details = Optional.ofNullable(Sale_AC_Details).orElse(new ArrayList<>());
    }
}
