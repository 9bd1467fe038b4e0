package m;

import com.google.android.gms.internal.play_billing.w1_2;

import common.ValueHolder;

/**
 * Stand-in (Play Billing client): the pair holder under its short name, with two settable slots b
 * and c (a product and its offer token, or an offer's token and price), and h to log a failure.
 */
public class c_2 extends ValueHolder {
    public Object b;
    public Object c;

    public c_2(int first, int second) {
        super(first, second);
    }

    public final void h(w1_2 entry) {
        logFailure(entry);
    }
}
