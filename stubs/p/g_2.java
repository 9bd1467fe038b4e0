package p;

import com.google.android.gms.internal.play_billing.s2_2;

import java.util.ArrayList;

/**
 * Stand-in (Play Billing client): the billing flow's parameters: whether a package name is sent
 * (a), account id (b), profile id (c), replacement (d), products (e), old SKU entries (f), and
 * whether the offer is personalised (g).
 */
public final class g_2 {
    public boolean a;
    public String b;
    public String c;
    public f_2 d;
    public s2_2 e;
    public ArrayList f;
    public boolean g;
}
