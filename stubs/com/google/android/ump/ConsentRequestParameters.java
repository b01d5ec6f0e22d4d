// Stand-in for the User Messaging Platform consent SDK (UMP is not served): what a consent request says about the user.
package com.google.android.ump;

public class ConsentRequestParameters {
    public final boolean tagForUnderAgeOfConsent;

    public ConsentRequestParameters(Builder builder) {
        this.tagForUnderAgeOfConsent = builder.a;
    }

    public static class Builder {
        /** Whether the user is under the age of consent. */
        public boolean a;

        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            a = underAge;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
