/*
 * Each constant carries a fixed integer code, 1 to 3 in declaration order, which getType hands
 * back unchanged.
 */
package com.evlario.old.enums;

/**
 * Offer (contract) templates; type is the template id the server sends.
 */
public enum OfferType {
    BONUS(1),
    HK2020(2),
    HK2021(3);

    private final int type;

    OfferType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
