package u1;

import com.google.android.gms.internal.play_billing.s2_2;

/**
 * Stand-in (Play Billing client): the client's list type under another short name.
 */
public final class f_2 extends s2_2 {
}
