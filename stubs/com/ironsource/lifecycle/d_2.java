// Stand-in for ironSource's app-lifecycle tracker (ironSource is not served): its listeners.
package com.ironsource.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class d_2 {
    public final CopyOnWriteArrayList<c_2> h = new CopyOnWriteArrayList<>();
}
