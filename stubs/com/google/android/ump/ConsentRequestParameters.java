// Stand-in for the User Messaging Platform consent SDK (UMP is not served): the parameters of a consent request; consent is never
// required here, so they are not read.
package com.google.android.ump;

public class ConsentRequestParameters {
    public ConsentRequestParameters(Builder builder) {
    }

    public static class Builder {
        /** Whether the user is under the age of consent. */
        public boolean a;
    }
}
