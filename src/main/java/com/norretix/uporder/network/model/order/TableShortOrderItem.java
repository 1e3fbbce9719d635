/*
 * Pairs an item name with an int count; both fields are package-private with no accessors.
 */
package com.norretix.uporder.network.model.order;

public class TableShortOrderItem {
    String itemName;
    int cnt;
}
