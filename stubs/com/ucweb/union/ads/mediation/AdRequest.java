// Stand-in for the mediation ad SDK, which no registry serves. It reaches no ad service, so the
// request carries nothing.
package com.ucweb.union.ads.mediation;

public final class AdRequest {
    private AdRequest() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder pub(String pub) {
            return this;
        }

        public Builder testDeviceId(String testDeviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
