// Stand-in for the Vungle ads SDK's placement registry (Vungle is not served): the placements
// that are active.
package com.vungle.warren;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class PlacementRegistry {
    public final Set<String> placements = new CopyOnWriteArraySet<>();

    public Collection<String> getActivePlacements() {
        return placements;
    }
}
