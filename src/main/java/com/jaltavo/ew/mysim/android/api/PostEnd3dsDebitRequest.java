/*
 * Carries the inputs for completing a 3-D Secure debit. Serial number, key and transaction
 * reference are fixed and null-checked at construction, while pares and md (version 1) or cres
 * (version 2) are set afterward and stay null until then.
 */
package com.jaltavo.ew.mysim.android.api;

import kotlin.jvm.internal.Intrinsics;

public final class PostEnd3dsDebitRequest {
    private final String serialNumber;
    private final String key;
    private final String transactionRef;
    /**
     * Mutable and nullable, unlike the three constructor fields.
     */
    private String pares;
    private String md;
    private String cres;

    public PostEnd3dsDebitRequest(String serialNumber, String key, String transactionRef) {
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        Intrinsics.checkNotNullParameter(key, "key");
        // Each check throws at once on a null argument, so a built request always holds all three
        // identifiers.
        Intrinsics.checkNotNullParameter(transactionRef, "transactionRef");
        this.serialNumber = serialNumber;
        this.key = key;
        this.transactionRef = transactionRef;
    }

    public final String getCres() {
        return this.cres;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getMd() {
        return this.md;
    }

    public final String getPares() {
        return this.pares;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final String getTransactionRef() {
        return this.transactionRef;
    }

    /**
     * Accepts null, which clears a previously set value.
     */
    public final void setCres(String cres) {
        this.cres = cres;
    }

    public final void setMd(String md) {
        this.md = md;
    }

    public final void setPares(String pares) {
        this.pares = pares;
    }
}
