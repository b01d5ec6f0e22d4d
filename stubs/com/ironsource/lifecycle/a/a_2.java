// Stand-in for ironSource's lifecycle timer task (ironSource is not served): the work it runs.
package com.ironsource.lifecycle.a;

public class a_2 {
    public final Runnable d;

    public a_2(Runnable d) {
        this.d = d;
    }
}
