/*
 * Immutable caching options, made by the nested Builder and read through plain getters.
 */
package com.valsafen.android.api.cache;

import java.util.Date;

/**
 * How much of a source to cache, at which bandwidth, and until when.
 */
public class CachingParameters {
    private final String amount;
    /**
     * Bandwidth and expiry are boxed and stay null unless the builder sets them.
     */
    private final Long bandwidth;
    private final Date expirationDate;

    private CachingParameters(String amount, Long bandwidth, Date expirationDate) {
        this.amount = amount;
        this.bandwidth = bandwidth;
        this.expirationDate = expirationDate;
    }

    public String getAmount() {
        return amount;
    }

    public Long getBandwidth() {
        return bandwidth;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public static class Builder {
        /**
         * The amount is a string that defaults to "100%", so a builder with no calls asks for the
         * whole source. bandwidth and expirationDate default to null.
         */
        private String amount = "100%";
        private Long bandwidth;
        private Date expirationDate;

        public Builder amount(String amount) {
            this.amount = amount;
            return this;
        }

        public Builder bandwidth(Long bandwidth) {
            this.bandwidth = bandwidth;
            return this;
        }

        /**
         * The builder and the built parameters both keep the Date object by reference, so the
         * caller should not change it afterwards.
         */
        public Builder expirationDate(Date expirationDate) {
            this.expirationDate = expirationDate;
            return this;
        }

        public CachingParameters build() {
            return new CachingParameters(amount, bandwidth, expirationDate);
        }
    }
}
