package com.google.android.gms.internal.play_billing;

import p.h_2;

/**
 * Stand-in (Play Billing client): one entry of the client's log, naming the operation, the reason
 * and, for a failure, its result.
 */
public final class w1_2 {
    public final int reason;
    public final int operation;
    public final h_2 result;

    public w1_2(int reason, int operation, h_2 result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    @Override
    public String toString() {
        return "operation " + operation + ", reason " + reason + (result == null ? "" : ", " + result);
    }
}
