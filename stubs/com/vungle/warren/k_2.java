// Stand-in for the Vungle ads SDK's ad request (Vungle is not served): the placement it is for.
package com.vungle.warren;

import java.io.Serializable;

public class k_2 implements Serializable {
    public final String d;

    public k_2(String placementId) {
        this.d = placementId;
    }
}
