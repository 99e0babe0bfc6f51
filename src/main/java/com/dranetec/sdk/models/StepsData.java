package com.dranetec.sdk.models;

import nb.c_2;

/**
 * Step count paired with the time delta it covers.
 */
public class StepsData {
    @c_2("number_of_steps")
    public final long numberOfSteps;

    @c_2("time_delta")
    public final long timeDelta;

    public StepsData(long numberOfSteps, long timeDelta) {
        this.numberOfSteps = numberOfSteps;
        this.timeDelta = timeDelta;
    }
}
