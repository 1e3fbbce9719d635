/*
 * Holds the three identifiers a login picks, company, store and POS, in final fields set once by
 * the constructor and read through getters; toString prints each one quoted, as in
 * Store{companyId='1001', storeId='S01', posId='01'}.
 */
package com.norretix.uporder.store;

/**
 * The store this tablet is logged in to: company ID, store code and POS ID.
 */
public class Store {

    private final String companyId;
    private final String storeId;
    private final String posId;

    public Store(String companyId, String storeId, String posId) {
        this.companyId = companyId;
        this.storeId = storeId;
        this.posId = posId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getPosId() {
        return posId;
    }

    @Override
    public String toString() {
        return "Store{" +
                "companyId='" + companyId + '\'' +
                ", storeId='" + storeId + '\'' +
                ", posId='" + posId + '\'' +
                '}';
    }
}
