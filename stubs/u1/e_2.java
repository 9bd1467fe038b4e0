package u1;

import com.google.android.gms.internal.play_billing.w1_2;

import p.h_2;
import util.Checks;

/**
 * Stand-in (Play Billing client): Checks.failureEvent under its short name.
 */
public final class e_2 {
    public static w1_2 y0(int reason, int operation, h_2 result) {
        return Checks.failureEvent(reason, operation, result);
    }
}
