package p;

/**
 * Stand-in (Play Billing client): the product details (a) and offer token (b) of one product to
 * buy, taken from a filled builder.
 */
public final class e_2 {
    public final j_2 a;
    public final String b;

    public e_2(m.c_2 builder) {
        a = (j_2) builder.b;
        b = (String) builder.c;
    }
}
