// Stand-in for the Vungle ads SDK's ad request (Vungle is not served): the placement it is for.
package com.vungle.warren;

import java.io.Serializable;

public class AdRequest implements Serializable {
    public final String placementId;

    public AdRequest(String placementId) {
        this.placementId = placementId;
    }
}
