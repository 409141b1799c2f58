// Stands in for the AdMob SDK's ad request.
package com.google.android.gms.ads;

public class AdRequest {
    private final boolean personalized;

    private AdRequest(boolean personalized) {
        this.personalized = personalized;
    }

    public boolean isPersonalized() {
        return personalized;
    }

    public static class Builder {
        /**
         * This stub defaults requests to personalized and offers setPersonalized. The AdMob
         * builder has no such setter; it asks for non-personalized ads through an npa network
         * extra.
         */
        private boolean personalized = true;

        public Builder setPersonalized(boolean personalized) {
            this.personalized = personalized;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(personalized);
        }
    }
}
