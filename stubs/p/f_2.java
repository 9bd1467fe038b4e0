package p;

/**
 * Stand-in (Play Billing client): how a purchase replaces a subscription: proration mode (a),
 * replacement mode (b), old purchase token (c), original external transaction id (d).
 */
public final class f_2 {
    public int a;
    public int b;
    public String c;
    public String d;
}
